@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import app.compose.n0_2
import app.compose.o0_2
import app.compose.p0_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import w3.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.internal.ads.gt0
import com.google.firebase.sessions.SessionData
import com.revenuecat.purchases.PurchasesError
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import p1.f1_2
import qm.f0_2
import w3.c2
import w3.i1_2
import y0.t1_2
import a2.a
import b3.b
import c7.E
import d4.f
import f3.X
import f3.e
import f3.p
import fn.z
import j6.a
import j6.d
import j6.e
import k2.h
import k2.i
import ln.c
import m4.a
import m4.b
import o.a
import o.k
import p1.a
import p1.b
import pi.a
import pk.a
import qm.a
import t.a
import t.e
import t2.D
import t2.b
import u2.g
import u2.i
import u2.m
import v1.P
import v1.R
import vn.j0
import vn.m
import w3.a
import wn.n
import y0.b
import y0.e
import y0.f
import y0.j
import y1.C
import y1.a
import z.a
import z.c

/**
 * One callback type whose behaviour is picked by caseIndex. The expected type of capture differs
 * per case, so pairing an index with the wrong capture fails with a ClassCastException on the
 * first invoke.
 */
class TextFieldCallback(
    @JvmField val caseIndex: Int,
    @JvmField val capture: Any?,
) : (Any?) -> Any? {

    // The last argument is accepted but not kept.
    constructor(capture: Any?, caseIndex: Int, unusedCapture: Any?) : this(caseIndex, capture)

    // Each case index selects one of the bundled callbacks.
    override fun invoke(value: Any?): Any? {
        // Indices 0 to 24 each have their own branch. Any other index, negative ones included,
        // falls through to the last branch.
        when (this.caseIndex) {
            0 -> {
                val flingBehavior = this.capture as TextFieldFlingBehavior
                val f = value as Float
                val currentState: BaseTextFieldState = flingBehavior.state
                // Turns a drag distance into a step count. With f = 250 and an item size of 100
                // the input is 2.5 before fn.a_2.z. An item size of 0 gives 0 instead of dividing
                // by zero.
                val steps = fn.a_2.z(if (currentState.itemSize() != 0) f / currentState.itemSize() else 0.0f)
                // currentIndex plus steps can fall outside the item range, so coerceIndex is
                // applied before the target is stored.
                val target = currentState.coerceIndex(currentState.currentIndex() + steps)
                currentState.targetIndexState.i(target)
                return f0_2.a
            }

            1 -> {
                return (this.capture as ln.j_2).c(value as Int)
            }
            2 -> {
                val current = this.capture as m4.g_2?
                val command = value as m4.g_2
                // The current command is marked with " > " and every other line gets three spaces,
                // so entries stay aligned. The match uses identity, not equals.
                val builder: StringBuilder = x0.a_2.h(if (current === command) " > " else "   ")
                // Commit and composing-text commands print only the text length, never the text
                // itself.
                return builder.append(if (command is m4.a_2) {
                    "CommitTextCommand(text.length=${command.a.C.length}, newCursorPosition=${command.b})"
                } else if (command is m4.t_2) {
                    "SetComposingTextCommand(text.length=${command.a.C.length}, newCursorPosition=${command.b})"
                } else if (command is m4.s_2) {
                    command.toString()
                } else if (command is m4.e) {
                    command.toString()
                } else if (command is m4.f_2) {
                    command.toString()
                } else if (command is m4.u_2) {
                    command.toString()
                } else if (command is m4.h_2) {
                    "FinishComposingTextCommand()"
                } else if (command is m4.d) {
                    "DeleteAllCommand()"
                } else {
                    // Anonymous command classes have no simple name, so a fixed label stands in.
                    val name = command::class.simpleName ?: "{anonymous EditCommand}"
                    "Unknown EditCommand: " + name
                }).toString()
            }

            3 -> {
                // A null capture makes this case a no-op.
                val controller = this.capture as c2?
                if (controller != null) {
                    (controller as i1_2).a()
                }
                return f0_2.a
            }

            4 -> {
                val model = this.capture as o.i1_2
                val booleanValue = value as Boolean
                val stateFlow = model.k
                // The new value is built from the current stateFlow.value. booleanValue is the
                // only argument that comes from the caller.
                stateFlow.n(
                    null,
                    o.d1_2.a(
                        stateFlow.value as o.d1_2, booleanValue, false, false, false, false, null, null, null,
                        null, false, null, false, false, null, false, null, null, null, 2097150
                    )
                )
                return f0_2.a
            }

            5 -> {
                val anchor = this.capture as a2.n_2
                val receiver = value as d4.k_2
                val key: d4.w_2 = p0_2.c
                val cursor = p1.b0_2.Cursor
                val position = anchor.a()
                val middle = n0_2.Middle
                receiver.f(key, o0_2(cursor, position, middle, true))
                return f0_2.a
            }

            6 -> {
                val limits = this.capture as f1_2
                var f = value as Float
                val offset = limits.a
                // Keeps the offset within 0 to maxOffset. With offset 40 and max 100, f = 80 gives
                // a sum of 120, so f becomes 60 and the offset ends at 100. f = -50 gives -10, so
                // f becomes -40 and the offset ends at 0.
                val sum = offset.h() + f
                val maxOffset = limits.b
                if (sum > maxOffset.h()) {
                    f = maxOffset.h() - offset.h()
                } else if (sum < 0.0f) {
                    f = -offset.h()
                }
                offset.i(offset.h() + f)
                // Returns the amount actually applied, not the amount requested.
                return f
            }
            7 -> {
                val preferences = this.capture as pi.a_2
                val context = value as Context
                val sharedPreferencesName = preferences.a
                val keysToMigrate = i6.k_2.a
                val migration = gt0(keysToMigrate, null, 4)
                val migrationStep = i6.j_2(3, null)
                val keySet = h6.d.a
                return android.support.v4.media.session.a_2.A(
                    h6.c_2(context, sharedPreferencesName, keySet, migration, migrationStep)
                )
            }
            8 -> {
                val sessions = this.capture as pk.h0_2
                val ex = value as f6.b_2
                // Corrupt session data is logged and replaced with a fresh SessionData instead of
                // failing the read.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                return SessionData(sessions.a.a(null))
            }
            // A collection that contains itself prints a placeholder instead of recursing without
            // end.
            9 -> return if (value === this.capture as rm.a_2) "(this Collection)" else value.toString()
            10 -> {
                val entry = value as Map.Entry<*, *>
                // Same for a map whose key or value is the map itself.
                return (this.capture as rm.e).let {
                    val key = entry.key
                    val entryValue = entry.value
                    "" + (if (key === it) "(this Map)" else key).toString() + '=' + (if (entryValue === it) "(this Map)" else entryValue).toString()
                }
            }
            11 -> {
                val deferred = this.capture as vn.s_2
                val message = (value as PurchasesError).message
                val failure = u.e(message)
                val completable = deferred as vn.r_2
                completable.m(failure)
                completable.j0(null)
                return f0_2.a
            }
            12 -> {
                val model = this.capture as t.x_2
                val booleanValue = value as Boolean
                val stateFlow = model.e
                stateFlow.n(null, t.u_2.a(stateFlow.value as t.u_2, booleanValue, null, null, null, null, 126))
                return f0_2.a
            }
            13 -> {
                // When D is null the result is true.
                return (this.capture as t2.d).D?.let {
                    it.b(value)
                } ?: true
            }
            14 -> {
                val drawable = this.capture as Drawable
                val scope = value as androidx.compose.ui.graphics.drawscope.DrawScope
                val canvas: d3.p_2 = scope.X().p()
                // scope.e() packs two floats into one Long: the high 32 bits give right and the
                // low 32 bits give bottom. 0x42C8000043480000 gives 100f and 200f, so the bounds
                // are 0, 0, 100, 200. toInt drops fractions.
                drawable.setBounds(
                    0,
                    0,
                    java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt()).toInt(),
                    java.lang.Float.intBitsToFloat((scope.e() and 4294967295L).toInt()).toInt()
                )
                drawable.draw(d3.c_2.a(canvas))
                return f0_2.a
            }
            15 -> {
                val observer = this.capture as u2.r_2
                // Runs under the lock on observer.g. Both !! require i and its b to be set before
                // this callback runs.
                synchronized(observer.g) {
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val currentToken = scopeMap.d
                    var currentValues = scopeMap.c
                    // The value set for the current scope is created on first use and registered
                    // in f, so later reads reuse it.
                    if (currentValues == null) {
                        currentValues = v0.b0_2()
                        scopeMap.c = currentValues
                        scopeMap.f.m(currentScope, currentValues)
                    }
                    scopeMap.c(value, currentToken, currentScope, currentValues)
                }
                return f0_2.a
            }
            16 -> {
                val node = this.capture as v1.b_2
                val menu = value as r1.a_2
                node.R.invoke(menu, v3.f_2.i(node, AndroidCompositionLocals_androidKt.b))
                return f0_2.a
            }
            17 -> {
                val menu = this.capture as r1.a_2
                (value as (Any?) -> Any?).invoke(menu)
                return f0_2.a
            }
            18 -> {
                val callback = this.capture as TextFieldCallback
                val node = value as v3.c2
                // Any other node type is a programming error and throws IllegalStateException.
                if (node !is v1.a_2) {
                    error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.P)
                return true
            }
            19 -> {
                val manager = this.capture as b3.i_2
                (manager as b3.l_2).b(8, false, true)
                return f0_2.a
            }
            20 -> {
                return f0.b_2(11, this.capture as w1.c_2)
            }

            21 -> {
                val trialReporting = this.capture as Any
                val preferences = value as j6.b_2
                val attributes: j6.e = xi.g_2.c
                var totalImpressions = 0L
                // Only set-valued entries are touched. A set holding today's value is replaced by
                // a one-element set of it and counted. Any other set entry is removed. Non-set
                // entries are left alone.
                for (entry in preferences.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as j6.e
                        val stored = entry.value as Set<*>
                        val today = xi.g_2.b(trialReporting, System.currentTimeMillis())
                        if (stored.contains(today)) {
                            val unique = HashSet<Any>(1)
                            val element: Any = Objects.requireNonNull(today)
                            if (!unique.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            preferences.e(key, Collections.unmodifiableSet(unique))
                            totalImpressions += 1L
                            continue
                        }
                        preferences.d(key)
                    }
                }
                // With no matching entries the attributes key is removed rather than stored as 0.
                if (totalImpressions == 0L) {
                    preferences.d(attributes)
                } else {
                    preferences.e(attributes, totalImpressions)
                }
                return null
            }
            22 -> {
                val callback = this.capture as dn.e
                val j: t1_2 = y0.d.j
                val item = value as y0.i_2
                callback.invoke(item.e.value, j.b.invoke(item.f))
                return f0_2.a
            }
            23 -> {
                (this.capture as y1.p_2).a(value as m4.g_2)
                return f0_2.a
            }
            24 -> {
                val player = this.capture as ExoPlayer
                // The float position is truncated toward zero.
                val position = (value as Float).toLong()
                (player as c7.f_2).E(5, position)
                return f0_2.a
            }
            else -> {
                val model = this.capture as z.v_2
                val booleanValue = value as Boolean
                val stateFlow = model.c
                stateFlow.n(null, z.u_2.a(stateFlow.value as z.u_2, booleanValue, null, false, false, 0, 0L, 0L, 126))
                return f0_2.a
            }
        }
    }
}
