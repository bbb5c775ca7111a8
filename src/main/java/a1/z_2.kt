package a1

/**
 * Lambdas that the build merged into one class: app/coroutines/LambdaDispatcher (f1, kind, f2);
 * kind 20 opens a download by its position in the downloads list.
 */
typealias z_2 = app.coroutines.LambdaDispatcher
