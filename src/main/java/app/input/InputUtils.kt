/*
 * Collects standalone helpers used across the app: key-event mapping, a version-aware Bundle
 * lookup, overflow-aware Long arithmetic, float packing, text-layout ellipsis offsets, a
 * reflective emoji set load and ViewModel resolution. Two of them share state: setSavedStateOwner
 * writes an owner under a view tag, and findSavedStateOwner reads that same tag while walking up
 * the view tree. viewModelOf only converts its Class argument and hands off to resolveViewModel.
 * AsyncImage, ObservePermission and rememberSpeedAnimation drive a Composer by hand, so every
 * start*Group call must be closed by its matching end call in the same order. InputUtils declares
 * a callback surface whose companion holds two process-wide mutable slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.input

import app.input.RestartBlock
import app.coroutines.EventDispatcher
import app.coroutines.LambdaDispatcher
import app.flow2.g_2

import dordeza.pinload.app.R

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Layout
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.BundleCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner

import coil.Coil
import coil3.compose.AsyncImageModelEqualityDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.google.accompanist.permissions.MutablePermissionState
import app.io.ContextActions
import me.saket.telephoto.zoomable.ZoomableImageSource
import me.saket.telephoto.zoomable.ZoomableImageState

import io2.z0_2

import java.math.RoundingMode
import java.util.Collections
import kotlin.jvm.internal.Reflection
import kotlin.math.abs
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import sh.LibraryStatics
import h4.IndentationFixSpanMappings
import dc.LottieUtils
import com.bumptech.glide.ImageCalls

/**
 * Builds a Compose Key from the platform key code and reads its Long keyCode back, giving a key
 * identifier that can be compared with Compose key values.
 */
fun KeyEvent.toKeyId(): Long = Key(keyCode).keyCode

/**
 * Returns null when the key is absent or the stored value is not a Parcelable, so callers must
 * cast and null-check the result themselves.
 */
fun getParcelableCompat(
    key: String,
    bundle: Bundle
): Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    BundleCompat.getParcelable(bundle, key, Parcelable::class.java)
} else {
    // Below API 34 only the untyped, deprecated lookup exists, so the type is filtered by hand
    // afterwards.
    @Suppress("DEPRECATION")
    val parcelable = bundle.getParcelable<Parcelable>(key)
    // isInstance(null) is false, so a missing key also falls through to null.
    if (Parcelable::class.java.isInstance(parcelable)) parcelable else null
}

/**
 * Maps the action to a small code: down gives 2, up gives 1, and any other action (for example
 * ACTION_MULTIPLE) gives 0.
 */
