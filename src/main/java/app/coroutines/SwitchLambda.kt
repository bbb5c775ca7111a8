/*
 * Implements many small one-argument functions as one class: the case index fixed at construction
 * picks which branch runs on each call to invoke, and each branch casts the argument to the type
 * it expects, so a wrong type throws ClassCastException. The branches cover drawing and layout
 * callbacks, composition-local lookups for overscroll and bring-into-view settings, semantics,
 * conversions between Offset and AnimationVector2D, pointer filters, navigation deep links, screen
 * transitions and restoring saved text styles. Cases 14, 18 and 20 create further instances with
 * indices 16 and 17 to supply offset functions.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavDeepLinkDslBuilder
import coil.compose.AsyncImagePainter
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.foundation.OverscrollConfiguration
import g4.restoreLambda
import g4.restoreFunction
import serialization.a
import y0.AnimationSpecFactory
import x0.EnterExitTransitions
import g4.Savers
import d4.SemanticsDelegatedProperties
import a2.SelectionMagnifiers

/**
 * The case index is the only state, so two instances with the same index behave the same way.
 */
class SwitchLambda(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        // Any index outside 0 to 28, negative ones included, falls through to the font weight
        // branch.
        return when (caseIndex) {
            // Draws the wrapped content with nothing added, then returns Unit.
            0 -> {
                (argument as ContentDrawScope).drawContent()
                Unit
            }
            // Cases 1, 2 and 11 only check the argument type and return Unit; case 1 also accepts
            // null.
            1 -> {
                argument as Placeable.PlacementScope?
                Unit
            }
            2 -> {
                argument as Long
                Unit
            }
            3 -> {
                // Reads the context, density and overscroll configuration from the composition
                // locals and builds an Android edge-effect factory from them, using the
                // configuration's glow color and padding; with no configuration the result is
                // null.
                val node = argument as CompositionLocalMap
                LocalOverscrollFactory
                val context = node[LocalContext] as Context
                val density = node[LocalDensity] as Density
                val config = node[LocalOverscrollConfiguration] as OverscrollConfiguration?
                if (config != null) {
                    AndroidEdgeEffectOverscrollFactory(context, density, config.glowColor, config.drawPadding)
                } else {
                    null
                }
            }
            4 -> {
                // Marks the node as an indeterminate progress bar by writing the
                // ProgressBarRangeInfo semantics property.
                val receiver = argument as SemanticsPropertyReceiver
                val value = ProgressBarRangeInfo.Indeterminate
                val properties = SemanticsDelegatedProperties.delegatedProperties
                val key = SemanticsProperties.ProgressBarRangeInfo
                properties[1]
                receiver.set(key, value)
                Unit
            }
            // Creates a ScrollState whose initial position is the given Int.
            5 -> ScrollState(argument as Int)
            6 -> {
                val offset = argument as Offset
                val packed = offset.packedValue
                // Both halves of the packed value are NaN when the offset is unspecified
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // The high 32 bits hold x and the low 32 bits hold y, so Offset(1f, 2f)
                    // becomes AnimationVector2D(1f, 2f).
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
                    AnimationVector2D(x, y)
                } else {
                    // An unspecified offset is not unpacked; it maps to a preset vector held in
                    // SelectionMagnifiers.
                    SelectionMagnifiers.unspecifiedAnimationVector2D
                }
            }
            7 -> {
                // Reverses case 6, so AnimationVector2D(3f, 4f) becomes Offset(3f, 4f). Masking
                // the low half matters for a negative y: its raw bits sign-extend when widened to
                // Long and would otherwise fill the high half with ones.
                val vector = argument as AnimationVector2D
                val first = vector.v1
                val second = vector.v2
                // Packs the two floats into the high and low 32 bits
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                Offset(packed)
            }
            8 -> {
                // Uses the default bring-into-view spec unless the device reports the Leanback
                // feature, in which case it uses the pivot spec.
                val node = argument as CompositionLocalMap
                val context = node[LocalContext] as Context
                // Leanback marks a TV device
                if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                    LocalBringIntoViewSpec
                    BringIntoViewSpec.DefaultBringIntoViewSpec
                } else {
                    PivotBringIntoViewSpec
                }
            }
            9 -> {
                // Accepts every pointer change, null included.
                argument as PointerInputChange?
                true
            }
            // Accepts touch, stylus and any other pointer type, and rejects only mouse input.
            10 -> (argument as PointerInputChange).type != PointerType.Mouse
            11 -> {
                argument as Float
                Unit
            }
            // Returns the painter state unchanged.
            12 -> argument as AsyncImagePainter.State?
            13 -> InstantComponentSerializer.a(argument as ClassSerialDescriptorBuilder)
            14 -> {
                argument as AnimatedContentTransitionScope<*>
                // The identity function from case 16 serves as the offset function for the slide.
                val offsetFunction = SwitchLambda(16)
                IntOffset.Companion
                // Packing 1 into both halves gives (1 shl 32) or 1, an IntOffset with x = 1 and y
                // = 1.
                val threshold = 1L
                // Spring with a visibility threshold of one on both axes
                val spec = AnimationSpecFactory.spring(400.0f, u4.intOffset((threshold and 0xffffffffL) or (threshold shl 32)), 1)
                val slide = x0.SlideInHorizontallyOffset(offsetFunction, 2)
                EnterTransition.Companion
                val slideData = x0.slide(slide, spec)
                val transitionData = x0.transitionData(null, slideData, null, null, null, 61)
                x0.EnterTransitions(transitionData)
            }
            15 -> {
                val builder = argument as NavDeepLinkDslBuilder
                // Gives the deep link its URI pattern by changing the builder in place.
                builder.uriPattern = "pinload://premiumplans"
                Unit
            }
            16 -> {
                // Identity on Int, used as the offset function by cases 14 and 20.
                val value = argument as Int
                value
            }
            // Negates its Int, so 300 becomes -300; case 18 uses this, so its offset has the
            // opposite sign to case 20's.
            17 -> -(argument as Int)
            18 -> {
                argument as AnimatedContentTransitionScope<*>
                EnterExitTransitions.slideOutHorizontally(SwitchLambda(17))
            }
            19 -> {
                argument as AnimatedContentTransitionScope<*>
                EnterExitTransitions.fadeIn(AnimationSpecFactory.spring(200.0f, null, 5), 2)
            }
            20 -> {
                argument as AnimatedContentTransitionScope<*>
                EnterExitTransitions.slideOutHorizontally(SwitchLambda(16))
            }
            21 -> {
                val builder = argument as NavDeepLinkDslBuilder
                // Makes the deep link match intents that carry the main action.
                builder.action = Intent.ACTION_MAIN
                Unit
            }
            // True for any annotation that is not a ParagraphStyle; a null annotation also gives
            // true, since null is an instance of no type.
            22 -> (argument as AnnotatedString.Annotation?) !is ParagraphStyle
            23 -> {
                val range = argument as AnnotatedString.Range<*>
                // Prints the range as a half-open interval, so start 2 and end 5 give "[2, 5)".
                StringBuilder("[").append(range.start).append(", ").append(range.end).append(')').toString()
            }
            24 -> {
                // Expects at least four saved entries, in the order of the TextLinkStyles
                // parameters; a shorter list throws IndexOutOfBoundsException. For [saved, null,
                // false, saved], only the first and last positions get styles.
                val list = argument as List<*>
                val first = list[0]
                val restore = Savers.spanStyleSaver.restoreFunction as (Any?) -> Any?
                // A false or null entry stands for a missing style
                val firstStyle = if (first == false || first == null) null else restore(first) as SpanStyle?
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as SpanStyle?
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as SpanStyle?
                val fourth = list[3]
                val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as SpanStyle?
                TextLinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            25 -> {
                // Entry 0 is the text and entry 1 the saved annotation ranges. A false or null
                // entry 1 gives no ranges, while a null text throws NullPointerException.
                val list = argument as List<*>
                val saved = list[1]
                val saver = Savers.annotationRangeListSaver
                val items = if (saved == false || saved == null) null
                else (saver.restoreFunction as (Any?) -> Any?)(saved) as List<*>?
                val text = list[0] as String?
                g4.annotatedString(items, text!!)
            }
            26 -> s4.textDecoration(argument as Int)
            27 -> {
                val list = argument as List<*>
                // Any boxed number is accepted, so a Double 1.5 becomes 1.5f; the two values are
                // passed as scale and skew, in that order.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                TextGeometricTransform(first, second)
            }
            28 -> {
                // Restores two TextUnits with the text-unit saver and passes their packed values
                // on; a null entry leaves a null unit, so the non-null assertion throws
                // NullPointerException.
                val list = argument as List<*>
                TextIndent.Companion
                val first = list[0]
                TextUnit.Companion
                val restore = Savers.textUnitSaver.restoreLambda
                val firstUnit = if (first != null) restore.invoke(first) as TextUnit? else null
                val firstValue = firstUnit!!.packedValue
                val second = list[1]
                val secondUnit = if (second != null) restore.invoke(second) as TextUnit? else null
                val secondValue = secondUnit!!.packedValue
                s4.textIndent(firstValue, secondValue)
            }
            else -> {
                FontWeight.W400
                // FontWeight rejects weights outside 1 to 1000 with IllegalArgumentException, so
                // such an argument fails here.
                FontWeight(argument as Int)
            }
        }
    }
}
