/*
 * Exposes three Compose UI composition locals as JVM static fields, and wraps
 * ProvideCommonCompositionLocals so that a caller passing its composer and changed mask can invoke
 * it with untyped content.
 */
package w3

/** Compose UI's CompositionLocalsKt under its renamed name. */
object UiCompositionLocals {
    @JvmField
    val LocalDensity = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val LocalFontFamilyResolver = androidx.compose.ui.platform.LocalFontFamilyResolver

    @JvmField
    val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection

    /** ProvideCommonCompositionLocals(owner, uriHandler, content) (app/flow/ContainerContent.kt). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    fun provideCommonCompositionLocals(owner: androidx.compose.ui.node.Owner, uriHandler: androidx.compose.ui.platform.UriHandler, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        runtime.callWith(composer, changed) {
            // This runs inside runtime.callWith with the caller's composer and changed mask;
            // content is first turned into a lambda through runtime.lambda.
            androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, runtime.lambda(content))
        }
}
