/*
 * Contract for a closeable host that supplies a lifecycle, a window state, and new view states
 * built from a Context.
 */
package app.ui.bridge;

import android.content.Context;

import image.WindowState;
import lifecycle.LifecycleState;
import viewstate.ViewState;

import java.io.Closeable;

public interface ViewScopeHost extends Closeable {

    LifecycleState getLifecycle();

    ViewState createViewState(Context context);

    WindowState getWindowState();
}