fun KeyEvent.type(): Int = when (action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

/**
 * Keeps only the five bits starting at position, so the result is always 0..31; for example
 * bitmask 224 at position 5 gives 224 shr 5 = 7, masked to 7.
 */
fun extractBits(bitmask: Int, position: Int) = (bitmask shr position) and 0x1F

/**
 * Multiplies two Longs, clamping to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on
 * overflow. Summing leading zeros of each value and of its complement counts the redundant sign
 * bits of both operands, which bounds how many bits the product can need.
 */
fun saturatedMultiply(left: Long, right: Long): Long {
    val leadingZeros = java.lang.Long.numberOfLeadingZeros(left) +
            java.lang.Long.numberOfLeadingZeros(left.inv()) +
            java.lang.Long.numberOfLeadingZeros(right) +
            java.lang.Long.numberOfLeadingZeros(right.inv())

    // More than 65 redundant sign bits in total means the product fits, so it is returned
    // directly; for 3 * 5 the count is 62 + 0 + 61 + 0 = 123.
    if (leadingZeros > Long.SIZE_BITS + 1) {
        return left * right
    }

    // Long.MAX_VALUE for a positive result, Long.MIN_VALUE for a negative one
    val limit = Long.MAX_VALUE + ((left xor right) ushr 63)

    // Fewer than 64 sign bits means the product surely overflows, as does Long.MIN_VALUE times a
    // negative number, whose positive result cannot be represented; 2^40 * 2^40 gives 23 + 23 = 46
    // and returns Long.MAX_VALUE.
    if ((leadingZeros < Long.SIZE_BITS) or (right == Long.MIN_VALUE && left < 0)) {
        return limit
    }

    // Counts of 64 or 65 are borderline, so the product is checked by dividing it back.
    val result = left * right
    // The left == 0 test keeps the check from dividing by zero: 0 * Long.MIN_VALUE counts exactly
    // 65, reaches this point and must return 0.
    if (left == 0L || result / left == right) {
        return result
    }
    return limit
}

/**
 * Uses the same tag id that findSavedStateOwner reads, so an owner set here is found by any
 * descendant view.
 */
fun setSavedStateOwner(view: View, owner: SavedStateRegistryOwner) {
    view.setTag(
        R.id.view_tree_saved_state_registry_owner,
        owner
    )
}

/**
 * Emits a Box-style layout node for modifier containing a zoomable image that Coil loads from
 * imageUri. The restart scope registered at the end lets the runtime re-run this function alone
 * with the same arguments.
 */
fun AsyncImage(
    modifier: Modifier,
    imageUri: Uri,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(751416185)
    // Merges whether the uri instance differs from the previous composition into the
    // caller-supplied changed flags.
    val dirty = (if (composer.changedInstance(imageUri)) 32 else 16) or changed
    // When shouldExecute declines, the whole body is skipped via skipToGroupEnd in the else branch
    // and the previous output is kept.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val alignment = Alignment.Center
        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        // A new layout node is created only on first insertion; on later compositions the existing
        // node is reused and only updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
        ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only when inserting or when it differs from the
        // remembered value, which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashes.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, boxModifier, composer)

        val fillMaxSize = Modifier.fillMaxSize()
        composer.startReplaceGroup(-1637127564)
        // The zoomable state is remembered, and the ZoomableImageState built around it is rebuilt
        // only when that state object changes.
        val zoomableState = ContextActions.rememberZoomableState(null, null, composer, 0, 7)
        composer.startReplaceGroup(-447278043)
        composer.startReplaceGroup(655565057)
        val stateChanged = composer.changed(zoomableState)
        var imageState = composer.rememberedValue()
        if (stateChanged || imageState === Composer.Empty) {
            imageState = ZoomableImageState(zoomableState)
            composer.updateRememberedValue(imageState)
        }
        val zoomableImageState = imageState as ZoomableImageState
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        // Coil's image loader is resolved from the current LocalContext on every composition and
        // passed along through updated state below.
        val imageLoader = Coil.imageLoader(composer.consume(LocalContext) as Context)
        val contentScale = ContentScale.Fit
        val onDoubleClick = io.c_2()
        val noPadding = 0f
        val padding = g1.paddingValues(noPadding, noPadding, noPadding, noPadding)
        composer.startReplaceGroup(612366892)
        // rememberUpdatedState lets the flows, which are built only once, always read the latest
        // uri and image loader.
        val uriState = ComposeRuntime.rememberUpdatedState(imageUri, composer)
        val imageLoaderState = ComposeRuntime.rememberUpdatedState(imageLoader, composer)
        composer.startReplaceGroup(-662257955)
        var imageSource = composer.rememberedValue()
        // Built only on the first composition, because snapshotFlow emits again whenever the State
        // it reads changes, so later uri or loader changes reach the source without rebuilding it.
        if (imageSource === Composer.Empty) {
            val uriFlow = snapshotFlow(z0_2(uriState, 1))
            val equality: AsyncImageModelEqualityDelegate = AsyncImageModelEqualityDelegate.Default
            val areEqual = EventDispatcher(
                2,
                equality,
                AsyncImageModelEqualityDelegate::class.java,
                "equals",
                "equals(Ljava/lang/Object;Ljava/lang/Object;)Z",
                0,
                1
            )
            val distinctUriFlow = g_2(areEqual, uriFlow)
            val imageLoaderFlow = snapshotFlow(z0_2(imageLoaderState, 2))
            imageSource = jo.coilImageSource(distinctUriFlow, imageLoaderFlow)
            composer.updateRememberedValue(imageSource)
        }
        val zoomableImageSource = imageSource as ZoomableImageSource
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // Renders the remembered source filling the box, centered and scaled with
        // ContentScale.Fit, with zero padding on every side.
        ImageCalls.zoomableImage(
            zoomableImageSource,
            fillMaxSize,
            zoomableImageState,
            alignment,
            contentScale,
            onDoubleClick,
            padding,
            composer,
            432,
            0
        )
        // Closes the replace group opened before the zoomable state was remembered; the node is
        // then closed, matching startReusableNode.
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // When the runtime returns a restart scope, RestartBlock captures changed, modifier and
    // imageUri so recomposition can call this function again with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartBlock(changed, 4, modifier, imageUri))
    }
}

