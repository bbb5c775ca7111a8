/*
 * Builds shared Compose animation specs and thin factories for enter and exit transitions. The
 * static block creates a TransformOrigin TwoWayConverter and three springs at
 * Spring.StiffnessMediumLow. defaultChangeSizeEnter, slideExit, and fadeEnter or fadeExit with
 * mask bit value 1 set each build a new spring with the same arguments as one of those shared
 * springs instead of reusing it. The other factories pass the caller's spec straight into
 * expandIn, shrinkOut, fadeIn, fadeOut or scaleIn.
 */
package app.animation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import y0.AnimationSpecFactory;

public abstract class AnimationSpecs {

    public static final TwoWayConverter TransformOriginVectorConverter;
    public static final FiniteAnimationSpec DefaultAlphaAndScaleSpring;
    public static final FiniteAnimationSpec DefaultOffsetAnimationSpec;
    public static final FiniteAnimationSpec DefaultSizeAnimationSpec;

    static {
        AnimationLambdas toVector = AnimationLambdas.TO_VECTOR;
        AnimationLambdas fromVector = AnimationLambdas.FROM_VECTOR;
        TransformOriginVectorConverter = VectorConvertersKt.TwoWayConverter((Function1) toVector, (Function1) fromVector);
        // Passes null where the offset and size springs pass a packed value, and passes 5 as the
        // last argument.
        DefaultAlphaAndScaleSpring = AnimationSpecFactory.spring(Spring.StiffnessMediumLow, null, 5);
        // With one = 1, the packed value below is (1L << 32) | 1 = 4294967297.
        long one = 1;
        // Packs the value 1 into both 32-bit halves.
        long packed = one & 0xffffffffL | one << 32;
        // DefaultOffsetAnimationSpec and DefaultSizeAnimationSpec both use StiffnessMediumLow,
        // mode 1 and the packed 1/1 value. They differ only in the wrapper type around that value.
        DefaultOffsetAnimationSpec = AnimationSpecFactory.spring(Spring.StiffnessMediumLow, u4.PackedValues.intOffset(packed), 1);
        DefaultSizeAnimationSpec = AnimationSpecFactory.spring(Spring.StiffnessMediumLow, u4.PackedValues.intSize(packed), 1);
    }

    /**
     * The true argument is expandIn's clip flag, so content is clipped to the bounds as they grow
     * from initialSize to full size.
     */
    public static final EnterTransition changeSizeEnter(Function1 initialSize, Alignment alignment, FiniteAnimationSpec spec) {
        return EnterExitTransitionKt.expandIn(spec, alignment, true, initialSize);
    }

    /**
     * Builds a fresh spec on every call, with the same arguments as DefaultSizeAnimationSpec.
     */
    public static EnterTransition defaultChangeSizeEnter(int mask) {
        Alignment alignment = Alignment.Companion.getCenter();
        long one = 1;
        FiniteAnimationSpec spec = AnimationSpecFactory.spring(Spring.StiffnessMediumLow, u4.PackedValues.intSize(one & 0xffffffffL | one << 32), 1);
        // Bit 2 of mask swaps the default alignment Alignment.Center for Alignment.BottomEnd.
        // Other bits are ignored.
        Alignment chosen = (mask & 2) != 0 ? Alignment.Companion.getBottomEnd() : alignment;
        return changeSizeEnter(AnimationLambdas.INITIAL_SIZE, chosen, spec);
    }

    public static EnterTransition fadeEnter(FiniteAnimationSpec spec, int mask) {
        // Mask bit value 1 replaces spec with a new spring built like DefaultAlphaAndScaleSpring.
        // Mask 1 or 3 ignores spec, while mask 0 or 2 uses spec as given.
        FiniteAnimationSpec chosen = (mask & 1) != 0 ? AnimationSpecFactory.spring(Spring.StiffnessMediumLow, null, 5) : spec;
        // The initial alpha is 0, so the content fades in from fully transparent.
        return EnterExitTransitionKt.fadeIn(chosen, 0.0F);
    }

    public static ExitTransition fadeExit(FiniteAnimationSpec spec, int mask) {
        FiniteAnimationSpec chosen = (mask & 1) != 0 ? AnimationSpecFactory.spring(Spring.StiffnessMediumLow, null, 5) : spec;
        // The target alpha is 0, so the content fades out to fully transparent.
        return EnterExitTransitionKt.fadeOut(chosen, 0.0F);
    }

    public static EnterTransition scaleEnter(FiniteAnimationSpec spec, float initialScale) {
        // TransformOrigin(0.5, 0.5) is the centre of the content, so the scale pivots about its
        // middle.
        long origin = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5F, 0.5F);
        return AnimationKt.scaleIn(spec, initialScale, origin);
    }

    public static final ExitTransition changeSizeExit(FiniteAnimationSpec spec, Alignment alignment, Function1 targetSize) {
        return EnterExitTransitionKt.shrinkOut(spec, alignment, true, targetSize);
    }

    public static ExitTransition slideExit(Function1 targetOffset) {
        long one = 1;
        // Same arguments as DefaultOffsetAnimationSpec, but built anew on each call.
        FiniteAnimationSpec spec = AnimationSpecFactory.spring(Spring.StiffnessMediumLow, u4.PackedValues.intOffset(one & 0xffffffffL | one << 32), 1);
        // slideOutVertically wraps targetOffset as IntOffset(0, targetOffset(height)).
        return EnterExitTransitionKt.slideOutVertically(spec, targetOffset);
    }

}
