package app.media.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dordeza.pinload.app.ui.home.model.PostData
import functions.Callback

/**
 * The media selection sheet's row for the item at an index of [list] (SwitchLambda kind 0's item
 * content): a full-width MediaItem whose tap goes to [onMediaSelected].
 */
class ItemContent(
    private val onMediaSelected: Callback,
    private val list: List<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        MediaItem(Modifier.fillMaxWidth(), list[index] as PostData.Media?, onMediaSelected, composer, 0)
    }
}
