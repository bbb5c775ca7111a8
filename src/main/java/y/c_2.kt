/*
 * Defines the app's Material 3 theme. PinloadTheme picks a colour scheme from the dark flag, the
 * dynamic-colour request and the platform version. AppThemes lets a caller that holds a raw
 * Composer and changed mask invoke the theme with untyped content.
 */
package y

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import android.os.Build

/** The app's theme, called from compiled code with its composer. */
object AppThemes {
    @JvmStatic
    fun pinloadTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int) {
        // content is cast to a composable lambda without any check; a different type fails only
        // when PinloadTheme runs.
        val themed: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            PinloadTheme(darkTheme, dynamicColor, content as @Composable () -> Unit)
        }
        // A composable lambda is called in its (Composer, Int) form, so the theme composes inside
        // the caller's composition using its changed mask.
        @Suppress("UNCHECKED_CAST")
        (themed as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * These are the fixed fallback schemes. Only six roles are set; every other role keeps the default
 * of lightColorScheme or darkColorScheme.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFFB3261E),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFFFDAD6),
    onPrimaryContainer = Color(0xFF410002),
    surface = Color(0xFFFFFBFF),
    onSurface = Color(0xFF201A19),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFFFFB4AB),
    onPrimary = Color(0xFF690005),
    primaryContainer = Color(0xFF93000A),
    onPrimaryContainer = Color(0xFFFFDAD6),
    surface = Color(0xFF201A19),
    onSurface = Color(0xFFEDE0DE),
)

@Composable
fun PinloadTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val colorScheme = when {
        // Dynamic colour needs API 31 (S) or later. On older devices a dynamicColor request falls
        // through to the fixed schemes: for example, dark theme on API 30 gives DarkColors.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> DarkColors
        else -> LightColors
    }
    // Every branch yields a scheme, so content is always themed.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
