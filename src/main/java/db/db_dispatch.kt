package db

/**
 * Kind 2 is material3 ModalBottomSheet's scrim click action (onDismissRequest(), then true),
 * built by its own constructor (app/draw/DispatchLambda.kt kind 5).
 */
@Suppress("UNCHECKED_CAST")
fun scrimDismissAction(kind: Int, onDismissRequest: Function0<*>): () -> Boolean {
    require(kind == 2) { "kind $kind" }
    val type = Class.forName("androidx.compose.material3.ModalBottomSheetKt\$Scrim\$dismissSheet\$2\$1\$1")
    val constructor = type.declaredConstructors.single().apply { isAccessible = true }
    return constructor.newInstance(onDismissRequest) as () -> Boolean
}
