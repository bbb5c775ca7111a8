package app.layout;

import android.os.Build;
import android.view.View;

import java.util.List;

import ui.AnimationBounds;
import window.ApplyInsetsListener;
import window.InsetsAnimation;
import window.InsetsSnapshot;
import window.InsetsSnapshotImpl;

public final class InsetsListener extends androidx.datastore.preferences.protobuf.j_2 implements Runnable, ApplyInsetsListener, View.OnAttachStateChangeListener {
    public boolean pendingApply;
    public InsetsSnapshot lastInsets;
    public final InsetsHolder owner;
    public boolean suspended;

    public InsetsListener(InsetsHolder holder) {
        // The superclass argument is 1 when the holder doesn't consume insets and 0 when it does.
        super(!holder.consumes ? 1 : 0);
        this.owner = holder;
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        this.lastInsets = insets;
        InsetsHolder holder = this.owner;
        ValueInsets target = holder.animationTarget;
        InsetsSnapshotImpl impl = insets.impl;
        // Every apply updates the target from getInsets(8), even while suspended. The source and
        // holder update only when neither pendingApply nor suspended is set.
        target.update(InsetsConversions.toInsetsValues(impl.getInsets(8)));
        if (this.pendingApply) {
            // On API 30 the pending insets are applied later from run().
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.suspended) {
            holder.animationSource.update(InsetsConversions.toInsetsValues(impl.getInsets(8)));
            InsetsHolder.update(holder, insets);
        }
        if (!holder.consumes) {
            return insets;
        }
        return InsetsSnapshot.CONSUMED;
    }

    /**
     * Clears both flags. With a positive duration and saved insets, it refreshes source, target
     * and holder from those insets, then always drops the saved insets.
     */
    @Override
    public final void e(InsetsAnimation animation) {
        this.pendingApply = false;
        this.suspended = false;
        InsetsSnapshot insets = this.lastInsets;
        if (animation.impl.getDurationMillis() > 0L && insets != null) {
            InsetsSnapshotImpl impl = insets.impl;
            InsetsHolder holder = this.owner;
            holder.animationSource.update(InsetsConversions.toInsetsValues(impl.getInsets(8)));
            holder.animationTarget.update(InsetsConversions.toInsetsValues(impl.getInsets(8)));
            InsetsHolder.update(holder, insets);
        }
        this.lastInsets = null;
    }

    /**
     * With both flags set, later applies update only the target until e() or run() clears them.
     */
    @Override
    public final void f() {
        this.pendingApply = true;
        this.suspended = true;
    }

    @Override
    public final InsetsSnapshot g(InsetsSnapshot insets, List list) {
        InsetsHolder holder = this.owner;
        InsetsHolder.update(holder, insets);
        if (holder.consumes) {
            return InsetsSnapshot.CONSUMED;
        }
        return insets;
    }

    /**
     * Clears only pendingApply; suspended stays set, so onApplyInsets still skips the source.
     */
    @Override
    public final AnimationBounds h(InsetsAnimation animation, AnimationBounds bounds) {
        this.pendingApply = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Acts only if the apply is still pending; e() or h() may have cleared the flag before
        // this posted run executes.
        if (this.pendingApply) {
            this.pendingApply = false;
            this.suspended = false;
            InsetsSnapshot insets = this.lastInsets;
            if (insets != null) {
                InsetsHolder holder = this.owner;
                ValueInsets source = holder.animationSource;
                InsetsSnapshotImpl impl = insets.impl;
                source.update(InsetsConversions.toInsetsValues(impl.getInsets(8)));
                InsetsHolder.update(holder, insets);
                this.lastInsets = null;
            }
        }
    }
}
