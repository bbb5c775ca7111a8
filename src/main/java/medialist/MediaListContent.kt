package medialist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.ui.SwitchLambda
import functions.Callback

/**
 * The media-selection sheet's content: a list with one MediaItem row per media of the post; a
 * tapped row goes to [onMediaSelected]. [kind] names the lambda the build merged it with. The
 * list's items are app/media/ui/SwitchLambda.kt kind 0 (the items interval of the list, keyed by
 * file name, each row a MediaItem).
 */
class MediaListContent(
    private val list: List<*>?,
    private val kind: Int,
    private val onMediaSelected: Callback,
) : (ColumnScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = SwitchLambda(list.orEmpty(), 0, onMediaSelected) as LazyListScope.() -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
