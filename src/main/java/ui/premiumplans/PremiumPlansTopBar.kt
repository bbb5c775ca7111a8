/*
 * Gives the premium plans screen's top bar as a function object that takes a Composer and a
 * changed mask. invoke wraps the private composable PremiumPlansTopAppBar in a composable lambda
 * and runs it with the caller's Composer, handing on just the lowest bit of changed. Material3's
 * TopAppBar and its scroll behavior are experimental, so the file opts in.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ui.premiumplans

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dordeza.pinload.app.R

/**
 * The premium plans screen's top bar: its title and a back button that calls onNavigateUp. The
 * state, the event handler and the context are handed in by the screen and not needed here.
 */
class PremiumPlansTopBar(
    private val scrollBehavior: TopAppBarScrollBehavior,
    @Suppress("unused") private val uiState: PremiumPlansUiState,
    @Suppress("unused") private val handleEvent: (Any?) -> Unit,
    @Suppress("unused") private val context: Context,
    private val onNavigateUp: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val topBar: @Composable () -> Unit = { PremiumPlansTopAppBar(scrollBehavior, onNavigateUp) }
        // The cast runs the composable lambda directly with the given Composer instead of through
        // a composable call site.
        @Suppress("UNCHECKED_CAST")
        (topBar as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}

@Composable
private fun PremiumPlansTopAppBar(scrollBehavior: TopAppBarScrollBehavior, onNavigateUp: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.all_text_pinload_premium)) },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                // With a null contentDescription the arrow carries no label for accessibility
                // services.
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
