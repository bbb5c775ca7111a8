/*
 * Draws a modal bottom sheet listing media and a single clickable media row, following Compose's
 * restart-group protocol in both functions. Each call opens a group, builds a bit mask of which
 * arguments changed, then either runs the body or skips to the group end. Callbacks are cached
 * with rememberedValue and rebuilt only when their inputs change. On exit each function registers
 * an update object with the same arguments, so the runtime can recompose it later without its
 * caller.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.media.ui

import dordeza.pinload.app.ui.home.model.PostData
import androidx.compose.foundation.a_2
import bottomsheet.ShowBottomSheetUpdate
import compose.LambdaDispatcher as MediaCardContent
import clicks.MediaClickAction
import s2.ComposableLambdas
import androidx.compose.material3.ExperimentalMaterial3Api
import material.ListRows
import material.ModalSheets
import androidx.compose.material3.SheetState
import medialist.MediaItemUpdate
import medialist.MediaListContent
import androidx.compose.runtime.Composer
import sheet.DismissHandler
import sheetprops.SheetProperties
import androidx.compose.ui.Modifier

fun showMediaBottomSheet(
    bottomSheetState: SheetState,
    list: List<*>?,
    onMediaSelected: (Any?) -> Any?,
    onBottomSheetDismissedWithoutSelection: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The group key is a fixed literal, so the runtime can match this group across recompositions.
    composer.startRestartGroup(165978630)
    // Marks which arguments changed since the last composition.
    val dirty = changed or
        (if (composer.changed(bottomSheetState)) 4 else 2) or
        (if (composer.changedInstance(list)) 32 else 16) or
        (if (composer.changedInstance(onMediaSelected)) 256 else 128) or
        (if (composer.changedInstance(onBottomSheetDismissedWithoutSelection)) 2048 else 1024)
    // The body is skipped only when every argument's slot reads "same" and bit 0 is clear. If all
    // four are unchanged, dirty is 2 | 16 | 128 | 1024 = 1170, so the masked value equals 1170 and
    // false is passed.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Bits 0x1c00 are the slot of onBottomSheetDismissedWithoutSelection, and the value 2048
        // means it changed.
        val dismissChanged = (dirty and 0x1c00) == 2048
        var onDismiss = composer.rememberedValue()
        // The handler is rebuilt on the first composition (Composer.Empty) or when the dismiss
        // callback changed, so a stale callback is never kept.
        if (dismissChanged || onDismiss == Composer.Empty) {
            onDismiss = DismissHandler(3, onBottomSheetDismissedWithoutSelection)
            composer.updateRememberedValue(onDismiss)
        }
        // (dirty shl 6) and 0x380 moves bottomSheetState's bits into the slot of the third
        // argument of ModalBottomSheet.
        ModalSheets.show(
            onDismiss as () -> Unit, null, bottomSheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null,
            SheetProperties(16, 0.toByte()), null,
            ComposableLambdas.rememberComposableLambda(-1804458295, MediaListContent(list, 4, onMediaSelected), composer),
            composer, ((dirty shl 6) and 0x380) or 0x30000000,
        )
    } else {
        // Nothing changed and no forced recomposition was requested, so the previously emitted
        // content is kept as it is.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the body read state that could trigger a
    // recomposition, and then no update is registered.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ShowBottomSheetUpdate(
            bottomSheetState, list, onMediaSelected, onBottomSheetDismissedWithoutSelection, changed, 2,
        ))
    }
}

/**
 * Renders one media entry as a list row whose click runs onClick with this media.
 */
fun MediaItem(
    modifier: Modifier?,
    media: PostData.Media?,
    onClick: ((Any?) -> Any?)?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(993185890)
    // The modifier has no changed check of its own, so its bits (2 or 4) come only from the
    // caller's changed value.
    val dirty = (if (composer.changed(media)) 32 else 16) or changed or
        (if (composer.changedInstance(onClick)) 256 else 128)
    // 0x93 covers bit 0 and the "same" bits of modifier (2), media (16) and onClick (128). When
    // all three read "same", the masked value is 146 and the body is skipped.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The click action is rebuilt if onClick's slot reads 256 or media's slot reads 32, that
        // is, when either of the values it captures changed.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var clickAction = composer.rememberedValue()
        if (invalid || clickAction == Composer.Empty) {
            clickAction = MediaClickAction(onClick, 17, media)
            composer.updateRememberedValue(clickAction)
        }
        // The remembered click action and the modifier go to a_2.c. The row's content is a
        // remembered composable lambda built from the media.
        ListRows.listRow(
            a_2.c(modifier, null, clickAction as () -> Unit, 15), null, null, null,
            ComposableLambdas.rememberComposableLambda(1859238087, MediaCardContent(6, media), composer),
            composer, 24576, 14,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(MediaItemUpdate(modifier, media, onClick, changed, 9))
    }
}