/**
 * Converts the Java Class to a KClass so the ViewModel lookup can be shared with resolveViewModel.
 */
fun <VM : ViewModel> viewModelOf(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: Composer
): VM = resolveViewModel(
    viewModelStoreOwner = viewModelStoreOwner,
    modelClass = Reflection.getOrCreateKotlinClass(modelClass) as kotlin.reflect.KClass<VM>,
    factory = factory,
    extras = extras
)

/**
 * Keeps a permission-checking LifecycleObserver attached to the current lifecycle for as long as
 * this call stays in composition.
 */
fun ObservePermission(
    permissionState: MutablePermissionState,
    lifecycleEvent: Lifecycle.Event?,
    composer: Composer,
    changed: Int
) {
    var event = lifecycleEvent
    composer.startRestartGroup(-1770945943)
    val dirty = (if (composer.changed(permissionState)) 4 else 2) or changed or 0x30
    // The body is skipped only when the flags show no changed input and the composer is currently
    // skipping.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Whenever this branch runs, event is forced to ON_RESUME, so the lifecycleEvent argument
        // reaches RestartBlock only when the skipToGroupEnd() branch is taken.
        event = Lifecycle.Event.ON_RESUME
        composer.startReplaceGroup(-2101357749)
        // True when composer.changed(permissionState) above set its bit, meaning a different
        // permission state object was passed.
        val stateChanged = (dirty and 0xe) == 4
        var observer = composer.rememberedValue()
        val empty = Composer.Empty
        // The observer is rebuilt for a new permission state, which in turn changes the effect
        // keys below.
        if (stateChanged || observer === empty) {
            observer = e0.permissionCheckerObserver(event, 1, permissionState)
            composer.updateRememberedValue(observer)
        }
        val lifecycleObserver = observer as LifecycleObserver
        composer.endReplaceGroup()
        // The lifecycle comes from LocalLifecycleOwner, so moving this call under another owner
        // re-registers the observer there.
        val lifecycle = (composer.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle
        composer.startReplaceGroup(-2101338711)
        // The effect lambda is remembered by identity of both lifecycle and observer, so either
        // one changing yields a fresh lambda.
        val keysChanged = composer.changedInstance(lifecycle) or composer.changedInstance(lifecycleObserver)
        var effect = composer.rememberedValue()
        if (keysChanged || effect === empty) {
            effect = LambdaDispatcher(lifecycle, 14, lifecycleObserver)
            composer.updateRememberedValue(effect)
        }
        val disposableEffect = effect as Function1<*, *>
        composer.endReplaceGroup()
        // Lifecycle and observer are passed as the effect's keys, so a change in either re-runs
        // the effect.
        ComposeRuntime.disposableEffect(lifecycle, lifecycleObserver, disposableEffect, composer)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartBlock(changed, 5, permissionState, event))
    }
}

/**
 * Pack two Float values into a single Long
 *
 * @param v1 The value at bit 32..63
 * @param v2 The value at bit 0..31
 */
fun packFloats(v1: Float, v2: Float): Long {
    // Raw IEEE bits are used, so NaN payloads and the sign of zero survive packing.
    val iv1 = v1.toRawBits().toLong()
    val iv2 = v2.toRawBits().toLong()

    // Masking is needed because Int.toLong sign-extends: v1 = 1.0f (0x3F800000) and v2 = -0.0f
    // (0x80000000) give 0x3F80000080000000, while without the mask the sign-extended v2 would
    // overwrite the upper half.
    return ((iv1 and 0x00000000FFFFFFFFL) shl 32) or (iv2 and 0x00000000FFFFFFFFL)
}

/**
 * Returns a LottieAnimatable that survives recomposition and launches an effect that plays
 * composition while isPlaying holds.
 */
