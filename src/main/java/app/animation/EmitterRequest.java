package app.animation;

import t3.x0_2;

import y0.i1_2;
import y0.j1_2;
import y0.o1_2;

/**
 * Layout node that measures its child and, while enabled, animates its reported size, offset and
 * placement during a visibility transition.
 */
public final class EmitterRequest extends TransitionNode {
    public o1_2 slideIn;
    public j1_2 slideOut;
    public j1_2 changeSize;
    public j1_2 fade;
    public EnterSpec enterTransition;
    public ExitSpec exitTransition;
    public dn.a_2 isEnabled;
    public GraphicsLayerBlock graphicsLayer;
    public long lastSize;
    public w2.d alignment;
    public final NodeSpecLambda enterListener;
    public final NodeSpecLambda exitListener;

    public EmitterRequest(
            o1_2 transition,
            j1_2 sizeAnimation,
            j1_2 offsetAnimation,
            j1_2 slideAnimation,
            EnterSpec enter,
            ExitSpec exit,
            dn.a_2 enabled,
            GraphicsLayerBlock layerBlock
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
        this.lastSize = SizeDefaults.UNSPECIFIED;
        u4.b_2.b(0, 0, 15);
        enterListener = new NodeSpecLambda(this, 0);
        exitListener = new NodeSpecLambda(this, 1);
    }

    /**
     * Forgets the recorded lookahead size, so the next pass falls back to measuring.
     */
    @Override
    public final void A0() {
        this.lastSize = SizeDefaults.UNSPECIFIED;
    }

