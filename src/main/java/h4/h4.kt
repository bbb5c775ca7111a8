package h4

/**
 * Compose ui-text's IndentationFixSpan_androidKt (getEllipsizedLeftPadding and
 * getEllipsizedRightPadding, copied in app/input/InputUtils.kt): the compiled code reads its
 * synthetic WhenMappings table before the alignment switch, reached by reflection.
 */
object IndentationFixSpanMappings {
    val enumSwitchMapping: Any?
        get() = Class.forName("androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt\$WhenMappings")
            .getDeclaredField("\$EnumSwitchMapping\$0").apply { isAccessible = true }.get(null)
}
