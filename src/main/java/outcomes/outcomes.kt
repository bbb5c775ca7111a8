package outcomes

/** kotlin.Result's throwOnFailure (ResultKt.throwOnFailure), as a resumed suspend lambda calls it. */
object Outcomes {
    @JvmStatic
    fun throwIfFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
