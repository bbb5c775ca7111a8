@file:OptIn(ExperimentalMaterial3Api::class)

package ya

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** material3's TopAppBarScrollBehavior under its renamed name. */
typealias e = TopAppBarScrollBehavior

/**
 * The pinned scroll behavior (TopAppBarDefaults.pinnedScrollBehavior) for state; compiled code
 * built material3's private PinnedScrollBehavior directly, which the public call does.
 */
fun pinnedScrollBehavior(state: TopAppBarState, canScroll: () -> Boolean, composer: Composer): TopAppBarScrollBehavior {
    var behavior: TopAppBarScrollBehavior? = null
    val call: @Composable () -> Unit = { behavior = TopAppBarDefaults.pinnedScrollBehavior(state, canScroll) }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit)(composer, 0)
    return behavior!!
}
