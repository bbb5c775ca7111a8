/*
 * Packs twenty-six small one-argument callbacks into a single function object: caseIndex, fixed at
 * construction, picks which branch of invoke runs, capture holds the object that branch works on,
 * and the call's argument arrives as value. Each branch casts capture and value to the types it
 * expects, so a caseIndex paired with the wrong kind of capture fails with ClassCastException. The
 * branches cover pager fling targets, edit-command formatting, text scrolling, selection
 * semantics, context menus, snapshot read tracking, DataStore migration and recovery, heartbeat
 * pruning, animation and media seeking. TextFieldFlingBehavior builds case 0 with itself as
 * capture, and case 18 holds another TextFieldCallback and forwards to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.animation.core.VectorConverter
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.internal.ads.gt0
import com.google.firebase.sessions.SessionData
import com.revenuecat.purchases.PurchasesError
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import androidx.compose.foundation.pager.PagerState
import qm.f0_2
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import b3.clearOwnerFocus
import c7.seekToCurrentItem
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import o.a
import o.copyWithMask
import o.k
import p1.offsetState
import p1.maximumState
import androidx.compose.ui.node.TraversableNode
import pk.a
import pk.sessionGenerator
import qm.a
import t.copyWithPremium
import t.e
import t2.holderRegistry
import t2.canSave
import u2.scopeMapsLock
import u2.currentScopeMap
import u2.m
import v1.componentsBuilder
import v1.contextComponentsBuilder
import vn.j0
import vn.trySendHolder
import androidx.compose.ui.node.currentValueOf
import wn.setOrCompareAndSet
import y0.fromVectorFunction
import y0.scopeValueState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y1.addEditCommandWithBatch
import z.copyWithPremium
import z.c
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.collection.MutableObjectIntMap
import androidx.datastore.core.CorruptionException
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.BasePlayer
import androidx.media3.common.Player
import com.google.firebase.datastorage.JavaDataStorage
import com.google.firebase.sessions.SessionDataSerializer
import kotlin.math.roundToInt
import xi.HeartBeatInfoStorage

/**
 * Both fields are set once and never change, so one instance always runs the same branch against
 * the same captured object.
 */
