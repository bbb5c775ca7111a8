package errors

/** Kotlin's NoWhenBranchMatchedException, as the merged code throws it for a sealed type's unknown subtype. */
fun NoBranchException(kind: Int, flag: Byte): NoWhenBranchMatchedException = NoWhenBranchMatchedException()

/** Retrofit's HttpException, as the await() copy (app/dispatch/DispatchWrapper.kt) throws it. */
typealias AppException = retrofit2.HttpException

/** The same "no when-branch" exception as NoBranchException, under the name DispatchWrapper gives it. */
fun AppException(kind: Int, flag: Byte): NoWhenBranchMatchedException = NoBranchException(kind, flag)