    /**
     * From PreEnter to Visible, the enter change-size alignment wins and the exit one is the
     * fallback; otherwise the order is reversed. Returns null if neither spec has a change size. A
     * fallback's own alignment may be null.
     */
    public final w2.d resolveAlignment() {
        if (this.slideIn.f().a(
                VisibilityState.PreEnter,
                VisibilityState.Visible
        )) {
            ChangeSize enter = this.enterTransition.data.changeSize;
            if (enter != null) {
                w2.d alignment = enter.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            ChangeSize exit = this.exitTransition.data.changeSize;
            if (exit != null) {
                return exit.alignment;
            }
        } else {
            ChangeSize exit = this.exitTransition.data.changeSize;
            if (exit != null) {
                w2.d alignment = exit.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            ChangeSize enter = this.enterTransition.data.changeSize;
            if (enter != null) {
                return enter.alignment;
            }
        }
        return null;
    }

    @Override
    public final t3.p0_2 b(
            t3.q0_2 scope,
            t3.n0_2 measurable,
            long constraints
    ) {
        // When the current and target states match, the cached alignment is dropped. Otherwise it
        // is resolved once and kept, with w2.c_2.B as the default.
        if (this.slideIn.a.r() == this.slideIn.d.getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            w2.d alignment = this.resolveAlignment();
            this.alignment =
                    alignment == null ?
                            w2.c_2.B :
                            alignment;
        }
        // Lookahead measures the child plainly and records its size as the target for the animated
        // pass.
        boolean lookahead = scope.P();
        rm.u_2 noAlignmentLines = rm.u_2.B;
        if (lookahead) {
            x0_2 measured = measurable.w(constraints);
            // Width goes in the high 32 bits and height in the low. Masking the height keeps a
            // negative value from overwriting the width half. For example, 100x50 packs to 100L <<
            // 32 | 50.
            long result = (long) measured.B << 32 | measured.C & 0xffffffffL;
            this.lastSize = result;
            int x = (int) (result >> 32);
            int y = (int) (0xffffffffL & result);
            return scope.q(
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
            x0_2 measured = measurable.w(constraints);
            return scope.q(
                    measured.B,
                    measured.C,
                    noAlignmentLines,
                    new a3.j_2(measured, 7)
            );
        }
        GraphicsLayerBlock proxy = this.graphicsLayer;
        // The local names do not match the block's fields. Each animation is null if the block has
        // none, and that null is passed on into layerLambda.
        j1_2 slideInAnim = proxy.fadeAnimation;
        j1_2 slideOutAnim = proxy.scaleAnimation;
        o1_2 vis = proxy.transition;
        EnterSpec enter = proxy.enter;
        TransitionData enterData = enter.data;
        ExitSpec exit = proxy.exit;
        j1_2 changeSizeAnim = proxy.originAnimation;
        i1_2 slideInAnimNonNull =
                (slideInAnim != null) ?
                        slideInAnim.a(
                                new SpecSelector(enter, exit, 0),
                                new SpecSelector(
                                        enter,
                                        exit,
                                        1
                                )
                        ) :
                        null;
        i1_2 slideOutValue =
                (slideOutAnim != null) ?
                        slideOutAnim.a(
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
        d3.n0_2 origin = null;
        if (vis.a.r() == VisibilityState.PreEnter) {
            Scale x = enterData.scale;
            if (x != null) {
                long size = x.origin;
                origin =
                        new d3.n0_2(size);
            } else {
                Scale y = exit.data.scale;
                if (y != null) {
                    long z = y.origin;
                    origin = new d3.n0_2(z);
                }
            }
        } else {
            Scale z = exit.data.scale;
            if (z != null) {
                long size = z.origin;
                origin =
                        new d3.n0_2(size);
            } else {
                Scale enterExitSize =
                        enterData.scale;
                if (enterExitSize != null) {
                    long length = enterExitSize.origin;
                    origin = new d3.n0_2(length);
                }
            }
        }
        i1_2 originValue =
                (changeSizeAnim != null) ?
                        changeSizeAnim.a(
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
        x0_2 measured = measurable.w(constraints);
        long measuredSize = (long) measured.B << 32 | measured.C & 0xffffffffL;
        // Prefers the size recorded in lookahead as the animation target and falls back to this
        // pass's measurement.
        long currentSize;
        if (!u4.l_2.a(
                this.lastSize,
                SizeDefaults.UNSPECIFIED
        )) {
            currentSize = this.lastSize;
        } else {
            currentSize = measuredSize;
        }
        j1_2 sizeAnim = this.slideOut;
        i1_2 slideOutPhysics;
        if (sizeAnim != null) {
            TargetLambda x = new TargetLambda(this, currentSize, 0);
            slideOutPhysics = sizeAnim.a(this.enterListener, x);
        } else {
            slideOutPhysics = null;
        }
        // Without a size animation, the measured size is passed to u4.b_2.d together with the
        // constraints.
        long animatedSize =
                u4.b_2.d(constraints, slideOutPhysics != null ? ((u4.l_2) slideOutPhysics.getValue()).a : measuredSize);
        // Without an offset animation, the offset is 0.
        j1_2 offsetAnim = this.changeSize;
        long offset =
                offsetAnim != null ?
                        ((u4.j_2) offsetAnim.a(AnimationLambdas.OFFSET_SPEC, new TargetLambda(this, currentSize, 1)).getValue()).a :
                        0L;
        j1_2 slideAnim = this.fade;
        long slideOffset;
        if (slideAnim != null) {
            TargetLambda x3 = new TargetLambda(this, currentSize, 2);
            slideOffset =
                    ((u4.j_2) slideAnim.a(this.exitListener, x3).getValue()).a;
        } else {
            slideOffset = 0L;
        }
        w2.d currentAlignment = this.alignment;
        // Combines the alignment position of currentSize within animatedSize with the slide
        // offset. Without an alignment, only the slide offset counts.
        long placementOffset = u4.j_2.d(
                currentAlignment != null ?
                        currentAlignment.a(currentSize, animatedSize, u4.m_2.Ltr) :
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
        return scope.q(
                (int) (animatedSize >> 32),
                (int) (animatedSize & 0xffffffffL),
                noAlignmentLines,
                place
        );
    }
}
