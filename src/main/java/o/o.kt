package o

import app.download.HomeState

/** The home screen's state (app/coroutines/LambdaDispatcher.kt kinds 28 and else), and its isUserPremium. */
typealias d1_2 = HomeState

val HomeState.a: Boolean get() = isUserPremium
