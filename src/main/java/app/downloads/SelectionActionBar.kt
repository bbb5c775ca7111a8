/*
 * Builds the bar shown while downloaded media are selected. It has two roles, chosen by mode. Mode
 * 0 is the content of an AnimatedVisibility: it draws a full-width elevated card with square
 * corners, padded above the navigation bar. The card's content is a new instance with the same
 * fields and mode 1. Any mode other than 0 emits a row by hand: a close button, a 16 dp spacer, a
 * weighted text with the plural selection count, and share and delete buttons. The share and
 * delete handlers live in composer slots read in a fixed order, and the delete icon is built at
 * most once into a static holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import app.ui.components.AppButtons
import dordeza.pinload.app.R
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.SolidColor
import app.layout.Rows
import androidx.compose.ui.layout.MeasurePolicy
import g2.Material3Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import g2.CardsAndIconButtons
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.PathFillType
import java.util.Arrays
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Share
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import d7.StringResources
import g1.Spacers
import s2.ComposableLambdas
import j3.IconBuilder
import lf.MergedLibraryStatics

class SelectionActionBar(
    @JvmField val onDeselectAll: () -> Any?,
    @JvmField val selectedCount: Int,
    @JvmField val onShare: () -> Any?,
    @JvmField val onLogEvent: Function1<*, *>,
    @JvmField val showDeleteDialog: MutableState<Any?>,
    @JvmField val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val unit = Unit
        // Mode 0 selects the card, and every other value falls to the row branch.
        when (mode) {
            0 -> {
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                p2 as Int
                // Mode 0 reads no change flags, so it emits the card on every call. The content
                // lambda is a new SelectionActionBar with mode 1, so when the card invokes it with
                // a ColumnScope it takes the else branch below. rememberComposableLambda keeps one
                // lambda object across recompositions and gives it this new instance as its body.
                CardsAndIconButtons.elevatedCard(
                    Modifier.fillMaxWidth().wrapContentHeight().navigationBarsPadding(),
                    RoundedCornerShape(0),
                    null,
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        -892932395,
                        SelectionActionBar(onDeselectAll, selectedCount, onShare, onLogEvent, showDeleteDialog, 1),
                        composer,
                    ),
                    composer,
                    24576,
                    12,
                )
                return unit
            }

            else -> {
                // The receiver is cast to ColumnScope because this branch runs as the card's
                // content.
                p0 as ColumnScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs unless bit 4 of changed is set with bit 0 clear. For example, 16 skips and
                // 0 composes.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // fillMaxWidth followed by wrapContentWidth takes the whole width but measures
                    // the row at its own width, centered horizontally. The 16 dp padding is then
                    // applied inside that wrapped area.
                    val fillWidth = Modifier.fillMaxWidth().wrapContentWidth()
                    val padding = 16f
                    val modifier = fillWidth.padding(padding.dp)
                    val verticalAligner = Alignment.CenterVertically
                    // Children are packed from the start and centered vertically in the row.
                    val rowPolicy: MeasurePolicy = Rows.rowMeasurePolicy(Arrangement.Start, verticalAligner, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The row node follows the same order as other hand-built nodes: create or
                    // reuse, then set the measure policy, locals, key hash and modifier, then emit
                    // the children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, rowPolicy, composer)
                    ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // This reads a composer slot, so it counts in the positional order of the
                    // later rememberedValue calls.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashes.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, materialized, composer)
                    val deselectIcon = Icons.Rounded.Close
                    val deselectDescription =
                        StringResources.stringResource(R.string.downloads_cd_deselect_all_downloaded_medias, composer)
                    // The close button calls onDeselectAll directly, so no handler is remembered
                    // for it.
                    AppButtons.icon(onDeselectAll, null, deselectIcon, 0L, 0.0f, deselectDescription, composer, 0, 26)
                    // The spacer reuses the 16 dp padding value as its width, so the gap after the
                    // close button matches the row's inner padding.
                    Spacers.spacer(
                        composer,
                        Modifier.width(
                            padding.dp,
                        ),
                    )
                    val weight = 1.0f
                    // With the constant 1 this check always passes, so the exception is never
                    // thrown here.
                    if (!(weight > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set makes the text take all width left over after
                    // the fixed-size buttons. This pushes the share and delete buttons to the
                    // row's end.
                    val weightModifier = LayoutWeightElement(weight, true)
                    // The count is the only format argument, and it is spread into
                    // getQuantityString as a one-element vararg.
                    val args = arrayOfNulls<Any>(1)
                    val count = selectedCount
                    args[0] = count
                    // The count both selects the plural form and fills the format. For example, in
                    // an English locale 1 selects the one form and 3 the other form, each showing
                    // its number. The text uses titleMedium from the current typography.
                    Material3Text.text(
                        composer.consume(LocalContext).resources.getQuantityString(
                            R.plurals.downloads_text_downloaded_medias_selected,
                            count,
                            *Arrays.copyOf(args, 1),
                        ),
                        weightModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        composer.consume(LocalTypography).titleMedium,
                        composer,
                        0,
                        65532,
                    )
                    // The share handler's keys are onShare and onLogEvent; each is compared by
                    // equality.
                    val share = onShare
                    val shareChanged = composer.changed(share)
                    val logEvent = onLogEvent
                    val shareKeysChanged = shareChanged or composer.changed(logEvent)
                    // The share handler is kept in the composer and rebuilt only when onShare or
                    // onLogEvent changes, or when the slot is still empty. Otherwise the same
                    // instance is reused on every recomposition.
                    var shareClick = composer.rememberedValue()
                    val empty: Any = Composer.Empty
                    if (shareKeysChanged || shareClick === empty) {
                        // The new handler is stored in the slot so that later recompositions find
                        // it instead of Composer.Empty.
                        shareClick = AnalyticsClickLogger(share, logEvent, 0)
                        composer.updateRememberedValue(shareClick)
                    }
                    AppButtons.icon(
                        shareClick as () -> Any?,
                        null,
                        Icons.Rounded.Share,
                        0L,
                        0.0f,
                        StringResources.stringResource(R.string.downloads_cd_share_selected_downloaded_medias, composer),
                        composer,
                        0,
                        26,
                    )
                    val showDialog = showDeleteDialog
                    // The delete handler captures showDeleteDialog, so it is also rebuilt when the
                    // state changes. Without this it would set the dialog state it was first
                    // built with.
                    val deleteKeysChanged = composer.changed(showDialog) or composer.changed(logEvent)
                    // This is the next slot after the share handler, so the two remember blocks
                    // must keep this order.
                    var deleteClick = composer.rememberedValue()
                    if (deleteKeysChanged || deleteClick === empty) {
                        deleteClick = SelectionBarClick(logEvent, 7, showDialog)
                        composer.updateRememberedValue(deleteClick)
                    }
                    // The cast matches how the handler is used: AppButtons.icon takes it as a
                    // no-argument click action.
                    val onDelete = deleteClick as () -> Any?
                    // The delete icon is built once and cached in its static holder
                    var deleteIcon = MergedLibraryStatics.roundedDeleteIcon
                    if (deleteIcon == null) {
                        // Path coordinates below are in this 24×24 viewport. The path has two
                        // subpaths, each started by moveTo and ended by close.
                        val builder = j3.IconBuilder("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = PathFillType.NonZero
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        path.moveTo(6.0f, 19.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.verticalLineTo(9.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.horizontalLineTo(8.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(10.0f)
                        path.close()
                        path.moveTo(18.0f, 4.0f)
                        path.horizontalLineToRelative(-2.5f)
                        path.lineToRelative(-0.71f, -0.71f)
                        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
                        path.horizontalLineTo(9.91f)
                        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
                        path.lineTo(8.5f, 4.0f)
                        path.horizontalLineTo(6.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.close()
                        // Both subpaths are added as one path filled with solid black.
                        IconBuilder.materialPath(builder, path.nodes, fill)
                        deleteIcon = builder.build()
                        // Storing the built vector means later compositions skip every path step
                        // above.
                        MergedLibraryStatics.roundedDeleteIcon = deleteIcon
                    }
                    // The delete button uses the remembered handler, so recompositions with the
                    // same state and logger pass the same instance.
                    AppButtons.icon(
                        onDelete,
                        null,
                        deleteIcon,
                        0L,
                        0.0f,
                        StringResources.stringResource(R.string.downloads_cd_delete_selected_downloaded_medias, composer),
                        composer,
                        0,
                        26,
                    )
                    // This closes the row node begun at composer.startReusableNode(). Every button above must
                    // already be emitted.
                    composer.endNode()
                } else {
                    // The change flags show nothing new, so the row and all its buttons are kept
                    // from the last composition.
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
