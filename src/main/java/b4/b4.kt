package b4

/** Kotlin's NoWhenBranchMatchedException, as the merged code throws it (same as errors.NoBranchException). */
fun noWhenBranchMatchedException(kind: Int, flag: Byte): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
