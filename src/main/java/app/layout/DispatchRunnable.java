/*
 * Packs one of fifteen teardown actions into a Compose disposable result. The constructor records
 * a kind, a target and a payload, and dispose() casts the two objects to the types that kind
 * expects. It then reverses a registration, such as removing a lifecycle observer, a player
 * listener or a transition animation. The kind must match the objects passed in, because a
 * mismatch only shows up as a ClassCastException when dispose runs. No state is reset after
 * dispose, so a second call repeats the same action.
 */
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

public final class DispatchRunnable implements DisposableEffectResult {
    /**
     * Selects the branch in dispose(): values 0 to 13 have their own cases, and every other value,
     * negative ones included, falls to the player branch.
     */
    public final int kind;
    /**
     * Target and payload are held as Object because their real types depend on kind; for example,
     * kind 1 expects a Lifecycle and a LifecycleObserver.
     */
    public final Object target;
    public final Object payload;

    /**
     * Takes target before kind, unlike the field order, so callers pass (target, kind, payload).
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Undoes the registration selected by kind.
    @Override
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 decrements the insets holder's accessor count for the given view.
                WindowInsetsHolder holder = (WindowInsetsHolder) target;
                View view = (View) payload;
                holder.decrementAccessors(view);
                break;
            case 1:
                ((Lifecycle) target).removeObserver((LifecycleObserver) payload);
                break;
            case 2:
                // Kind 2 removes nothing and instead stores whether the image is zoomed in. The
                // flag is true only when the zoom fraction is non-null and above zero, so 0.5
                // gives true while 0 or null gives false.
                MutableState flag = (MutableState) payload;
                Float level = ((RealZoomableState) ((ZoomableImageState) target).getZoomableState()).getZoomFraction();
                flag.setValue(Boolean.valueOf(level != null && level.floatValue() > 0.0f));
                break;
            // Here the payload is a State holding a LifecycleOwner and is read at dispose time.
            // The observer, which is the target in this case, is removed from whichever owner the
            // state holds at that moment.
            case 3:
                ((LifecycleOwner) ((State) payload).getValue()).getLifecycle().removeObserver((LifecycleObserver) target);
                break;
            case 4:
                ((NavBackStackEntry) target).getLifecycle().removeObserver((LifecycleObserver) payload);
                break;
            case 5:
                // Completes the transition for every back-stack entry in the target state's
                // current list; an empty list does nothing.
                Iterator it = ((List) ((State) target).getValue()).iterator();
                while (it.hasNext()) {
                    ((ComposeNavigator) payload).onTransitionComplete((NavBackStackEntry) it.next());
                }
                break;
            case 6:
                HostController.listeners(target).remove(payload);
                break;
            case 7:
                MutableState pressState = (MutableState) target;
                PressInteraction.Press press = (PressInteraction.Press) pressState.getValue();
                // With a press in progress, emits a Cancel for it if a source exists, then
                // clears the press; with no press this does nothing.
                if (press != null) {
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(press);
                    MutableInteractionSource interactionSource = (MutableInteractionSource) payload;
                    if (interactionSource != null) {
                        interactionSource.tryEmit(cancel);
                    }
                    pressState.setValue(null);
                    break;
                }
                break;
            case 8:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) payload);
                break;
            // Kinds 8 and 9 run the same unregistration, and both go through the application
            // context rather than the context that was passed in.
            case 9:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) payload);
                break;
            // Kinds 10, 11 and 13 detach a child from its parent transition; kind 11 removes a
            // whole child Transition rather than a single animation state.
            case 10:
                ((InfiniteTransition) target).removeAnimation$animation_core((InfiniteTransition.TransitionAnimationState) payload);
                break;
            case 11:
                ((Transition) target).removeTransition$animation_core((Transition) payload);
                break;
            case 12:
                Transition transition = (Transition) target;
                Transition.DeferredAnimation deferredAnimation = (Transition.DeferredAnimation) payload;
                // Removes the data's animation only when the animation's data is set; a null data leaves
                // the animations unchanged.
                Transition.DeferredAnimation.DeferredAnimationData data = deferredAnimation.getData$animation_core();
                if (data != null) {
                    Transition.TransitionAnimationState animation = data.getAnimation();
                    transition.removeAnimation$animation_core(animation);
                    break;
                }
                break;
            case 13:
                ((Transition) target).removeAnimation$animation_core((Transition.TransitionAnimationState) payload);
                break;
            default:
                // The default branch covers every kind above 13 and expects an ExoPlayer and a
                // Player.Listener payload.
                ExoPlayer player = (ExoPlayer) target;
                player.removeListener((Player.Listener) payload);
                break;
        }
    }
}
