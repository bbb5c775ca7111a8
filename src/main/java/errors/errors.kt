package errors

/** Kotlin's NoWhenBranchMatchedException, as the merged code throws it for a sealed type's unknown subtype. */
fun NoBranchException(kind: Int, flag: Byte): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
