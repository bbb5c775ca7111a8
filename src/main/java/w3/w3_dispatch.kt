package w3

import android.content.ComponentCallbacks2
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import runtime.privateField

// app/draw/DispatchLambda.kt kinds 21, 22, 25 and 26.

/** The image-vector and resource-id caches' configuration callbacks (AndroidCompositionLocals). */
typealias l0 = ComponentCallbacks2

typealias m0 = ComponentCallbacks2

/** AndroidUiDispatcher, its lock and its frame callbacks to run (private: by reflection). */
typealias r0_2 = AndroidUiDispatcher

val AndroidUiDispatcher.F: Any get() = privateField("lock")!!

@Suppress("UNCHECKED_CAST")
val AndroidUiDispatcher.H: MutableList<Choreographer.FrameCallback> get() = privateField("toRunOnFrame") as MutableList<Choreographer.FrameCallback>

/** withFrameNanos' frame callback. */
typealias s0_2 = Choreographer.FrameCallback
