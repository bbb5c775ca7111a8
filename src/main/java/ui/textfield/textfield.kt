package ui.textfield

/** Compose foundation's pager constants: a, the default position threshold in dp. */
object b0_2 {
    @JvmField
    val a = 56f
}
