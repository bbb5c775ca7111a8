@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.coroutines

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.ads.hf1
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.foundation.OverscrollConfiguration
import c3.a
import d4.a
import g4.C
import g4.D
import g4.b
import g4.c
import i9.b
import i9.c
import k4.C
import p3.i
import serialization.a
import u4.a
import u4.b
import v3.b
import y0.a
import y0.b

/**
 * Each instance runs the one case picked by caseIndex, and any index not listed falls to the last
 * branch.
 */
class SwitchLambda(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Each case casts its argument, so passing the wrong type throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (o as v3.j0_2).b()
                Unit
            }
            1 -> {
                o as t3.w0_2?
                Unit
            }
            2 -> {
                o as Long
                Unit
            }
            3 -> {
                val node = o as k2.s1_2
                a1.p_2.a
                val context = k2.b_2.t(node, LocalContext) as Context
                val density = k2.b_2.t(node, w3.h1_2.h) as u4.c_2
                // This case returns null rather than an object when no configuration is provided.
                val config = k2.b_2.t(node, a1.x1_2.a) as OverscrollConfiguration?
                if (config != null) {
                    a1.o_2(context, density, config.glowColor, config.drawPadding)
                } else {
                    null
                }
            }
            4 -> {
                val receiver = o as d4.k_2
                val value = d4.g_2.c
                val properties = d4.v_2.a
                val key = d4.t_2.c
                properties[1]
                key.a(receiver, value)
                Unit
            }
            5 -> a1.k2_2(o as Int)
            6 -> {
                val offset = o as c3.b_2
                val packed = offset.a
                // Both halves of the packed value are NaN when the offset is unspecified
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // x sits in the high 32 bits and y in the low 32 bits.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((offset.a and 0xffffffffL).toInt())
                    y0.m_2(x, y)
                } else {
                    a2.t0_2.a
                }
            }
            7 -> {
                val vector = o as y0.m_2
                val first = vector.a
                val second = vector.b
                // Packs the two floats into the high and low 32 bits
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                c3.b_2(packed)
            }
            8 -> {
                val node = o as k2.s1_2
                val context = k2.b_2.t(node, LocalContext) as Context
                // Leanback marks a TV device
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    c1.c_2.a
                    c1.b_2.c
                } else {
                    c1.e.b
                }
            }
            9 -> {
                o as p3.t_2?
                true
            }
            10 -> (o as p3.t_2).i != 2
            11 -> {
                o as Float
                Unit
            }
            12 -> o as db.i_2?
            13 -> InstantComponentSerializer.a(o as ClassSerialDescriptorBuilder)
            14 -> {
                o as x0.m_2
                // Case 16 returns its input unchanged.
                val offsetFunction = SwitchLambda(16)
                x0.a0_2.a
                val threshold = 1L
                // Spring with a visibility threshold of one on both axes
                val spec = y0.d.p(400.0f, u4.j_2((threshold and 0xffffffffL) or (threshold shl 32)), 1)
                val slide = x0.z_2(offsetFunction, 2)
                x0.f0_2.b
                val slideData = x0.o0_2(slide, spec)
                val transitionData = x0.q0_2(null, slideData, null, null, null, 61)
                x0.f0_2(transitionData)
            }
            15 -> {
                val builder = o as i9.u_2
                builder.b = "pinload://premiumplans"
                Unit
            }
            16 -> {
                val value = o as Int
                value
            }
            17 -> -(o as Int)
            18 -> {
                o as x0.m_2
                // Case 17 negates the value, the reverse of the identity case 16 that case 20
                // passes.
                x0.a0_2.g(SwitchLambda(17))
            }
            19 -> {
                o as x0.m_2
                x0.a0_2.c(y0.d.p(200.0f, null, 5), 2)
            }
            20 -> {
                o as x0.m_2
                x0.a0_2.g(SwitchLambda(16))
            }
            21 -> {
                val builder = o as i9.u_2
                builder.c = "android.intent.action.MAIN"
                Unit
            }
            22 -> (o as g4.b_2?) !is g4.s_2
            23 -> {
                val range = o as g4.p_2
                hf1.m(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }
            24 -> {
                // The list needs at least four entries, or an IndexOutOfBoundsException is thrown.
                val list = o as List<*>
                val first = list[0]
                val restore = g4.b0_2.h.D as (Any?) -> Any?
                // A false or null entry stands for a missing style
                val firstStyle = if (first == false || first == null) null else restore(first) as g4.d0_2?
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as g4.d0_2?
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as g4.d0_2?
                val fourth = list[3]
                val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as g4.d0_2?
                g4.j0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            25 -> {
                // Entry 0 must be non-null text, or text!! throws NullPointerException, while
                // entry 1 may be false or null for no items.
                val list = o as List<*>
                val saved = list[1]
                val saver = g4.b0_2.a
                val items = if (saved == false || saved == null) null
                else (saver.D as (Any?) -> Any?)(saved) as List<*>?
                val text = list[0] as String?
                g4.g_2(items, text!!)
            }
            26 -> s4.l_2(o as Int)
            27 -> {
                val list = o as List<*>
                // Entries may be any Number, such as Int or Double, and are narrowed to Float.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                s4.p_2(first, second)
            }
            28 -> {
                val list = o as List<*>
                s4.q.c
                val first = list[0]
                u4.o_2.b
                val restore = g4.b0_2.q.C
                // Here only null counts as missing, and a missing unit throws NullPointerException
                // at the following !!.
                val firstUnit = if (first != null) restore.invoke(first) as u4.o_2? else null
                val firstValue = firstUnit!!.a
                val second = list[1]
                val secondUnit = if (second != null) restore.invoke(second) as u4.o_2? else null
                val secondValue = secondUnit!!.a
                s4.q(firstValue, secondValue)
            }
            else -> {
                k4.u_2.C
                k4.u_2(o as Int)
            }
        }
    }
}
