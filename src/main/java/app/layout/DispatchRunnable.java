package app.layout;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import host.HostController;

import java.util.Iterator;
import java.util.List;

import me.saket.telephoto.zoomable.RealZoomableState;
import me.saket.telephoto.zoomable.ZoomableImageState;

/**
 * Each kind pairs a target with a payload; dispose casts both to that kind's types, so a
 * mismatched pair throws ClassCastException.
 */
public final class DispatchRunnable implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Undoes the registration selected by kind.
    @Override
    public final void dispose() {
        int kind = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                WindowInsetsHolder holder = (WindowInsetsHolder) obj2;
                View view = (View) obj;
                // Decrements the holder's use count. View listeners are removed only when the
                // count reaches zero, so earlier disposals leave them attached.
                holder.decrementAccessors(view);
                break;
            case 1:
                ((Lifecycle) obj2).removeObserver((LifecycleObserver) obj);
                break;
            case 2:
                MutableState flag = (MutableState) obj;
                Float level = ((RealZoomableState) ((ZoomableImageState) obj2).getZoomableState()).getZoomFraction();
                // The flag becomes true only for a non-null level above zero; a null, zero or
                // negative level gives false.
                flag.setValue(Boolean.valueOf(level != null && level.floatValue() > 0.0f));
                break;
            case 3:
                ((LifecycleOwner) ((State) obj).getValue()).getLifecycle().removeObserver((LifecycleObserver) obj2);
                break;
            case 4:
                ((NavBackStackEntry) obj2).getLifecycle().removeObserver((LifecycleObserver) obj);
                break;
            case 5:
                // Completes every entry currently in the list through the navigator's state, in
                // list order.
                Iterator it = ((List) ((State) obj2).getValue()).iterator();
                while (it.hasNext()) {
                    ((ComposeNavigator) obj).onTransitionComplete((NavBackStackEntry) it.next());
                }
                break;
            case 6:
                HostController.listeners(obj2).remove(obj);
                break;
            case 7:
                MutableState pressState = (MutableState) obj2;
                PressInteraction.Press progressWrapper = (PressInteraction.Press) pressState.getValue();
                // With a press in progress, emits a PressCancel for it if a sink exists, then
                // clears the press; with no press this does nothing.
                if (progressWrapper != null) {
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(progressWrapper);
                    MutableInteractionSource sink = (MutableInteractionSource) obj;
                    if (sink != null) {
                        sink.tryEmit(cancel);
                    }
                    pressState.setValue(null);
                    break;
                }
                break;
            // Unregistering goes through getApplicationContext(), not through the given context
            // itself.
            case 8:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) obj);
                break;
            case 9:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) obj);
                break;
            case 10:
                ((InfiniteTransition) obj2).removeAnimation$animation_core((InfiniteTransition.TransitionAnimationState) obj);
                break;
            case 11:
                ((Transition) obj2).removeTransition$animation_core((Transition) obj);
                break;
            case 12:
                Transition observer = (Transition) obj2;
                Transition.DeferredAnimation layoutInfo = (Transition.DeferredAnimation) obj;
                // Removes the node's observer only when the item's node is set; a null node leaves
                // the observers unchanged.
                Transition.DeferredAnimation.DeferredAnimationData trackedNode = layoutInfo.getData$animation_core();
                if (trackedNode != null) {
                    Transition.TransitionAnimationState listener = trackedNode.getAnimation();
                    observer.removeAnimation$animation_core(listener);
                    break;
                }
                break;
            case 13:
                ((Transition) obj2).removeAnimation$animation_core((Transition.TransitionAnimationState) obj);
                break;
            default:
                // The default branch covers every kind above 13 and expects an ExoPlayer that is a
                // PlayerImpl.
                ExoPlayer player = (ExoPlayer) obj2;
                player.removeListener((Player.Listener) obj);
                break;
        }
    }
}
