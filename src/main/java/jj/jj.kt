package jj

/** RxJava 2's Consumer, as Firebase In-App Messaging's error consumer is typed. */
typealias l_2 = io.reactivex.functions.Consumer<Any?>
