@file:OptIn(ExperimentalMaterial3Api::class)

package g2

import runtime.callWith
import runtime.lambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// material3 under its renamed names. Compiled code calls its composables with its own composer and
// the $changed and $default ints; each one here runs the real composable inside a composable
// lambda invoked with that composer, taking a parameter's default wherever its $default bit is set.

typealias i5_2 = TopAppBarState
typealias j5_2 = Typography
typealias s0_2 = ColorScheme

val TopAppBarState.Companion.d get() = Saver

val Typography.h: TextStyle get() = titleMedium
val Typography.j: TextStyle get() = bodyLarge

/** The primary colour, packed as compiled code passes colours. */
val ColorScheme.a: Long get() = primary.value.toLong()

private fun Int.isDefault(bit: Int) = (this shr bit) and 1 != 0

/** TopAppBarDefaults. */
object Material3TopAppBarDefaults {
    @JvmField
    val topAppBarDefaults = TopAppBarDefaults
}

/**
 * material3's small lambdas: kind 14 is rememberTopAppBarState's initial state (the default
 * offsets); defaultCanScroll is pinnedScrollBehavior's default canScroll.
 */
class TopAppBarLambdas(private val unused: Int, private val kind: Int) : () -> Any {
    override fun invoke(): Any = TopAppBarState(-Float.MAX_VALUE, 0f, 0f)

    companion object {
        @JvmField
        val defaultCanScroll: () -> Boolean = { true }
    }
}

/** Text. The values that the compiled call dropped (fontWeight, fontFamily, textDecoration, onTextLayout) take their defaults. */
object Material3Text {
    @JvmStatic
    @JvmName("text") // unmangled (FontStyle, TextAlign), for Java callers such as DownloadStatusContent
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        require(defaults.isDefault(3) && defaults.isDefault(10) && defaults.isDefault(11)) {
            "Only default font sizes, line heights and overflows are mapped"
        }
        Text(
            text = text,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = TextUnit.Unspecified,
            fontStyle = if (defaults.isDefault(4)) null else fontStyle,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else lf.TextUnits.unpacked(letterSpacing),
            textAlign = if (defaults.isDefault(9)) null else textAlign,
            lineHeight = TextUnit.Unspecified,
            overflow = TextOverflow.Clip,
            softWrap = if (defaults.isDefault(12)) true else softWrap,
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            style = if (defaults.isDefault(16)) LocalTextStyle.current else style!!,
        )
    }
}

/** Icon(imageVector, contentDescription, modifier, tint). */
object Material3Icon {
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        callWith(composer, changed) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
                tint = if (defaults.isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}

/** Scaffold. */
object Material3Scaffold {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        require(defaults.isDefault(5)) { "Only the default FAB position is mapped" }
        val container = if (defaults.isDefault(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            topBar = if (defaults.isDefault(1)) ({}) else lambda(topBar),
            bottomBar = if (defaults.isDefault(2)) ({}) else lambda(bottomBar),
            snackbarHost = if (defaults.isDefault(3)) ({}) else lambda(snackbarHost),
            floatingActionButton = if (defaults.isDefault(4)) ({}) else lambda(floatingActionButton),
            floatingActionButtonPosition = FabPosition.End,
            containerColor = container,
            contentColor = if (defaults.isDefault(7)) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (defaults.isDefault(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content = lambda(content),
        )
    }
}

/** TopAppBar (the form with expandedHeight). */
object Material3TopAppBar {
    /** TopAppBarDefaults.TopAppBarExpandedHeight, in dp. */
    @JvmField
    val expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun topAppBar(
        title: Any?,
        modifier: Modifier?,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Float,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
        scrollBehavior: TopAppBarScrollBehavior?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callWith(composer, changed) {
        TopAppBar(
            title = lambda(title),
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            navigationIcon = if (defaults.isDefault(2)) ({}) else lambda(navigationIcon),
            actions = if (defaults.isDefault(3)) ({}) else lambda(actions),
            expandedHeight = if (defaults.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = if (defaults.isDefault(5)) TopAppBarDefaults.windowInsets else windowInsets!!,
            colors = if (defaults.isDefault(6)) TopAppBarDefaults.topAppBarColors() else colors!!,
            scrollBehavior = if (defaults.isDefault(7)) null else scrollBehavior,
        )
    }
}

/**
 * CircularProgressIndicator (indeterminate). The compiled call keeps no $default int: zero colours
 * and a zero cap stand for the defaults.
 */
object Material3ProgressIndicator {
    @JvmStatic
    fun circularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int) =
        callWith(composer, changed) {
            require(strokeCap == 0) { "Only the default stroke cap is mapped" }
            CircularProgressIndicator(
                modifier = modifier,
                color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = strokeWidth.dp,
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
}

// Home's lowered copies (app/download/DownloadCompletionEffect.kt).

/** SheetState.hide(): hides the sheet, returning when its animation ends. */
suspend fun androidx.compose.material3.SheetState.b() = hide()

/** ColorScheme's error colour, packed (app/download/DownloadStatusContent.java). */
val ColorScheme.packedError: Long get() = error.value.toLong()

// Home's sheet dismissals (app/download/ClickActionLambda.java kinds 2 and 3).

/**
 * Material3's sheet suspend lambda as the home's dismiss clicks launch it: hides the sheet
 * (SheetState.hide). Kinds 6 and 8 are the two places it is launched from; both hide.
 */
class HideSheetLambda(
    private val sheetState: androidx.compose.material3.SheetState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheetState.hide()
}

// app/coroutines/LambdaDispatcher.kt kind 5 (DraggableNode's drag): the drag scope that the
// compiled code dispatches by hand over its merged scope classes. Every real DragScope dispatches
// itself: it is its own target (kind 0), and its dragBy reaches the scope of its own state
// (DefaultDraggableState's, material3 AnchoredDraggableState's, ...).

/** Compose foundation's DragScope. */
typealias v4_2 = androidx.compose.foundation.gestures.DragScope

/** Compose foundation's DragScope, as the target of a drag. */
typealias w4_2 = androidx.compose.foundation.gestures.DragScope

/** Which scope: every real DragScope handles its own drag (0). */
val androidx.compose.foundation.gestures.DragScope.a: Int get() = 0

/** The scope that takes the drag: the scope itself. */
val androidx.compose.foundation.gestures.DragScope.b: androidx.compose.foundation.gestures.DragScope get() = this

/** DragScope.dragBy. */
fun androidx.compose.foundation.gestures.DragScope.b(pixels: Float) = dragBy(pixels)
