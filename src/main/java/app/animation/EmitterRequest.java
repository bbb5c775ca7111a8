/*
 * Layout node that measures and places content while an enter/exit Transition runs. A lookahead
 * pass measures, records the size in lastSize and places without animation. A normal pass where
 * isEnabled returns false places the measured content as is. Otherwise it builds alpha, scale and
 * transform-origin states from the animations captured in graphicsLayer. It then animates size,
 * offset and slide, starting from lastSize or from the measured size when no lookahead size is
 * recorded, and aligns and places the content through a PlaceLambda. A0 clears lastSize, and
 * alignment is cached between measures while the transition is in motion.
 */
package app.animation;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.GraphicsLayerBlockForEnterExit;
import androidx.compose.animation.Scale;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class EmitterRequest extends TransitionNode {
    public Transition transition;
    /**
     * Each of the three animations may be null. b then uses the measured size for size and a zero
     * offset for offset and slide.
     */
    public Transition.DeferredAnimation sizeAnimation;
    public Transition.DeferredAnimation offsetAnimation;
    public Transition.DeferredAnimation slideAnimation;
    public EnterTransition enterTransition;
    public ExitTransition exitTransition;
    public Function0 isEnabled;
    public GraphicsLayerBlockForEnterExit graphicsLayer;
    /**
     * Packed as width << 32 | height by the last lookahead measure, or
     * AnimationModifierKt.getInvalidSize() when none has been recorded since construction or the
     * last A0.
     */
    public long lastSize;
    public Alignment alignment;
    /**
     * Built once with tags 0 and 1. b passes enterListener as the spec for sizeAnimation and
     * exitListener as the spec for slideAnimation.
     */
    public final NodeSpecLambda enterListener;
    public final NodeSpecLambda exitListener;

    public EmitterRequest(
            Transition transition,
            Transition.DeferredAnimation sizeAnimation,
            Transition.DeferredAnimation offsetAnimation,
            Transition.DeferredAnimation slideAnimation,
            EnterTransition enter,
            ExitTransition exit,
            Function0 enabled,
            GraphicsLayerBlockForEnterExit layerBlock
    ) {
        this.transition = transition;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.slideAnimation = slideAnimation;
        enterTransition = enter;
        exitTransition = exit;
        isEnabled = enabled;
        graphicsLayer = layerBlock;
        this.lastSize = AnimationModifierKt.getInvalidSize();
        EnterExitCalls.constraints();
        enterListener = new NodeSpecLambda(this, 0);
        exitListener = new NodeSpecLambda(this, 1);
    }

    @Override
    public final void A0() {
        // With lastSize invalid, the next non-lookahead b starts its size, offset and slide
        // targets from the freshly measured size.
        this.lastSize = AnimationModifierKt.getInvalidSize();
    }

    /**
     * While the segment runs from PreEnter to Visible, the enter transition's ChangeSize alignment
     * wins and the exit one is the fallback. In any other segment the order is reversed. For
     * example, an exit with no ChangeSize and an enter with Center yields Center in either
     * direction. Returns null when neither transition has a ChangeSize.
     */
    public final Alignment resolveAlignment() {
        if (this.transition.getSegment().isTransitioningTo(
                EnterExitState.PreEnter,
                EnterExitState.Visible
        )) {
            ChangeSize enter = this.enterTransition.getData$animation().getChangeSize();
            if (enter != null) {
                Alignment alignment = enter.getAlignment();
                if (alignment != null) {
                    return alignment;
                }
            }
            ChangeSize exit = this.exitTransition.getData$animation().getChangeSize();
            if (exit != null) {
                // The fallback alignment is returned as is, even when it is null.
                return exit.getAlignment();
            }
        } else {
            ChangeSize exit = this.exitTransition.getData$animation().getChangeSize();
            if (exit != null) {
                Alignment alignment = exit.getAlignment();
                if (alignment != null) {
                    return alignment;
                }
            }
            ChangeSize enter = this.enterTransition.getData$animation().getChangeSize();
            if (enter != null) {
                return enter.getAlignment();
            }
        }
        return null;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult b(
            androidx.compose.ui.layout.MeasureScope scope,
            androidx.compose.ui.layout.Measurable measurable,
            long constraints
    ) {
        // When the current and target states match, the cached alignment is dropped. Otherwise it
        // is resolved once and kept, with Alignment.TopStart as the default.
        if (this.transition.getCurrentState() == this.transition.getTargetState()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            Alignment alignment = this.resolveAlignment();
            this.alignment =
                    alignment == null ?
                            Alignment.Companion.getTopStart() :
                            alignment;
        }
        boolean lookahead = scope.isLookingAhead();
        java.util.Map noAlignmentLines = kotlin.collections.MapsKt.emptyMap();
        // In a lookahead pass, the measured size becomes lastSize for the following non-lookahead
        // passes.
        if (lookahead) {
            Placeable measured = EnterExitCalls.measure(measurable, constraints);
            // Width 200 and height 100 pack to (200L << 32) | 100, and the two casts below unpack
            // them back to 200 and 100.
            long result = (long) measured.getWidth() << 32 | measured.getHeight() & 0xffffffffL;
            this.lastSize = result;
            int x = (int) (result >> 32);
            int y = (int) (0xffffffffL & result);
            return scope.layout(
                    x,
                    y,
                    noAlignmentLines,
                    new a3.EnterExitPlacement(measured, 6)
            );
        }
        boolean enabled =
                (Boolean) this.isEnabled.invoke();
        // isEnabled is asked on every non-lookahead measure. When it returns false, the content is
        // laid out at its measured size with no animation.
        if (!enabled) {
            Placeable measured = EnterExitCalls.measure(measurable, constraints);
            return scope.layout(
                    measured.getWidth(),
                    measured.getHeight(),
                    noAlignmentLines,
                    new a3.EnterExitPlacement(measured, 7)
            );
        }
        GraphicsLayerBlockForEnterExit layerBlock = this.graphicsLayer;
        // The block captured the alpha, scale and transform-origin animations. Each animation is
        // null if the block has none, and that null is passed on into layerLambda.
        Transition.DeferredAnimation alphaAnimation = (Transition.DeferredAnimation) GraphicsLayerBlocks.captured(layerBlock, 0);
        Transition.DeferredAnimation scaleAnimation = (Transition.DeferredAnimation) GraphicsLayerBlocks.captured(layerBlock, 1);
        Transition layerTransition = (Transition) GraphicsLayerBlocks.captured(layerBlock, 2);
        // The layer specs and origin below come from the enter and exit transitions captured by
        // the block, not from this node's enterTransition and exitTransition fields.
        EnterTransition enter = (EnterTransition) GraphicsLayerBlocks.captured(layerBlock, 3);
        TransitionData enterData = enter.getData$animation();
        ExitTransition exit = (ExitTransition) GraphicsLayerBlocks.captured(layerBlock, 4);
        Transition.DeferredAnimation transformOriginAnimation = (Transition.DeferredAnimation) GraphicsLayerBlocks.captured(layerBlock, 5);
        // Alpha animates with SpecSelector tags 0 and 1 and scale with tags 2 and 3, each built
        // from the captured enter and exit.
        State alpha =
                (alphaAnimation != null) ?
                        alphaAnimation.animate(
                                new SpecSelector(enter, exit, 0),
                                new SpecSelector(
                                        enter,
                                        exit,
                                        1
                                )
                        ) :
                        null;
        State scale =
                (scaleAnimation != null) ?
                        scaleAnimation.animate(
                                new SpecSelector(enter, exit, 2),
                                new SpecSelector(
                                        enter,
                                        exit,
                                        3
                                )
                        ) :
                        null;
        Object origin = null;
        // The origin follows the same preference as resolveAlignment, but is keyed on the layer
        // transition's current state. In PreEnter the enter Scale's origin wins, otherwise the
        // exit one does, and origin stays null when neither has a Scale.
        if (layerTransition.getCurrentState() == EnterExitState.PreEnter) {
            Scale enterScale = enterData.getScale();
            if (enterScale != null) {
                long packedOrigin = EnterExitCalls.origin(enterScale);
                origin =
                        EnterExitCalls.transformOrigin(packedOrigin);
            } else {
                Scale exitScale = exit.getData$animation().getScale();
                if (exitScale != null) {
                    long packedOrigin = EnterExitCalls.origin(exitScale);
                    origin = EnterExitCalls.transformOrigin(packedOrigin);
                }
            }
        } else {
            Scale exitScale = exit.getData$animation().getScale();
            if (exitScale != null) {
                long packedOrigin = EnterExitCalls.origin(exitScale);
                origin =
                        EnterExitCalls.transformOrigin(packedOrigin);
            } else {
                Scale enterScale =
                        enterData.getScale();
                if (enterScale != null) {
                    long packedOrigin = EnterExitCalls.origin(enterScale);
                    origin = EnterExitCalls.transformOrigin(packedOrigin);
                }
            }
        }
        // The transform origin animates with AnimationLambdas.SCALE_SPEC toward a target block
        // built from origin and the captured enter and exit.
        State transformOrigin =
                (transformOriginAnimation != null) ?
                        transformOriginAnimation.animate(
                                AnimationLambdas.SCALE_SPEC,
                                new b3.EnterExitLayerBlock(
                                        origin,
                                        enter,
                                        exit,
                                        8
                                )
                        ) :
                        null;
        // Any of the three states may be null. layerLambda is handed to the PlaceLambda rather
        // than applied here.
        b3.EnterExitLayerBlock layerLambda =
                new b3.EnterExitLayerBlock(
                        alpha,
                        scale,
                        transformOrigin,
                        7
                );
        Placeable measured = EnterExitCalls.measure(measurable, constraints);
        long measuredSize = (long) measured.getWidth() << 32 | measured.getHeight() & 0xffffffffL;
        // The start size is the lookahead size when one is recorded, else the size just measured.
        // For example, after A0 with a 300 by 50 measure, currentSize packs 300 and 50.
        long currentSize;
        if (!(
                this.lastSize ==
                AnimationModifierKt.getInvalidSize()
        )) {
            currentSize = this.lastSize;
        } else {
            currentSize = measuredSize;
        }
        Transition.DeferredAnimation sizeAnim = this.sizeAnimation;
        State size;
        if (sizeAnim != null) {
            // TargetLambda tags 0, 1 and 2 give the size, offset and slide targets, each built
            // from currentSize.
            TargetLambda target = new TargetLambda(this, currentSize, 0);
            size = sizeAnim.animate(this.enterListener, target);
        } else {
            size = null;
        }
        // Without a size animation, the measured size is passed to Constraints.constrain together
        // with the constraints.
        long animatedSize =
                EnterExitCalls.constrain(constraints, size != null ? EnterExitCalls.packed(size.getValue()) : measuredSize);
        Transition.DeferredAnimation offsetAnim = this.offsetAnimation;
        // Without an offset animation the offset is 0L, which packs x = 0 and y = 0.
        long offset =
                offsetAnim != null ?
                        EnterExitCalls.packed(offsetAnim.animate(AnimationLambdas.OFFSET_SPEC, new TargetLambda(this, currentSize, 1)).getValue()) :
                        0L;
        Transition.DeferredAnimation slideAnim = this.slideAnimation;
        long slideOffset;
        if (slideAnim != null) {
            TargetLambda target = new TargetLambda(this, currentSize, 2);
            slideOffset =
                    EnterExitCalls.packed(slideAnim.animate(this.exitListener, target).getValue());
        } else {
            slideOffset = 0L;
        }
        Alignment currentAlignment = this.alignment;
        // The alignment positions currentSize inside animatedSize, always with LayoutDirection.Ltr
        // rather than the scope's direction, and the slide offset is added. When alignment is
        // null, only the slide counts.
        long placementOffset = EnterExitCalls.plus(
                currentAlignment != null ?
                        EnterExitCalls.align(currentAlignment, currentSize, animatedSize, LayoutDirection.Ltr) :
                        0L,
                slideOffset
        );
        PlaceLambda place = new PlaceLambda(
                measured,
                placementOffset,
                offset,
                layerLambda
        );
        // The reported size is the constrained animated size, unpacked from the high and low 32
        // bits, not the child's measured size.
        return scope.layout(
                (int) (animatedSize >> 32),
                (int) (animatedSize & 0xffffffffL),
                noAlignmentLines,
                place
        );
    }
}
