package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * kotlinx.coroutines' distinctUntilChanged(areEquivalent) (app/input/InputUtils.kt): [upstream]
 * without the values [areEquivalent] finds equal to the one before.
 */
fun g_2(areEquivalent: (Any?, Any?) -> Any?, upstream: Flow<Any?>): Flow<Any?> =
    upstream.distinctUntilChanged { old, new -> areEquivalent(old, new) as Boolean }
