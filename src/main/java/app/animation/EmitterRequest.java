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

/**
 * Layout node that measures its child and, while enabled, animates its reported size, offset and
 * placement during a visibility transition.
 */
public final class EmitterRequest extends TransitionNode {
    public Transition slideIn;
    public Transition.DeferredAnimation slideOut;
    public Transition.DeferredAnimation changeSize;
    public Transition.DeferredAnimation fade;
    public EnterTransition enterTransition;
    public ExitTransition exitTransition;
    public Function0 isEnabled;
    public GraphicsLayerBlockForEnterExit graphicsLayer;
    public long lastSize;
    public Alignment alignment;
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
        // Field names do not follow the parameters. slideIn holds the transition, slideOut the
        // size animation, changeSize the offset animation and fade the slide animation.
        slideIn = transition;
        slideOut = sizeAnimation;
        changeSize = offsetAnimation;
        fade = slideAnimation;
        enterTransition = enter;
        exitTransition = exit;
        isEnabled = enabled;
        graphicsLayer = layerBlock;
        // UNSPECIFIED means no lookahead size has been recorded yet.
        this.lastSize = AnimationModifierKt.getInvalidSize();
        EnterExitCalls.constraints();
        enterListener = new NodeSpecLambda(this, 0);
        exitListener = new NodeSpecLambda(this, 1);
    }

    /**
     * Forgets the recorded lookahead size, so the next pass falls back to measuring.
     */
    @Override
    public final void A0() {
        this.lastSize = AnimationModifierKt.getInvalidSize();
    }

    /**
     * From PreEnter to Visible, the enter change-size alignment wins and the exit one is the
     * fallback; otherwise the order is reversed. Returns null if neither spec has a change size. A
     * fallback's own alignment may be null.
     */
    public final Alignment resolveAlignment() {
        if (this.slideIn.getSegment().isTransitioningTo(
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
        // is resolved once and kept, with w2.c_2.B as the default.
        if (this.slideIn.getCurrentState() == this.slideIn.getTargetState()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            Alignment alignment = this.resolveAlignment();
            this.alignment =
                    alignment == null ?
                            w2.c_2.B :
                            alignment;
        }
        // Lookahead measures the child plainly and records its size as the target for the animated
        // pass.
        boolean lookahead = scope.isLookingAhead();
        java.util.Map noAlignmentLines = kotlin.collections.MapsKt.emptyMap();
        if (lookahead) {
            Placeable measured = EnterExitCalls.measure(measurable, constraints);
            // Width goes in the high 32 bits and height in the low. Masking the height keeps a
            // negative value from overwriting the width half. For example, 100x50 packs to 100L <<
            // 32 | 50.
            long result = (long) measured.getWidth() << 32 | measured.getHeight() & 0xffffffffL;
            this.lastSize = result;
            int x = (int) (result >> 32);
            int y = (int) (0xffffffffL & result);
            return scope.layout(
                    x,
                    y,
                    noAlignmentLines,
                    new a3.j_2(measured, 6)
            );
        }
        // While disabled, the child is laid out at its own size, with no animated layer.
        boolean hasChanged =
                (Boolean) this.isEnabled.invoke();
        if (!hasChanged) {
            Placeable measured = EnterExitCalls.measure(measurable, constraints);
            return scope.layout(
                    measured.getWidth(),
                    measured.getHeight(),
                    noAlignmentLines,
                    new a3.j_2(measured, 7)
            );
        }
        GraphicsLayerBlockForEnterExit proxy = this.graphicsLayer;
        // The local names do not match the block's fields. Each animation is null if the block has
        // none, and that null is passed on into layerLambda.
        Transition.DeferredAnimation slideInAnim = (Transition.DeferredAnimation) GraphicsLayerBlocks.captured(proxy, 0);
        Transition.DeferredAnimation slideOutAnim = (Transition.DeferredAnimation) GraphicsLayerBlocks.captured(proxy, 1);
        Transition vis = (Transition) GraphicsLayerBlocks.captured(proxy, 2);
        EnterTransition enter = (EnterTransition) GraphicsLayerBlocks.captured(proxy, 3);
        TransitionData enterData = enter.getData$animation();
        ExitTransition exit = (ExitTransition) GraphicsLayerBlocks.captured(proxy, 4);
        Transition.DeferredAnimation changeSizeAnim = (Transition.DeferredAnimation) GraphicsLayerBlocks.captured(proxy, 5);
        State slideInAnimNonNull =
                (slideInAnim != null) ?
                        slideInAnim.animate(
                                new SpecSelector(enter, exit, 0),
                                new SpecSelector(
                                        enter,
                                        exit,
                                        1
                                )
                        ) :
                        null;
        State slideOutValue =
                (slideOutAnim != null) ?
                        slideOutAnim.animate(
                                new SpecSelector(enter, exit, 2),
                                new SpecSelector(
                                        enter,
                                        exit,
                                        3
                                )
                        ) :
                        null;
        // From PreEnter, the enter scale's origin is preferred over the exit one; otherwise the
        // reverse applies. With no scale on either side, origin stays null.
        Object origin = null;
        if (vis.getCurrentState() == EnterExitState.PreEnter) {
            Scale x = enterData.getScale();
            if (x != null) {
                long size = EnterExitCalls.origin(x);
                origin =
                        EnterExitCalls.transformOrigin(size);
            } else {
                Scale y = exit.getData$animation().getScale();
                if (y != null) {
                    long z = EnterExitCalls.origin(y);
                    origin = EnterExitCalls.transformOrigin(z);
                }
            }
        } else {
            Scale z = exit.getData$animation().getScale();
            if (z != null) {
                long size = EnterExitCalls.origin(z);
                origin =
                        EnterExitCalls.transformOrigin(size);
            } else {
                Scale enterExitSize =
                        enterData.getScale();
                if (enterExitSize != null) {
                    long length = EnterExitCalls.origin(enterExitSize);
                    origin = EnterExitCalls.transformOrigin(length);
                }
            }
        }
        State originValue =
                (changeSizeAnim != null) ?
                        changeSizeAnim.animate(
                                AnimationLambdas.SCALE_SPEC,
                                new b3.j_2(
                                        origin,
                                        enter,
                                        exit,
                                        8
                                )
                        ) :
                        null;
        b3.j_2 layerLambda =
                new b3.j_2(
                        slideInAnimNonNull,
                        slideOutValue,
                        originValue,
                        7
                );
        Placeable measured = EnterExitCalls.measure(measurable, constraints);
        long measuredSize = (long) measured.getWidth() << 32 | measured.getHeight() & 0xffffffffL;
        // Prefers the size recorded in lookahead as the animation target and falls back to this
        // pass's measurement.
        long currentSize;
        if (!(
                this.lastSize ==
                AnimationModifierKt.getInvalidSize()
        )) {
            currentSize = this.lastSize;
        } else {
            currentSize = measuredSize;
        }
        Transition.DeferredAnimation sizeAnim = this.slideOut;
        State slideOutPhysics;
        if (sizeAnim != null) {
            TargetLambda x = new TargetLambda(this, currentSize, 0);
            slideOutPhysics = sizeAnim.animate(this.enterListener, x);
        } else {
            slideOutPhysics = null;
        }
        // Without a size animation, the measured size is passed to u4.b_2.d together with the
        // constraints.
        long animatedSize =
                EnterExitCalls.constrain(constraints, slideOutPhysics != null ? EnterExitCalls.packed(slideOutPhysics.getValue()) : measuredSize);
        // Without an offset animation, the offset is 0.
        Transition.DeferredAnimation offsetAnim = this.changeSize;
        long offset =
                offsetAnim != null ?
                        EnterExitCalls.packed(offsetAnim.animate(AnimationLambdas.OFFSET_SPEC, new TargetLambda(this, currentSize, 1)).getValue()) :
                        0L;
        Transition.DeferredAnimation slideAnim = this.fade;
        long slideOffset;
        if (slideAnim != null) {
            TargetLambda x3 = new TargetLambda(this, currentSize, 2);
            slideOffset =
                    EnterExitCalls.packed(slideAnim.animate(this.exitListener, x3).getValue());
        } else {
            slideOffset = 0L;
        }
        Alignment currentAlignment = this.alignment;
        // Combines the alignment position of currentSize within animatedSize with the slide
        // offset. Without an alignment, only the slide offset counts.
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
        // Unpacks animatedSize the same way it was packed: width from the high half, height from
        // the low half.
        return scope.layout(
                (int) (animatedSize >> 32),
                (int) (animatedSize & 0xffffffffL),
                noAlignmentLines,
                place
        );
    }
}
