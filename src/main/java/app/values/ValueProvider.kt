package app.values

import androidx.compose.runtime.Composer

/** The receiver of the composable that app/lambdas/LambdaDispatcher.kt's last kind restarts. */
interface ValueProvider {
    fun render(changed: Int, composer: Composer)
}
