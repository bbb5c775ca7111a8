package xl

/** RxJava 2's Consumer under its renamed name. */
typealias b_2 = io.reactivex.functions.Consumer<Any?>