fun rememberSpeedAnimation(
    composition: LottieComposition?,
    isPlaying: Boolean,
    composer: Composer,
    changed: Int
): LottieAnimatable {
    val initialValue = true
    composer.startReplaceableGroup(683659508)
    // Bit 0x40 of changed selects the loop count: clear gives Int.MAX_VALUE iterations, set gives
    // a single run.
    val iterations = if ((changed and 0x40) == 0) Int.MAX_VALUE else 1
    val finishMode = LottieCancellationBehavior.Immediately
    val speed = 1.0f
    if (speed.isInfinite() || speed.isNaN()) {
        throw IllegalArgumentException("Speed must be a finite number. It is $speed.")
    }
    composer.startReplaceableGroup(2024497114)
    composer.startReplaceableGroup(-610207850)
    var animatable = composer.rememberedValue()
    val empty = Composer.Empty
    // Created once with no keys, so the same animatable is returned for every later composition.
    if (animatable === empty) {
        animatable = LottieAnimatable()
        composer.updateRememberedValue(animatable)
    }
    val animation = animatable as LottieAnimatable
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-180606964)
    var playState = composer.rememberedValue()
    if (playState === empty) {
        // The remembered play state starts as true and is handed to the effect to read and update.
        playState = mutableStateOf(initialValue)
        composer.updateRememberedValue(playState)
    }
    val rememberedPlayState = playState as MutableState<Any?>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-180606834)
    val keys = arrayOfNulls<Any>(5)
    keys[0] = composition
    keys[1] = initialValue
    keys[2] = null
    val context = composer.consume(LocalContext) as Context
    LottieUtils.identityMatrix
    // Reads the system animator duration scale (1 when unset) and inverts it, so a scale of 0.5
    // gives 2.0 and a scale of 0 gives Float.POSITIVE_INFINITY.
    val durationScale = 1.0f / Settings.Global.getFloat(
        context.contentResolver,
        "animator_duration_scale",
        1.0f
    )
    composer.endReplaceableGroup()
    keys[3] = durationScale
    keys[4] = iterations
    // The effect restarts whenever composition, the duration scale or the iteration count changes.
    ComposeRuntime.launchedEffect(
        keys,
        vb.lottieAnimationEffect(isPlaying, animation, composition, iterations, durationScale, rememberedPlayState, null),
        composer
    )
    composer.endReplaceableGroup()
    return animation
}

fun checkProvidedNotNull(
    instance: Any?
) {
    // A null instance throws NullPointerException; any non-null value passes without effect.
    if (instance == null) {
        throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}

/**
 * Calculates the sum of `x` and `y` and throws [ArithmeticException] if overflow occurs.
 */
fun checkedAdd(x: Long, y: Long): Long {
    val result = x + y
    // Overflow happens only when both operands share a sign and the result's sign differs:
    // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so x xor y is non-negative, x xor result is
    // negative, and the call throws.
    if (!(x xor y < 0 || x xor result >= 0)) {
        throw ArithmeticException("overflow: checkedAdd($x, $y)")
    }
    return result
}

/**
 * Clamps [fraction] to the range [min], [max].
 */
fun clamp(fraction: Int, min: Int, max: Int): Int = when {
    // With min greater than max, values below min give min and all others give max.
    fraction < min -> min
    fraction > max -> max
    else -> fraction
}

/**
 * Divides p by q with Java's truncation, then moves the quotient one step away from zero when the
 * rounding mode requires it.
 */
fun divideRounded(p: Long, q: Long, mode: RoundingMode): Long {
    val div = p / q // throws if q == 0
    val rem = p - q * div
    // Exact divisions return at once, whatever the mode.
    if (rem == 0L) {
        return div
    }
    // signum is 1 when p and q share a sign and -1 otherwise, since (p xor q) shr 63 is 0 or -1.
    val signum = 1 or ((p xor q).shr(63)).toInt()
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
            LibraryStatics.checkRoundingUnnecessary((rem == 0L))
            false
        }

        RoundingMode.DOWN -> false
        RoundingMode.UP -> true
        // For p = -7, q = 2: div is -3 and signum is -1, so CEILING keeps -3 while FLOOR gives -4.
        RoundingMode.CEILING -> signum > 0
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
            val absRem = kotlin.math.abs(rem)
            // Equals 2|rem| - |q| without doubling rem, comparing the remainder with half the
            // divisor; for p = 7, q = 2 it is 0, a tie.
            val cmpRemToHalfDivisor = absRem - (kotlin.math.abs(q) - absRem)
            when {
                // On a tie HALF_UP always moves away from zero and HALF_EVEN only when div is odd:
                // 7 / 2 gives 4 for both of these, while HALF_DOWN keeps 3.
                cmpRemToHalfDivisor == 0L -> {
                    (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN) and ((div and 1L) != 0L))
                }

                cmpRemToHalfDivisor > 0 -> {
                    true
                }

                else -> {
                    false
                }
            }
        }

        else -> throw AssertionError()
    }
    return if (increment) div + signum else div
}

