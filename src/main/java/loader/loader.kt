package loader

import androidx.compose.animation.core.Transition
import kotlin.coroutines.Continuation

/**
 * Transition.animateTo's frame loop, the suspend lambda its DisposableEffect launches: the
 * library's own lambda class, whose constructor is package-private, made by reflection.
 */
fun LoadPlaylist(transition: Transition<*>, completion: Continuation<*>?): Any =
    Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$1")
        .getDeclaredConstructor(Transition::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(transition, completion)
