package w3

import androidx.compose.ui.platform.LocalDensity

/** Compose UI's CompositionLocalsKt under its renamed name. */
object h1_2 {
    @JvmField
    val h = LocalDensity

    @JvmField
    val k = androidx.compose.ui.platform.LocalFontFamilyResolver

    @JvmField
    val n = androidx.compose.ui.platform.LocalLayoutDirection

    /** ProvideCommonCompositionLocals(owner, uriHandler, content) (app/flow/ContainerContent.kt). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    fun a(owner: androidx.compose.ui.node.Owner, uriHandler: androidx.compose.ui.platform.UriHandler, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        runtime.callWith(composer, changed) {
            androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, runtime.lambda(content))
        }
}