/**
 * Binary gcd: both inputs lose their factors of 2, the odd parts are reduced by subtracting until
 * they match, and the common power of 2 is restored at the end.
 */
fun gcd(a: Long, b: Long): Long {
    LibraryStatics.checkNonNegative("a", a)
    LibraryStatics.checkNonNegative("b", b)
    // gcd(0, b) is b and gcd(a, 0) is a, so gcd(0, 0) returns 0.
    if (a == 0L) {
        return b
    } else if (b == 0L) {
        return a
    }
    var aTwos = java.lang.Long.numberOfTrailingZeros(a)
    var x = a shr aTwos // divide out all 2s
    var bTwos = java.lang.Long.numberOfTrailingZeros(b)
    var y = b shr bTwos // divide out all 2s
    // For gcd(12, 18): x = 3 with two 2s and y = 9 with one; diff -6 makes y = 3 and x = 6 shr 1 =
    // 3, so the loop ends and 3 shl 1 = 6 is returned.
    while (x != y) { // both x, y are odd
        val diff = x - y
        val minDeltaOrZero = diff and (diff shr 63) // equivalent to min(diff, 0)
        val absDiff = diff - minDeltaOrZero - minDeltaOrZero // equivalent to abs(diff)
        y += minDeltaOrZero // y = min(x, y)
        x = absDiff shr java.lang.Long.numberOfTrailingZeros(absDiff)
    }
    return x shl Math.min(aTwos, bTwos)
}

fun <VM : ViewModel> resolveViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    modelClass: kotlin.reflect.KClass<VM>,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {

    // An explicit factory wins; otherwise an owner with a default factory supplies its own, and any
    // other owner goes through ViewModelProvider.create.
    val provider = if (factory != null) {
        ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            factory,
            extras
        )
    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
    } else {
        ViewModelProvider.create(viewModelStoreOwner)
    }

    // get returns the instance already in the owner's store for this class, or creates one with
    // the chosen factory and stores it.
    return provider.get(modelClass)

}

/**
 * Walks from view up through its parents and returns the first owner set by setSavedStateOwner.
 * The walk ends with null at a parent that is not a View, such as the view root.
 */
fun findSavedStateOwner(
    view: View
): SavedStateRegistryOwner? {
    var v: View? = view

    while (v != null) {
        (v.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner)?.let {
            return it
        }

        val parent = v.parent
        v = if (parent is View) parent else null
    }

    return null
}

/**
 * For an ellipsized left-to-right line whose left edge lies before 0, returns how far to shift it
 * so the visible text and ellipsis fit the layout width; otherwise 0.
 */
fun leftEllipsisOffset(
    layout: Layout,
    line: Int,
    paint: Paint
): Float {

    val horizontal = layout.getLineLeft(line)
    IndentationFixSpanMappings.enumSwitchMapping

    val result = if (
        layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
        horizontal < 0f
    ) {
        // right is the width of the visible text plus the ellipsis, measured from the line's left
        // edge.
        val right = layout.getPrimaryHorizontal(
            layout.getLineStart(line) +
                    layout.getEllipsisStart(line)
        ) - horizontal + paint.measureText("…")


        // With horizontal = -20, ellipsis start at x = 80, an ellipsis 10 wide and width 100:
        // right = 110, so normal alignment gives 20 + (100 - 110) = 10 and centered gives 20 - 5 =
        // 15.
        when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> {
                abs(horizontal) + (layout.width - right) / 2
            }

            else -> abs(horizontal) + (layout.width - right)
        }
    } else 0f

    return result
}

/**
 * Mirror of leftEllipsisOffset for right-to-left lines that extend past the layout's right edge,
 * returning a horizontal correction or 0.
 */
