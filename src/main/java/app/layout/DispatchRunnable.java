package app.layout;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import callbacks.ConfigurationCallbacks;
import callbacks.ResourceCallbacks;

import host.HostController;

import interaction.InteractionSink;
import interaction.Press;
import interaction.PressCancel;

import io2.ControlStateImpl;
import io2.ControlStateOwner;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import listeners.PlayerListener;

import navigation.BackStackEntry;

import navigators.EntryObserver;
import navigators.Navigator;

import observers.LifecycleWatcher;

import playback.PlayerImpl;

import runtime.DisposableResult;
import runtime.MutableValue;
import runtime.ReadableValue;

import tracking.ListenerRegistry;
import tracking.RegistryEntry;
import tracking.TrackObserver;
import tracking.TrackedItem;
import tracking.TrackedNode;
import tracking.Tracker;

import window.ViewApi;
import window.ViewHelper;

/**
 * Each kind pairs a target with a payload; dispose casts both to that kind's types, so a
 * mismatched pair throws ClassCastException.
 */
public final class DispatchRunnable implements DisposableResult {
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
                InsetsHolder holder = (InsetsHolder) obj2;
                View view = (View) obj;
                // Decrements the holder's use count. View listeners are removed only when the
                // count reaches zero, so earlier disposals leave them attached.
                int count = holder.accessCount - 1;
                holder.accessCount = count;
                if (count != 0) {
                    break;
                } else {
                    WeakHashMap weakHashMap = ViewHelper.animatorMap;
                    ViewApi.setApplyInsetsListener(view, null);
                    ViewHelper.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.insetsListener);
                    break;
                }
            case 1:
                ((androidx.lifecycle.r0_2) obj2).j((androidx.lifecycle.r_2) obj);
                break;
            case 2:
                MutableValue flag = (MutableValue) obj;
                Float level = (Float) ((ControlStateImpl) ((ControlStateOwner) obj2).state).level.getValue();
                // The flag becomes true only for a non-null level above zero; a null, zero or
                // negative level gives false.
                flag.setValue(Boolean.valueOf(level != null && level.floatValue() > 0.0f));
                break;
            case 3:
                ((androidx.lifecycle.t_2) ((MutableValue) obj).getValue()).i().j((LifecycleWatcher) obj2);
                break;
            case 4:
                ((BackStackEntry) obj2).owner.lifecycle.removeObserver((EntryObserver) obj);
                break;
            case 5:
                // Completes every entry currently in the list through the navigator's state, in
                // list order.
                Iterator it = ((List) ((ReadableValue) obj2).getValue()).iterator();
                while (it.hasNext()) {
                    ((Navigator) obj).getState().complete((BackStackEntry) it.next());
                }
                break;
            case 6:
                ((HostController) obj2).listeners.remove(obj);
                break;
            case 7:
                MutableValue pressState = (MutableValue) obj2;
                Press progressWrapper = (Press) pressState.getValue();
                // With a press in progress, emits a PressCancel for it if a sink exists, then
                // clears the press; with no press this does nothing.
                if (progressWrapper != null) {
                    PressCancel cancel = new PressCancel(progressWrapper);
                    InteractionSink sink = (InteractionSink) obj;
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
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) obj);
                break;
            case 9:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) obj);
                break;
            case 10:
                ((ListenerRegistry) obj2).listeners.remove((RegistryEntry) obj);
                break;
            case 11:
                ((Tracker) obj2).childTrackers.remove((Tracker) obj);
                break;
            case 12:
                Tracker observer = (Tracker) obj2;
                TrackedItem layoutInfo = (TrackedItem) obj;
                // Removes the node's observer only when the item's node is set; a null node leaves
                // the observers unchanged.
                TrackedNode trackedNode = (TrackedNode) layoutInfo.node.getValue();
                if (trackedNode != null) {
                    TrackObserver listener = trackedNode.observer;
                    observer.observers.remove(listener);
                    break;
                }
                break;
            case 13:
                ((Tracker) obj2).observers.remove((TrackObserver) obj);
                break;
            default:
                // The default branch covers every kind above 13 and expects an ExoPlayer that is a
                // PlayerImpl.
                PlayerImpl player = (PlayerImpl) ((ExoPlayer) obj2);
                player.removeListener((PlayerListener) obj);
                break;
        }
    }
}
