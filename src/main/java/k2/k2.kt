package k2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

/** Compose runtime's Composer under its renamed name, and its members as the code calls them. */
typealias t_2 = Composer

fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.Q() = skipToGroupEnd()

fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)