fun rightEllipsisOffset(
    layout: Layout,
    line: Int,
    paint: Paint
): Float {
    IndentationFixSpanMappings.enumSwitchMapping
    return if (
        layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
        layout.width < layout.getLineRight(line)
    ) {
        // left is the distance from the line's right edge back to where the ellipsis starts.
        val left = layout.getLineRight(line) - layout.getPrimaryHorizontal(
            layout.getLineStart(line) +
                    layout.getEllipsisStart(line)
        )

        val right = left + paint.measureText("…")

        // With width 100, line right 120, ellipsis start at x = 40 and an ellipsis 10 wide: left =
        // 80 and right = 90, so normal alignment gives -20 - 10 = -30 and centered gives -20 - 5 =
        // -25.
        when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> {

                (layout.width - layout.getLineRight(line)) -
                        (layout.width - right) / 2
            }

            else -> (layout.width - layout.getLineRight(line)) - (layout.width - right)
        }
    } else 0f
}

/**
 * Looks the platform emoji consistency set up by reflection, because the class does not exist on
 * older platforms. A missing class or method, any invocation error, a null result or a set with
 * non-IntArray elements all give an empty set.
 */
fun loadEmojiConsistencySet(): Set<IntArray> {
    return try {
        val consistencyClass = Class.forName("android.text.EmojiConsistency")
        val method = consistencyClass.getMethod("getEmojiConsistencySet")
        // invoke gets null as the receiver because getEmojiConsistencySet is static.
        val result = method.invoke(null) as Set<Any?>?

        if (result == null) {
            Collections.emptySet()
        } else if (result.any { it !is IntArray }) {
            // Only a set made entirely of code point arrays is usable
            Collections.emptySet()
        } else {
            @Suppress("UNCHECKED_CAST")
            (result as Set<IntArray>)
        }
    } catch (e: Throwable) {
        Collections.emptySet()
    }
}

/**
 * Declares callbacks for dragging views inside a CoordinatorLayout (offsets, clamping, capture,
 * release) alongside atomic compare-and-set operations on future listener and waiter chains. Only
 * viewDragRange, extraOffset and onViewChanged carry defaults: 0, 0 and no action.
 */
abstract class InputUtils {

    companion object {
        /**
         * Both ImageVector slots are static, shared by the whole process and null until something
         * assigns them.
         */
        @JvmField
        var primaryInstance: ImageVector? = null

        @JvmField
        var secondaryInstance: ImageVector? = null
    }

    abstract fun primaryOffset(): Int

    abstract fun secondaryOffset(): Int

    abstract fun minimumOffset(): Int

    abstract fun viewEdge(view: View): Int

    abstract fun parentEdge(parent: CoordinatorLayout): Int

    abstract fun maximumOffset(): Int

    open fun viewDragRange(view: View): Int = 0

    open fun extraOffset(): Int = 0

    abstract fun acceptsValue(value: Float): Boolean

    abstract fun acceptsView(view: View): Boolean

    abstract fun acceptsPair(x: Float, y: Float): Boolean

    abstract fun handleValue(value: Any?)

    open fun onViewChanged(view: View, state: Int) {}

    abstract fun onStateChanged(state: Int)

    abstract fun onPositionChanged(view: View, left: Int, top: Int)

    abstract fun onRelease(view: View, velocityX: Float, velocityY: Float)

    abstract fun onText(text: String)

    abstract fun linkNext(node: mh.FutureWaiter, next: mh.FutureWaiter)

    abstract fun setThread(node: mh.FutureWaiter, thread: Thread)

    abstract fun checkView(view: View, value: Float): Boolean

    abstract fun canCapture(view: View, id: Int): Boolean

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun marginOf(params: ViewGroup.MarginLayoutParams): Int

    abstract fun valueAt(position: Int): Float

    /**
     * Each compare-and-set returns whether the swap from expected to update took place.
     */
    abstract fun compareAndSetListeners(owner: mh.AnyAbstractFuture, expected: mh.FutureListener, update: mh.FutureListener): Boolean

    abstract fun compareAndSetValue(owner: mh.AnyAbstractFuture, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetNodes(owner: mh.AnyAbstractFuture, expected: mh.FutureWaiter, update: mh.FutureWaiter): Boolean

    abstract fun clampHorizontal(view: View, position: Int): Int

    abstract fun clampVertical(view: View, position: Int): Int

    abstract fun listenersOf(owner: mh.AnyAbstractFuture): mh.FutureListener

    abstract fun nodesOf(owner: mh.AnyAbstractFuture): mh.FutureWaiter

    abstract fun defaultOffset(): Int
}
