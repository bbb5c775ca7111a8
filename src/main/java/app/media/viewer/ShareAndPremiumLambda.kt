/*
 * Composable content bodies packed into one three-argument function class and selected by an Int
 * kind. invoke treats its arguments as the scope receiver, the Composer and the changed bits. Kind
 * 0 draws a play-arrow icon, and kind 1 and every kind outside 0 to 2 draw a share label, a spacer
 * and a share icon in the caller's row. Kind 2 builds a row of a premium icon, a weighted column
 * with a title and the remove-ads advantage string, and a forward-arrow icon, emitting the row and
 * column as layout nodes whose startReusableNode() calls must be closed by endNode() in nesting
 * order. The arrow vector is built once and kept in a static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.viewer

import dordeza.pinload.app.R

import androidx.compose.foundation.layout.LayoutWeightElement

import com.google.android.gms.internal.measurement.MergedStatics

import androidx.compose.ui.graphics.SolidColor
import app.draw.r_2

import app.layout.Rows
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScope

import g2.Material3Text
import g2.a
import g2.icon
import androidx.compose.material3.Typography
import g2.Material3Typography
import g2.Material3Icon

import androidx.compose.ui.graphics.PathFillType

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import k2.AnyProvidableCompositionLocal

import v3.a0_2

import androidx.compose.ui.Modifier

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import d7.StringResources
import g1.Spacers
import g1.Columns
import w2.ComposedModifiers
import j3.IconBuilder
import v3.ComposeUiNodes
import lf.MergedLibraryStatics
import sh.LibraryStatics
import h1.Preconditions
import com.bumptech.glide.ImageCalls

/**
 * kind is fixed at construction and picks the branch. invoke casts its three arguments to a scope,
 * a Composer and an Int, so callers must pass those types in that order.
 */
class ShareAndPremiumLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val baseModifier = Modifier
        when (kind) {
            0 -> {
                // Kind 0 reads no changed bits and has no skip check, so it emits the icon on
                // every call. A receiver that is not an AnimatedVisibilityScope throws
                // ClassCastException.
                val animatedVisibilityScope = scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                val changed = changedArg as Int

                Material3Icon.icon(
                    MergedStatics.playArrowIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.f(baseModifier, 56),
                    r_2.white,
                    composer,
                    3504,
                    0
                )
            }
            1 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int

                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, changed 16 gives false, while 0 or 17 gives true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the share label with letterSpacing(1.2), a spacer and the share icon
                    // into the caller's row. The else branch emits the same three children.
                    Material3Text.text(StringResources.stringResource(R.string.all_btn_share, composer), null, 0L, 0L, null, MergedLibraryStatics.letterSpacing(1.2), null, 0L, 0, false, 0, 0, null, composer, 12582912, 130942)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(8))
                    Material3Icon.icon(MergedStatics.painterResource(R.drawable.ic_share, composer), null, androidx.compose.foundation.layout.c_2.f(baseModifier, 20), 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The same 16 value is passed twice to b_2.h here and once more to b_2.i for
                    // the column.
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a)
                    val padding = 16f
                    val modifier: Modifier = androidx.compose.foundation.layout.b_2.h(fillWidth, padding, padding)
                    val verticalAlignment = Alignment.CenterVertically
                    // The row arranges its children from the start and centers them vertically, in
                    // this order: the premium icon, the weighted text column and the forward
                    // arrow.
                    val rowPolicy: MeasurePolicy = Rows.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    // The hash is read before startReusableNode() and compared with rememberedValue() below. The setter runs
                    // only when inserting is set or the stored value differs.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowModifier: Modifier = ComposedModifiers.materialize(composer, modifier)
                    // One node constructor serves both the row and the nested column.
                    val constructor: a0_2 = ComposeUiNodes.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposeRuntime.updaterSet(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeRuntime.updaterSet(setLocals, locals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositeKeyHashes.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeRuntime.updaterSet(setModifier, rowModifier, composer)
                    Material3Icon.icon(LibraryStatics.workspacePremiumIcon(), null, androidx.compose.foundation.layout.c_2.f(baseModifier, 36), 0L, composer, 432, 8)

                    // A layout weight must be greater than zero. With the constant 1.0 this check
                    // passes and nothing is thrown.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }

                    // Weight 1.0 with fill true gives the column the row's leftover width between
                    // the two icons, which keeps the arrow at the row's end.
                    val weightedModifier: Modifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.l(LayoutWeightElement(1.0f, true)),
                        padding, 0.0f, 2
                    )

                    // The column node is opened while the row node is still open, so it becomes
                    // the row's second child. Its children are centered vertically and aligned to
                    // the start.
                    val columnPolicy: MeasurePolicy = Columns.columnMeasurePolicy(Arrangement.Center, Alignment.Start, composer, 6)
                    val columnHashCode = composer.compoundKeyHash.hashCode()
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier: Modifier = ComposedModifiers.materialize(composer, weightedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updaterSet(setMeasurePolicy, columnPolicy, composer)
                    ComposeRuntime.updaterSet(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnHashCode) {
                        CompositeKeyHashes.setCompositeKeyHash(columnHashCode, composer, columnHashCode, setCompositeKeyHash)
                    }
                    ComposeRuntime.updaterSet(setModifier, columnModifier, composer)
                    // The title uses titleMedium, followed by a spacer and the advantage text in
                    // bodyMedium; both styles are read from the same typography local.
                    val title = StringResources.stringResource(R.string.all_text_pinload_premium, composer)
                    val typography: AnyProvidableCompositionLocal = Material3Typography.LocalTypography
                    Material3Text.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typography) as Typography).titleMedium, composer, 0, 65534)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 4))
                    Material3Text.text(StringResources.stringResource(R.string.all_text_premium_advantage_remove_ads, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typography) as Typography).bodyMedium, composer, 0, 65534)
                    // This endNode() pairs with the column's startReusableNode(). The one after the arrow icon pairs
                    // with the row's startReusableNode().
                    composer.endNode()

                    // The arrow icon is built once and cached in a static field.
                    var arrowIcon = ImageCalls.arrowForwardIosIcon
                    // The vector is built only when the cached field is null. Once the field is
                    // set, later calls skip the builder and reuse the same ImageVector.
                    if (arrowIcon == null) {
                        // The path below is filled with solid black using the NonZero rule and
                        // attached to the builder by materialPath().
                        val builder = j3.IconBuilder("AutoMirrored.Rounded.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val fillType = PathFillType.NonZero
                        val fill = SolidColor(Color.Black)
                        val path = j3.PathBuilderFactory(0)
                        path.moveTo(7.38f, 21.01f)
                        path.curveToRelative(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f)
                        path.lineToRelative(8.31f, -8.31f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.lineTo(9.15f, 2.98f)
                        path.curveToRelative(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f)
                        path.reflectiveCurveToRelative(-0.49f, 1.28f, 0.0f, 1.77f)
                        path.lineTo(14.62f, 12.0f)
                        path.lineToRelative(-7.25f, 7.25f)
                        path.curveToRelative(-0.48f, 0.48f, -0.48f, 1.28f, 0.01f, 1.76f)
                        path.close()
                        IconBuilder.materialPath(builder, path.nodes, fill)
                        arrowIcon = builder.build()
                        ImageCalls.arrowForwardIosIcon = arrowIcon
                    }
                    // The arrow is the row's last child, placed after the text column.
                    Material3Icon.icon(arrowIcon, null, null, 0L, composer, 48, 12)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and draws the same share content as
                // kind 1, with the same RowScope cast.
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Material3Text.text(StringResources.stringResource(R.string.all_btn_share, composer), null, 0L, 0L, null, MergedLibraryStatics.letterSpacing(1.2), null, 0L, 0, false, 0, 0, null, composer, 12582912, 130942)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(8))
                    Material3Icon.icon(MergedStatics.painterResource(R.drawable.ic_share, composer), null, androidx.compose.foundation.layout.c_2.f(baseModifier, 20), 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit, because the UI output goes through the Composer.
        return Unit
    }
}
