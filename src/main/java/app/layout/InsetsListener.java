package app.layout;

import android.os.Build;
import android.view.View;

import java.util.List;

import androidx.compose.foundation.layout.ValueInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener extends WindowInsetsAnimationCompat.Callback implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public boolean pendingApply;
    public WindowInsetsCompat lastInsets;
    public final WindowInsetsHolder owner;
    public boolean suspended;

    public InsetsListener(WindowInsetsHolder holder) {
        // Dispatch continues to the subtree unless the holder consumes the insets.
        super(!holder.getConsumes() ? DISPATCH_MODE_CONTINUE_ON_SUBTREE : DISPATCH_MODE_STOP);
        this.owner = holder;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.lastInsets = insets;
        WindowInsetsHolder holder = this.owner;
        ValueInsets target = holder.getImeAnimationTarget();
        // Every apply updates the target from the ime insets, even while suspended. The source and
        // holder update only when neither pendingApply nor suspended is set.
        target.setValue$foundation_layout(WindowInsets_androidKt.toInsetsValues(insets.getInsets(WindowInsetsCompat.Type.ime())));
        if (this.pendingApply) {
            // On API 30 the pending insets are applied later from run().
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.suspended) {
            holder.getImeAnimationSource().setValue$foundation_layout(WindowInsets_androidKt.toInsetsValues(insets.getInsets(WindowInsetsCompat.Type.ime())));
            holder.update(insets, 0);
        }
        if (!holder.getConsumes()) {
            return insets;
        }
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Clears both flags. With a positive duration and saved insets, it refreshes source, target
     * and holder from those insets, then always drops the saved insets.
     */
    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        this.pendingApply = false;
        this.suspended = false;
        WindowInsetsCompat insets = this.lastInsets;
        if (animation.getDurationMillis() > 0L && insets != null) {
                WindowInsetsHolder holder = this.owner;
            holder.getImeAnimationSource().setValue$foundation_layout(WindowInsets_androidKt.toInsetsValues(insets.getInsets(WindowInsetsCompat.Type.ime())));
            holder.getImeAnimationTarget().setValue$foundation_layout(WindowInsets_androidKt.toInsetsValues(insets.getInsets(WindowInsetsCompat.Type.ime())));
            holder.update(insets, 0);
        }
        this.lastInsets = null;
    }

    /**
     * With both flags set, later applies update only the target until onEnd() or run() clears them.
     */
    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        this.pendingApply = true;
        this.suspended = true;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        WindowInsetsHolder holder = this.owner;
        holder.update(insets, 0);
        if (holder.getConsumes()) {
            return WindowInsetsCompat.CONSUMED;
        }
        return insets;
    }

    /**
     * Clears only pendingApply; suspended stays set, so onApplyWindowInsets still skips the source.
     */
    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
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
        // Acts only if the apply is still pending; onEnd() or onStart() may have cleared the flag before
        // this posted run executes.
        if (this.pendingApply) {
            this.pendingApply = false;
            this.suspended = false;
            WindowInsetsCompat insets = this.lastInsets;
            if (insets != null) {
                WindowInsetsHolder holder = this.owner;
                ValueInsets source = holder.getImeAnimationSource();
                        source.setValue$foundation_layout(WindowInsets_androidKt.toInsetsValues(insets.getInsets(WindowInsetsCompat.Type.ime())));
                holder.update(insets, 0);
                this.lastInsets = null;
            }
        }
    }
}