class TextFieldCallback(
    @JvmField val caseIndex: Int,
    @JvmField val capture: Any?,
) : (Any?) -> Any? {

    // The last argument is accepted but not kept.
    constructor(capture: Any?, caseIndex: Int, unusedCapture: Any?) : this(caseIndex, capture)

    // Each case index selects one of the bundled callbacks.
    override fun invoke(value: Any?): Any? {
        // The else branch takes index 25 and every index not listed, so an unexpected caseIndex
        // runs the z.v_2 body rather than failing on the index.
        when (this.caseIndex) {
            0 -> {
                // Maps the remaining fling distance, passed in as value, to a target page on the
                // pager that the captured fling behavior holds.
                val flingBehavior = this.capture as TextFieldFlingBehavior
                val remainingDistance = value as Float
                val currentState: PagerState = flingBehavior.state
                // Turns a drag distance into a step count. With remainingDistance = 250 and an item size of 100
                // the input is 2.5 before roundToInt. An item size of 0 gives 0 instead of dividing
                // by zero.
                val steps = (if (currentState.pageSizeWithSpacing != 0) remainingDistance / currentState.pageSizeWithSpacing else 0.0f).roundToInt()
                // currentPage plus steps can fall outside the item range, so coerceIndex is
                // applied before the target is stored.
                val target = currentState.coerceIndex(currentState.currentPage + steps)
                // Only targetIndexState is written here; currentPage itself is not changed by this
                // callback.
                currentState.targetIndexState.intValue = target
                return Unit
            }

            1 -> {
                // Returns the numbered group of the match; for a group that took no part in the
                // match the collection yields null.
                return (this.capture as MatchGroupCollection).get(value as Int)
            }
            2 -> {
                // capture is the command to mark, possibly null, and value is the command to
                // format, so each call renders one line of a command list.
                val current = this.capture as EditCommand?
                val command = value as EditCommand
                // Both prefixes are three characters wide, so marked and unmarked lines stay
                // aligned; the match is by identity, not equals.
                val builder: StringBuilder = StringBuilder(if (current === command) " > " else "   ")
                // Text commands print only the text length and cursor position, never the text
                // itself; the other known command types use their own toString.
                return builder.append(if (command is CommitTextCommand) {
                    "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingRegionCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextInCodePointsCommand) {
                    command.toString()
                } else if (command is SetSelectionCommand) {
                    command.toString()
                } else if (command is FinishComposingTextCommand) {
                    "FinishComposingTextCommand()"
                } else if (command is DeleteAllCommand) {
                    "DeleteAllCommand()"
                } else {
                    // simpleName is null for anonymous classes, which is why a placeholder is
                    // given.
                    val name = command::class.simpleName ?: "{anonymous EditCommand}"
                    "Unknown EditCommand: " + name
                }).toString()
            }

            3 -> {
                // A null controller does nothing; a non-null one must be a
                // DelegatingSoftwareKeyboardController or the cast throws.
                val controller = this.capture as SoftwareKeyboardController?
                if (controller != null) {
                    (controller as DelegatingSoftwareKeyboardController).hide()
                }
                return Unit
            }

            4 -> {
                // Reads the current value held in model.k, builds a new value from it and the
                // incoming boolean through copyWithMask, and stores that with setOrCompareAndSet;
                // cases 12 and else follow the same shape.
                val model = this.capture as o.i1_2
                val booleanValue = value as Boolean
                val stateFlow = model.k
                stateFlow.setOrCompareAndSet(
                    null,
                    o.d1_2.copyWithMask(
                        stateFlow.value as o.d1_2, booleanValue, false, false, false, false, null, null, null,
                        null, false, null, false, false, null, false, null, null, null, 2097150
                    )
                )
                return f0_2.a
            }

            5 -> {
                // Publishes a visible cursor handle to semantics at the offset the provider
                // reports at the time of this call, anchored in the middle.
                val offsetProvider = this.capture as OffsetProvider
                val receiver = value as SemanticsPropertyReceiver
                val key = SelectionHandleInfoKey
                val cursor = Handle.Cursor
                val position = offsetProvider.provide()
                val middle = SelectionHandleAnchor.Middle
                receiver.set(key, SelectionHandleInfo(cursor, position, middle, true))
                return Unit
            }

            6 -> {
                val scrollerPosition = this.capture as TextFieldScrollerPosition
                var delta = value as Float
                val offset = scrollerPosition.offsetState
                // Keeps the offset within 0 to maxOffset. With offset 40 and max 100, delta = 80 gives
                // a sum of 120, so delta becomes 60 and the offset ends at 100. delta = -50 gives -10, so
                // delta becomes -40 and the offset ends at 0.
                val sum = offset.floatValue + delta
                val maxOffset = scrollerPosition.maximumState
                if (sum > maxOffset.floatValue) {
                    delta = maxOffset.floatValue - offset.floatValue
                } else if (sum < 0.0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                // Returns the delta actually applied, which can be smaller in size than the one
                // passed in, or zero when the offset already sits at the limit it is pushed
                // toward.
                return delta
            }
            7 -> {
                val dataStorage = this.capture as JavaDataStorage
                val context = value as Context
                // Builds a one-element list with a migration of the shared preferences file named
                // by dataStorage.name, using the Context passed as value.
                val sharedPreferencesName = dataStorage.name
                val keysToMigrate = androidx.datastore.preferences.MIGRATE_ALL_KEYS
                val migration = gt0(keysToMigrate, null, 4)
                val migrationStep = i6.migrationFunction(3, null)
                val keySet = androidx.datastore.migrations.MIGRATE_ALL_KEYS
                return listOf(
                    SharedPreferencesMigration(context, sharedPreferencesName, keySet, migration, migrationStep)
                )
            }
            8 -> {
                val serializer = this.capture as SessionDataSerializer
                val ex = value as CorruptionException
                // Logs the corruption together with its exception, then returns a new SessionData
                // made from serializer.sessionGenerator instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                return SessionData(serializer.sessionGenerator.a(null))
            }
            // When an element is the collection itself, a marker is printed instead of calling its
            // toString, which would recurse into the same collection.
            9 -> return if (value === this.capture as AbstractCollection<*>) "(this Collection)" else value.toString()
            10 -> {
                // Same guard for maps: a key or value that is the map itself prints as a marker,
                // so an entry pointing back at its map formats as key=(this Map).
                val entry = value as Map.Entry<*, *>
                return (this.capture as AbstractMap<*, *>).let {
                    val key = entry.key
                    val entryValue = entry.value
                    "" + (if (key === it) "(this Map)" else key).toString() + '=' + (if (entryValue === it) "(this Map)" else entryValue).toString()
                }
            }
            11 -> {
                val deferred = this.capture as vn.s_2
                // The error's message goes through u.e, and the result is sent to the captured
                // deferred with trySendHolder before j0 is called on it.
                val message = (value as PurchasesError).message
                val failure = u.e(message)
                val completable = deferred as vn.r_2
                completable.trySendHolder(failure)
                completable.j0(null)
                return f0_2.a
            }
            12 -> {
                // Same shape as case 4, here with model.e and copyWithPremium.
                val model = this.capture as t.x_2
                val booleanValue = value as Boolean
                val stateFlow = model.e
                stateFlow.setOrCompareAndSet(null, t.u_2.copyWithPremium(stateFlow.value as t.u_2, booleanValue, null, null, null, null, 126))
                return f0_2.a
            }
            13 -> {
                // Returns true when the scope has no holderRegistry, and otherwise whatever
                // canSave reports for value; a null from that call also becomes true.
                return (this.capture as SaverScope).holderRegistry?.let {
                    it.canSave(value)
                } ?: true
            }
            14 -> {
                val drawable = this.capture as Drawable
                val scope = value as androidx.compose.ui.graphics.drawscope.DrawScope
                val canvas: Canvas = scope.drawContext.canvas
                // scope.size.packedValue packs two floats into one Long: the high 32 bits give right and the
                // low 32 bits give bottom. 0x42C8000043480000 gives 100f and 200f, so the bounds
                // are 0, 0, 100, 200. toInt drops fractions.
                drawable.setBounds(
                    0,
                    0,
                    java.lang.Float.intBitsToFloat((scope.size.packedValue shr 32).toInt()).toInt(),
                    java.lang.Float.intBitsToFloat((scope.size.packedValue and 4294967295L).toInt()).toInt()
                )
                // Bounds are set just before drawing, so each draw follows the current DrawScope
                // size.
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }
            15 -> {
                val observer = this.capture as SnapshotStateObserver
                // Runs under the lock on observer.scopeMapsLock. Both !! require currentScopeMap and its currentScope to be set before
                // this callback runs.
                synchronized(observer.scopeMapsLock) {
                    val scopeMap = observer.currentScopeMap!!
                    val currentScope = scopeMap.currentScope!!
                    val currentToken = scopeMap.currentToken
                    var currentValues = scopeMap.currentScopeReads
                    // The value set for the current scope is created on first use and registered
                    // in scopeToValues, so later reads reuse it.
                    if (currentValues == null) {
                        currentValues = MutableObjectIntMap<Any?>()
                        scopeMap.currentScopeReads = currentValues
                        scopeMap.scopeToValues.m(currentScope, currentValues)
                    }
                    // The lazy creation above and this recording both happen inside the lock, so
                    // the scope map and its read set change together.
                    scopeMap.recordRead(value, currentToken, currentScope, currentValues)
                }
                return Unit
            }
            16 -> {
                val node = this.capture as CompositionLocalConsumerModifierNode
                val menu = value as TextContextMenuBuilderScope
                // The Context handed to the builder is read from LocalContext at this node when
                // the menu is built, not when the node is created.
                node.contextComponentsBuilder.invoke(menu, node.currentValueOf(LocalContext))
                return Unit
            }
            17 -> {
                // Runs the function given as value with the captured menu scope as its only
                // argument.
                val menu = this.capture as TextContextMenuBuilderScope
                (value as (Any?) -> Any?).invoke(menu)
                return Unit
            }
            18 -> {
                val callback = this.capture as TextFieldCallback
                val node = value as TraversableNode
                // Every node visited must be an AddTextContextMenuDataComponentsNode; any other
                // type ends the call with an IllegalStateException from error.
                if (node !is AddTextContextMenuDataComponentsNode) {
                    error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                // Hands the node's componentsBuilder to the wrapped callback, then returns true.
                callback.invoke(node.componentsBuilder)
                return true
            }
            19 -> {
                // The manager has to be a FocusOwner as well for the cast to succeed.
                val manager = this.capture as FocusManager
                (manager as FocusOwner).clearOwnerFocus(8, false, true)
                return Unit
            }
            20 -> {
                // value is not used; the result comes from f0.disposeResult with the captured
                // provider.
                return f0.disposeResult(11, this.capture as BasicTextContextMenuProvider)
            }

            21 -> {
                val heartBeatStorage = this.capture as Any
                val preferences = value as MutablePreferences
                val countKey: Preferences.Key<Any?> = HeartBeatInfoStorage.HEART_BEAT_COUNT_TAG
                var heartBeatCount = 0L
                // Only Set-valued entries are touched: one whose set contains today's formatted
                // date is cut down to a set holding just that date and counted, and every other
                // Set-valued entry is removed. With A = {today, yesterday} and B = {yesterday}, A
                // becomes {today}, B is removed and the count is 1.
                for (entry in preferences.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as Preferences.Key<Any?>
                        val stored = entry.value as Set<*>
                        // today is formatted again from the current time for each Set-valued
                        // entry.
                        val today = HeartBeatInfoStorage.getFormattedDate(heartBeatStorage, System.currentTimeMillis())
                        if (stored.contains(today)) {
                            val unique = HashSet<Any>(1)
                            val element: Any = Objects.requireNonNull(today)
                            if (!unique.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            // The set stored back is unmodifiable.
                            preferences.set(key, Collections.unmodifiableSet(unique))
                            heartBeatCount += 1L
                            continue
                        }
                        preferences.remove(key)
                    }
                }
                // With no matching entries the count key is removed rather than stored as 0.
                if (heartBeatCount == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences.set(countKey, heartBeatCount)
                }
                // The changes are made on the passed preferences object; the callback itself
                // returns null.
                return null
            }
            22 -> {
                val callback = this.capture as Function2<Any?, Any?, Any?>
                val converter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
                val animationScope = value as AnimationScope<*, *>
                // The callback gets the animation's current value first and then its velocity,
                // turned back from AnimationVector1D into a Float by the Float converter.
                callback.invoke(animationScope.scopeValueState.value, converter.fromVectorFunction.invoke(animationScope.velocityVector))
                return Unit
            }
            // Forwards the edit command to the captured input connection through
            // addEditCommandWithBatch.
            23 -> {
                (this.capture as RecordingInputConnection).addEditCommandWithBatch(value as EditCommand)
                return Unit
            }
            24 -> {
                val player = this.capture as ExoPlayer
                // toLong truncates toward zero, so 1500.9f seeks to 1500.
                val position = (value as Float).toLong()
                (player as BasePlayer).seekToCurrentItem(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, position)
                return Unit
            }
            else -> {
                // Same shape as case 4, here with model.c and copyWithPremium.
                val model = this.capture as z.v_2
                val booleanValue = value as Boolean
                val stateFlow = model.c
                stateFlow.setOrCompareAndSet(null, z.u_2.copyWithPremium(stateFlow.value as z.u_2, booleanValue, null, false, false, 0, 0L, 0L, 126))
                return f0_2.a
            }
        }
    }
}
