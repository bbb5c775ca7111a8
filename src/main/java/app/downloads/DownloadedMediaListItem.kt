/*
 * Renders one cell of a paged lazy grid of downloaded media; it is called with the item scope, the
 * index, the composer and the change flags. It first folds the scope and index change flags into a
 * dirty mask, which decides whether to run or skip. When it runs, it reads the item at the index
 * from the paging snapshot. A loaded item gets a sized, animated modifier, a selection check and
 * three handlers kept in composer slots, and all of them go to
 * DownloadedMediaComposables.mediaItem. A null item emits only an empty group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader

class DownloadedMediaListItem(
    @JvmField val pagingItems: LazyPagingItems<*>,
    @JvmField val widthClass: Int,
    @JvmField val selectionMode: Boolean,
    @JvmField val selectedMedia: List<DownloadedMedia>,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val onToggle: Function1<*, *>,
    @JvmField val onOpen: Function1<*, *>,
    @JvmField val onSelectionMode: Function1<*, *>,
    @JvmField val onLogEvent: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(any: Any?, any2: Any?, any3: Any?, any4: Any?): Any? {
        val items = pagingItems
        val sizeClass = widthClass
        val selecting = selectionMode
        val selectedList = selectedMedia
        val loader = imageLoader
        val toggleCallback = onToggle
        val openCallback = onOpen
        val selectionModeCallback = onSelectionMode
        val logEventCallback = onLogEvent
        val itemScope = any as LazyGridItemScope
        val index = any2 as Int
        val composer = any3 as Composer
        val changed = any4 as Int
        // Composer.Empty is the value a remembered slot holds before its first write, so each
        // remember block below compares against it to build its handler on first composition.
        val empty: Any = Composer.Empty
        var dirty: Int
        // Bits 1 and 2 of changed carry the item scope's state. When the caller set neither, the
        // composer compares the scope itself and adds 4 if it differs or 2 if it is the same.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4 and 5 work the same way for the index, adding 32 for a new index and 16 for the
        // same one.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when dirty masked with 0x93 equals 146 and bit 0 is clear. For
        // example, changed 0 with an unchanged scope and index gives dirty 2 or 16 = 18, which
        // masks to 18, so the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val snapshot = items.itemSnapshotList
            // Indices outside the list skip rendering and end in the IndexOutOfBoundsException
            // below. For example, size 10 with index 10 gives "Index: 10, Size: 10".
            if (index >= 0 && index < snapshot.size) {
                // Reading the item tells the pager which index is shown, which loads further
                // pages near the end of the loaded ones.
                items.get(index)
                // A null entry is a placeholder for an item not yet loaded; it gets an empty group
                // instead of a cell.
                val media = items.itemSnapshotList[index] as DownloadedMedia?
                if (media != null) {
                    // The two branches open groups with different keys, so the composer keeps the
                    // cell's slots apart from the placeholder's. The single endReplaceGroup below
                    // closes whichever group was opened.
                    composer.startReplaceGroup(1712604419)
                    val fill = Modifier.fillMaxWidth()
                    // Cells are 250 high on an expanded window (width class 2) and 220 otherwise.
                    val sized = fill.height(if (sizeClass == 2) 250.dp else 220.dp)
                    // Fade-in, placement and fade-out all use the same medium-low stiffness
                    // spring, so items appear, move and vanish at one pace.
                    val fadeInSpec: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
                    // The placement settles within one pixel on both axes.
                    val placementSpec: FiniteAnimationSpec<IntOffset> =
                        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
                    val fadeOutSpec: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
                    // animateItem is a member of the grid item scope, so the sized modifier is
                    // extended inside that scope.
                    val animated = with(itemScope) { sized.animateItem(fadeInSpec, placementSpec, fadeOutSpec) }
                    // Selection is found by a linear search of selectedMedia using DownloadedMedia
                    // equality, so each cell costs one pass over the selected list.
                    val selected = selectedList.contains(media)
                    // The paging items are compared by instance and onOpen by equality. A change
                    // in either one rebuilds the open handler, so it never keeps an old list or
                    // callback.
                    val openChanged = composer.changedInstance(items) or composer.changed(openCallback)
                    // The rememberedValue reads take composer slots by position, so the open,
                    // start-selection and log handlers must keep this order on every run.
                    var open = composer.rememberedValue()
                    if (openChanged || open === empty) {
                        open = app.coroutines.LambdaDispatcher(items, 20, openCallback)
                        composer.updateRememberedValue(open)
                    }
                    val openHandler = open as Function1<*, *>
                    val startSelectionChanged = composer.changed(selectionModeCallback)
                    var startSelection = composer.rememberedValue()
                    if (startSelectionChanged || startSelection === empty) {
                        // This handler depends only on onSelectionMode and is rebuilt only when
                        // that callback changes or its slot is still empty.
                        startSelection = ClickEventDispatcher(selectionModeCallback, 0)
                        composer.updateRememberedValue(startSelection)
                    }
                    val startSelectionHandler = startSelection as () -> Any?
                    val logEventChanged = composer.changed(logEventCallback)
                    var logEvent = composer.rememberedValue()
                    if (logEventChanged || logEvent === empty) {
                        logEvent = app.callbacks.EventCallback(logEventCallback, 3)
                        composer.updateRememberedValue(logEvent)
                    }
                    // The toggle callback is passed as given, while the other three handlers are
                    // the remembered instances built above.
                    DownloadedMediaComposables.mediaItem(
                        animated,
                        media,
                        selecting,
                        selected,
                        loader,
                        toggleCallback,
                        openHandler,
                        startSelectionHandler,
                        logEvent as Function1<*, *>,
                        composer,
                        0,
                    )
                } else {
                    composer.startReplaceGroup(1699324081)
                }
                composer.endReplaceGroup()
                return Unit
            }
            throw IndexOutOfBoundsException("Index: $index, Size: ${snapshot.size}")
        }
        // Nothing relevant changed, so the composer keeps the cell it emitted last time.
        composer.skipToGroupEnd()
        return Unit
    }
}
