package v6

/** lifecycle-runtime-compose's LocalLifecycleOwner. */
object a_2 {
    @JvmField
    val a = androidx.lifecycle.compose.LocalLifecycleOwner
}
