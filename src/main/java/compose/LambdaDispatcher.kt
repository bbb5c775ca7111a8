/*
 * Bundles unrelated three-argument callbacks into one class: kind picks a branch in invoke, and
 * captured holds the one value that branch closes over. Kinds 0, 1 and 8 take a Throwable first
 * and release a mutex, release a semaphore, or forward the Throwable. Kinds 3, 4 and 6 are
 * composable bodies that take a Composer and a flags int and keep their state in the composer's
 * slots. Kind 5 adds one argument to a navigation route, and kind 7 measures a text field child.
 * Any other kind sets a text field selection. Callers must pair each kind with the captured type
 * and argument order its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import app.coroutines.OneArgumentLambda

import dordeza.pinload.app.R
import dordeza.pinload.app.ui.home.model.PostData

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

import com.google.android.gms.ads.nativead.NativeAdView

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

import db.AsyncImages

import g1.Columns
import app.layout.Rows

import g2.Material3Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import g2.Material3Icon
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreImpl
import kotlinx.coroutines.CancellableContinuation
import androidx.navigation.CollectionNavType
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import va.serializer
import va.pathArgs
import va.addQuery
import g2.b
import g2.text
import androidx.compose.material3.LocalColorScheme
import g2.packedOnSurface
import g2.packedSurfaceVariant
import g2.packedOnSurfaceVariant
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import p1.packedMinSize
import t3.layoutResult
import t3.measurePacked
import u4.a
import u4.g
import u4.h
import u4.i
import u4.j
import y1.packedSelection
import y1.setHandleState
import y1.updateFloatingToolbar

import kotlinx.serialization.KSerializer

import app.download.StringConcats





import kotlin.math.max
import kotlin.math.min
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import d7.StringResources
import g1.Spacers
import w2.ComposedModifiers
import j3.IconBuilder
import lf.MergedLibraryStatics
import n3.MediaStatics
import m9.ParamType
import h1.Preconditions
import android.support.v4.media.session.ListsAndIcons
import com.bumptech.glide.DeepLinksAndRanges

// Three-argument callback whose behaviour is selected by kind; captured holds the closed-over value.
internal class LambdaDispatcher(
    private val kind: Int,
    private val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 0 dispatcher whose captured value is owner, so a later invoke clears and
     * unlocks that mutex.
     */
    constructor(owner: MutexImpl, id: CancellableContinuation<Unit>) : this(kind = 0, captured = owner)

    /**
     * Each branch casts captured and the arguments to the types its kind expects, so a wrong
     * pairing fails with ClassCastException before any work is done. Kinds 3 and 7 return a
     * computed value, the fallback branch returns a Boolean, and the rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Slot values from rememberedValue() are compared to this value to tell an empty slot from a cached one.
        val empty = Composer.Empty
        // Kinds 0 through 8 have their own branches; any other value, including a negative one,
        // falls through to the text selection branch at the end.
        return when (kind) {
            0 -> {
                // Only arg1 is read here, as a Throwable; arg2 and arg3 are not read.
                val owner = captured as MutexImpl
                val cause = arg1 as Throwable
                // h is reset before unlock(null) runs, so unlock already sees it as null.
                bo.ownerUpdater.set(owner, null)
                // Passing null as the owner means unlock does not compare the caller against a
                // lock holder, so the mutex is released whoever holds it.
                owner.unlock(null)
                Unit
            }
            // Same shape as kind 0: arg1 must be a Throwable, and the captured semaphore gets one
            // permit back through release().
            1 -> {
                val semaphore = captured as SemaphoreImpl
                val cause = arg1 as Throwable
                semaphore.release()
                Unit
            }
            2 -> {
                val onPosition = captured as (androidx.compose.ui.geometry.Offset) -> Unit
                // arg1 and arg3 are not read; only the position of the PointerInputChange in arg2
                // reaches the captured callback, so nothing else about the change is passed on.
                val change = arg2 as PointerInputChange
                val position = change.position
                onPosition(position)
                Unit
            }
            // Composable branch that turns the modifier in arg1 into a clickable modifier for the
            // captured onClick, with arg2 as the Composer.
            3 -> {
                val onClick = captured as () -> Unit
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                val flags = arg3 as Int

                // This group is closed by the endReplaceGroup() before returning clickable.
                composer.startReplaceGroup(-517901668)
                // The first slot in this group holds the interaction source. It is created only
                // while the slot still holds Composer.Empty and is then reused on every
                // recomposition, so it survives even when onClick changes.
                var cached = composer.rememberedValue()
                if (cached == empty) {
                    cached = MutableInteractionSource()
                    composer.updateRememberedValue(cached)
                }
                val interactionSource = cached as MutableInteractionSource
                // The click lambda is rebuilt whenever onClick differs from the stored one, so a new
                // callback is never dropped for a stale one.
                val changed = composer.changed(onClick)
                // This second rememberedValue read must stay after the interaction source read
                // inside the same group. Slots are read in order, so swapping them would hand each
                // call the other's cached object.
                var cachedClick = composer.rememberedValue()
                if (changed || cachedClick == empty) {
                    // The wrapper is built as ClickAction(1, onClick) and later cast to () ->
                    // Unit, so ClickAction must implement that function type or the cast fails.
                    cachedClick = ClickAction(1, onClick)
                    composer.updateRememberedValue(cachedClick)
                }
                // The modifier from arg1, the remembered interaction source and the remembered
                // click callback go to androidx.compose.foundation.a_2.b with fixed remaining
                // arguments. Its result becomes the branch's return value once the group is
                // closed.
                val clickable = androidx.compose.foundation.a_2.b(modifier, interactionSource, null, true, null, cachedClick as () -> Unit, 24)
                composer.endReplaceGroup()
                clickable
            }
            // Composable body, called with a ColumnScope, that hosts the captured NativeAdView
            // inside the column.
            4 -> {
                val adView = captured as NativeAdView
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                // Bits 0x11 of flags decide the first argument: flags 16 gives false, while 0, 1
                // or 17 give true. When shouldExecute returns false, only skipToGroupEnd() runs.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // On the executing path the modifier, the factory callback and the view host
                    // are all produced inside the caller's group. On the skip path none of them
                    // runs, and the previously composed output stays as it was.
                    val modifier = c_2.l(c_2.a)
                    // changedInstance compares by identity, so a different NativeAdView object
                    // rebuilds the factory callback even if it would compare equal.
                    val changed = composer.changedInstance(adView)
                    var cached = composer.rememberedValue()
                    if (changed || cached == empty) {
                        // OneArgumentLambda with kind 9 closes over adView. It is cached in the
                        // slot and reused until adView changes or the slot is empty.
                        cached = OneArgumentLambda(9, adView)
                        composer.updateRememberedValue(cached)
                    }
                    // The cached callback and the modifier c_2.l(c_2.a) go to
                    // androidx.compose.ui.viewinterop.a_2.b, together with the composer and fixed
                    // ints.
                    androidx.compose.ui.viewinterop.a_2.b(cached as (Any?) -> Any?, modifier, null, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val routeBuilder = captured as RouteBuilder<*>
                // Called once per route argument, with its element index, name and NavType in that
                // order; each call extends the captured RouteBuilder in place.
                val index = arg1 as Int
                val name = arg2 as String
                val navType = arg3 as NavType<*>
                // An argument goes to the query when its type is CollectionNavType or the serializer marks
                // element index optional. Otherwise it goes to the path.
                val paramType = if (navType is CollectionNavType<*> || (routeBuilder.serializer as KSerializer<*>).descriptor.isElementOptional(index)) ParamType.QUERY else ParamType.PATH
                // Example: if the type is not a CollectionNavType and element 2 of the descriptor
                // is optional, index 2 with name "page" takes the QUERY branch and calls
                // addQuery("page", "{page}"). If element 2 is required, the same name goes to the
                // path instead.
                when (paramType) {
                    // Path arguments are appended to pathArgs after a "/" separator, in call order.
                    ParamType.PATH -> { routeBuilder.pathArgs = (routeBuilder.pathArgs as String) + "/" + StringConcats.concat('}', "{", name) }
                    ParamType.QUERY -> { routeBuilder.addQuery(name, "{$name}") }
                    else -> throw b4.noWhenBranchMatchedException(20, 0.toByte())
                }
                // The route text is kept only in routeBuilder; this branch itself returns Unit.
                Unit
            }
            // Composable body that lays out one media entry in three nested nodes. The outer node
            // uses Rows.rowMeasurePolicy and holds the thumbnail and a weighted column. The column
            // holds the file name and a smaller row, and that row holds the media icon and the
            // type label.
            6 -> {
                val media = captured as PostData.Media
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                // Same flag test as kind 4. Flags 16 skips the body and calls skipToGroupEnd().
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The outer node's modifier is c_2.l(c_2.a), the same modifier kind 4 gives
                    // its view host.
                    val fillModifier = c_2.l(c_2.a)
                    val thumbAlign = Alignment.CenterVertically
                    // thumbAlign is passed to both rowMeasurePolicy calls: the outer one here and
                    // the type row's further down.
                    val boxMap = Rows.rowMeasurePolicy(Arrangement.Start, thumbAlign, composer, 48)
                    // This hash is taken before currentCompositionLocalMap and a_2.c and is compared against the slot at
                    // the rememberedValue() check below.
                    val boxHash = composer.compoundKeyHash.hashCode()
                    // The composition local map and the materialized modifier are read before the
                    // node is started. They are then written into the node through updaterSet, in
                    // the same order as for the two inner nodes.
                    val boxState = composer.currentCompositionLocalMap
                    val boxModifier = ComposedModifiers.materialize(composer, fillModifier)
                    // The same node constructor serves all three nested nodes.
                    val factory = ComposeUiNode.Constructor
                    // The first of three nested groups, each opened with startReusableNode() and closed by one of
                    // the endNode() calls at the end.
                    composer.startReusableNode()
                    // On first composition inserting is true and a new node is created from
                    // factory; on recomposition the node already in this position is reused.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, boxMap, composer)
                    ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, boxState, composer)
                    // q is called when inserting is set, the slot is null, or the slot differs from the
                    // current hash.
                    if (composer.inserting || composer.rememberedValue()?.let { it != boxHash } ?: true) {
                        // setCompositeKeyHash receives the hash twice, plus
                        // ComposeUiNode.SetCompositeKeyHash. Skipping it when the slot already
                        // matches keeps an unchanged hash from being written again.
                        CompositeKeyHashes.setCompositeKeyHash(boxHash, composer, boxHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    // The modifier is written last, after the measure policy, the locals and the
                    // key hash.
                    ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, boxModifier, composer)
                    val modifier = Modifier
                    // The thumbnail modifier comes from c_2.g with 155 and 90. ContentScale.Crop
                    // scales the image to fill those bounds and cuts off whatever overflows, so
                    // nothing is letterboxed.
                    val thumbModifier = c_2.g(modifier, 155, 90)
                    // thumbnailUrl is the only image source here; videoUrl only selects the icon
                    // and the label further down.
                    AsyncImages.asyncImage(media.thumbnailUrl, thumbModifier, null, ContentScale.Crop, composer, 1573296, 4024)
                    if (!(1f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1f, true) gives weight 1 with fill set, so the column
                    // takes the space the row has left after the thumbnail. It is wrapped by c_2.l
                    // and then by b_2.i with 12.
                    val colModifier = c_2.l(LayoutWeightElement(1f, true))
                    val contentPadding = b_2.i(colModifier, 12, 0f, 2)
                    // The column node uses Arrangement.Center and Alignment.Start for the file
                    // name and the type row.
                    val padAlign = Columns.columnMeasurePolicy(Arrangement.Center, Alignment.Start, composer, 6)
                    val padHash = composer.compoundKeyHash.hashCode()
                    val padState = composer.currentCompositionLocalMap
                    val padModifier = ComposedModifiers.materialize(composer, contentPadding)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, padAlign, composer)
                    ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, padState, composer)
                    if (composer.inserting || composer.rememberedValue()?.let { it != padHash } ?: true) {
                        CompositeKeyHashes.setCompositeKeyHash(padHash, composer, padHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, padModifier, composer)
                    // The file name is shown exactly as stored, with
                    // MergedLibraryStatics.fontSize(14), FontWeight.Medium and packedOnSurface
                    // from the current color scheme.
                    val fileName = media.fileName
                    Material3Text.text(
                        fileName,
                        null,
                        (composer.consume(LocalColorScheme) as ColorScheme).packedOnSurface,
                        MergedLibraryStatics.fontSize(14),
                        FontWeight.Medium,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        131026,
                    )
                    // The spacer c_2.b(Modifier, 8) sits between the file name and the type row.
                    Spacers.spacer(composer, c_2.b(modifier, 8))
                    // The modifier is clipped to the theme's small shape before a_2.a applies
                    // packedOnSurfaceVariant with RectangleShape. Because the clip comes first,
                    // whatever a_2.a draws is cut to the small shape.
                    val rowModifier = androidx.compose.foundation.a_2.a(
                        MergedLibraryStatics.clip(modifier, (composer.consume(LocalShapes) as Shapes).small),
                        (composer.consume(LocalColorScheme) as ColorScheme).packedOnSurfaceVariant,
                        RectangleShape
                    )
                    val rowModifier2 = b_2.h(rowModifier, 6, 2)
                    val rowMap = Rows.rowMeasurePolicy(Arrangement.Start, thumbAlign, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowState = composer.currentCompositionLocalMap
                    val rowModifier3 = ComposedModifiers.materialize(composer, rowModifier2)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, rowMap, composer)
                    ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, rowState, composer)
                    if (composer.inserting || composer.rememberedValue()?.let { it != rowHash } ?: true) {
                        CompositeKeyHashes.setCompositeKeyHash(rowHash, composer, rowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, rowModifier3, composer)
                    val iconModifier = c_2.f(modifier, 16)
                    // Icons are built once and cached in static fields.
                    val mediaIcon = if (media.videoUrl != null) {
                        // The first call in the process builds the vector from its path and stores
                        // it in MediaStatics.videocamIcon. Every later call, from any media row,
                        // returns the stored icon without rebuilding it.
                        MediaStatics.videocamIcon ?: run {
                            val builder = j3.IconBuilder("Rounded.Videocam", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val path = PathBuilder()
                            path.moveTo(17f, 10.5f)
                            path.verticalLineTo(7f)
                            path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                            path.horizontalLineTo(4f)
                            path.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                            path.verticalLineToRelative(10f)
                            path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                            path.horizontalLineToRelative(12f)
                            path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                            path.verticalLineToRelative(-3.5f)
                            path.lineToRelative(2.29f, 2.29f)
                            path.curveToRelative(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f)
                            path.verticalLineTo(8.91f)
                            path.curveToRelative(0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
                            path.lineTo(17f, 10.5f)
                            path.close()
                            // The finished path is added to the builder with a
                            // SolidColor(Color.Black) fill before build() runs.
                            IconBuilder.materialPath(builder, path.nodes, SolidColor(Color.Black))
                            val computed = builder.build()
                            MediaStatics.videocamIcon = computed
                            computed
                        }
                    } else {
                        // Media without a videoUrl get the image icon, cached in
                        // ListsAndIcons.roundedImageIcon in the same way.
                        ListsAndIcons.roundedImageIcon ?: run {
                            val builder = j3.IconBuilder("Rounded.Image", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val path = PathBuilder()
                            path.moveTo(21f, 19f)
                            path.verticalLineTo(5f)
                            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                            path.horizontalLineTo(5f)
                            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                            path.verticalLineToRelative(14f)
                            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                            path.horizontalLineToRelative(14f)
                            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                            path.close()
                            path.moveTo(8.9f, 13.98f)
                            path.lineToRelative(2.1f, 2.53f)
                            path.lineToRelative(3.1f, -3.99f)
                            path.curveToRelative(0.2f, -0.26f, 0.6f, -0.26f, 0.8f, 0.01f)
                            path.lineToRelative(3.51f, 4.68f)
                            path.curveToRelative(0.25f, 0.33f, 0.01f, 0.8f, -0.4f, 0.8f)
                            path.horizontalLineTo(6.02f)
                            path.curveToRelative(-0.42f, 0f, -0.65f, -0.48f, -0.39f, -0.81f)
                            path.lineTo(8.12f, 14f)
                            path.curveToRelative(0.19f, -0.26f, 0.57f, -0.27f, 0.78f, -0.02f)
                            path.close()
                            IconBuilder.materialPath(builder, path.nodes, SolidColor(Color.Black))
                            val computed = builder.build()
                            ListsAndIcons.roundedImageIcon = computed
                            computed
                        }
                    }
                    // The chosen icon is drawn with iconModifier, no content description, and
                    // packedSurfaceVariant from the color scheme.
                    Material3Icon.icon(mediaIcon, null, iconModifier, (composer.consume(LocalColorScheme) as ColorScheme).packedSurfaceVariant, composer, 432, 0)
                    Spacers.spacer(composer, c_2.j(4))
                    val typeModifier = c_2.m(modifier)
                    val mediaTypeLabel: String
                    // Example: a media entry with a non-null videoUrl shows the videocam icon and
                    // home_text_media_type_video, while a null videoUrl gives the image icon and
                    // home_text_media_type_image. The same test decides both.
                    if (media.videoUrl != null) {
                        // The two branches use distinct group keys so their slots never mix. Both
                        // groups are closed by the endReplaceGroup() below.
                        composer.startReplaceGroup(755993633)
                        mediaTypeLabel = StringResources.stringResource(R.string.home_text_media_type_video, composer)
                    } else {
                        composer.startReplaceGroup(755995671)
                        mediaTypeLabel = StringResources.stringResource(R.string.home_text_media_type_image, composer)
                    }
                    composer.endReplaceGroup()
                    // The label uses labelSmall from the theme's typography and the same
                    // packedSurfaceVariant color as the icon.
                    val textStyle = (composer.consume(LocalTypography) as Typography).labelSmall
                    Material3Text.text(
                        mediaTypeLabel,
                        typeModifier,
                        (composer.consume(LocalColorScheme) as ColorScheme).packedSurfaceVariant,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        48,
                        65528,
                    )
                    // Closes the three startReusableNode() groups, innermost first. Adding or removing a group
                    // must change this count.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Measure branch: the node's packedMinSize is fit into bounds read from the incoming
            // constraints, the child is measured with the result, and the layout takes the child's
            // measured size.
            7 -> {
                val node = captured as TextFieldSize
                val scope = arg1 as MeasureScope
                val measurable = arg2 as Measurable
                val constraints = arg3 as Constraints
                // packedMinSize holds two ints. The upper one is packed shr 32 and the lower one
                // is packed and 0xFFFFFFFF, so (120 shl 32) or 40 yields 120 and 40.
                val packed = node.packedMinSize
                // Each half goes to DeepLinksAndRanges.coerceIn with two bounds read from
                // constraints.a. The two results, with zeros and 10, go to u4.a_2.a to build the
                // constraints that measurePacked uses.
                val placeable = measurable.measurePacked(u4.a_2.a(constraints.a,
                    DeepLinksAndRanges.coerceIn(
                        (packed shr 32).toInt(),
                        u4.a_2.j(constraints.a),
                        u4.a_2.h(constraints.a)
                    ),
                    0,
                    DeepLinksAndRanges.coerceIn(
                        (packed and 0xFFFFFFFF).toInt(),
                        u4.a_2.i(constraints.a),
                        u4.a_2.g(constraints.a)
                    ),
                    0,
                    10))
                // The size passed to q comes from placeable.width and placeable.height, not from the
                // requested values.
                scope.layoutResult(placeable.width, placeable.height, emptyMap<Any?, Any?>(), (db.placeAtOrigin(placeable, 7)))
            }
            // The Throwable in arg1 is handed to the captured OneArgumentLambda; arg2 and arg3 are
            // not read.
            8 -> {
                val callback = captured as OneArgumentLambda
                val cause = arg1 as Throwable
                callback.invoke(cause)
                Unit
            }
            else -> {
                // Fallback branch that sets the field's selection to the range from arg1 to arg2.
                // It returns true only if the node is enabled, the mapped range differs from the
                // current selection, and both ends lie within the text length.
                val node = captured as CoreTextFieldSemanticsModifierNode
                var start = arg1 as Int
                var end = arg2 as Int
                val requestFocus = arg3 as Boolean

                // Offsets are mapped through offsetMapping.transformedToOriginal only when requestFocus is false. This happens
                // before the enabled check and the comparison, so later checks see mapped values.
                if (!requestFocus) start = node.offsetMapping.transformedToOriginal(start)
                if (!requestFocus) end = node.offsetMapping.transformedToOriginal(end)

                // A disabled node returns false and changes nothing, even for a range that differs
                // from the current one.
                if (!node.enabled) return false
                // value.packedSelection packs the current start in its upper 32 bits and the end in its lower 32. If
                // both match, nothing is invoked and false is returned.
                if (start != (node.value.packedSelection shr 32).toInt() || end != (node.value.packedSelection and 0xFFFFFFFF).toInt()) {
                    // Both ends may equal the text length. For "hello", (5,5) and the reversed
                    // (3,1) pass this check, while (2,7) and (-1,2) fail it.
                    if (min(start, end) >= 0 && max(start, end) <= node.value.annotatedString.text.length) {
                        // A collapsed range or requestFocus takes this branch. Only a non-empty
                        // range without requestFocus calls enterSelectionMode(true).
                        if (requestFocus || start == end) {
                            node.manager.updateFloatingToolbar(false)
                            node.manager.setHandleState(HandleState.None)
                        } else {
                            node.manager.enterSelectionMode(true)
                        }
                        // The new value keeps value.annotatedString and replaces only the range.
                        node.state.onValueChange.invoke(TextFieldValue(node.value.annotatedString, TextRange(start, end), null))
                        return true
                    } else {
                        // An out-of-range request resets manager and reports false without invoking state.onValueChange.
                        node.manager.updateFloatingToolbar(false)
                        node.manager.setHandleState(HandleState.None)
                        return false
                    }
                }
                // A request equal to the current selection also returns false, so the result alone
                // does not tell it apart from a disabled field.
                return false
            }
        }
    }
}
