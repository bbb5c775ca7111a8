package lazykeys

/** lazylist.SwitchLambda (its mode 28 is the media selection sheet's item key) under the package one import gives it. */
typealias SwitchLambda = lazylist.SwitchLambda
