/*
 * Draws a thumbnail tile for one downloaded item. The tile is a box that fills its space, centers
 * its children and holds a cropped image, a light black overlay and, for videos, a white play
 * icon. The box node is emitted by hand in a fixed order: startReusableNode, then create or reuse
 * the node, then set the measure policy, composition locals, key hash and modifier, then emit the
 * children, then endNode. Both image requests ask for 480 by 480; only the video request passes
 * the imageLoader field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.RectangleShape
import g2.Material3Icon
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import k2.ComposeRuntime
import hk.CompositeKeyHashes
import g1.Boxes
import d3.ColorValues
import db.AsyncImages

class MediaThumbnailCard(
    @JvmField val media: DownloadedMedia,
    @JvmField val context: Context,
    @JvmField val imageLoader: ImageLoader,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        p0 as ColumnScope
        val composer = p1 as Composer
        val changed = p2 as Int
        val contentScale: ContentScale = ContentScale.Crop
        // Runs unless bit 4 of changed is set with bit 0 clear. For example, 16 skips, while 0 and
        // 17 both compose.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier.fillMaxSize()
            // Center alignment without propagating minimum constraints, so children keep their own
            // measured sizes inside the box.
            val boxMeasurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A node is created only on first insertion. On recomposition the existing node is
            // reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updaterSet(ComposeUiNode.SetMeasurePolicy, boxMeasurePolicy, composer)
            ComposeRuntime.updaterSet(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when it differs from the remembered slot
            // value, so an unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is applied last, after the measure policy, locals and key hash are in
            // place.
            ComposeRuntime.updaterSet(ComposeUiNode.SetModifier, materialized, composer)
            val item = this.media
            val mediaTypeVideo = item.isMediaTypeVideo
            val ctx = this.context
            // Only videos use the video imageLoader. Images load through the standard Coil loader.
            if (mediaTypeVideo) {
                composer.startReplaceGroup(-311655390)
                val builder = ImageRequest.Builder(ctx)
                builder.data(item.uri)
                // A fixed 480 by 480 size makes Coil decode to that size rather than to the tile's
                // measured size.
                val size = Size(Dimension(480), Dimension(480))
                builder.size(SizeResolver(size))
                // Both branches pass the fillMaxSize modifier and Crop, so the image covers the
                // whole tile and any excess is cut off.
                AsyncImages.asyncImage(builder.build(), imageLoader, modifier, contentScale, null, composer, 12586032, 0, 8048)
                composer.endReplaceGroup()
            } else {
                // This branch builds the same request as the video branch under a different group
                // key, so each branch keeps its own slots.
                composer.startReplaceGroup(-311188096)
                val builder = ImageRequest.Builder(ctx)
                builder.data(item.uri)
                val size = Size(Dimension(480), Dimension(480))
                builder.size(SizeResolver(size))
                AsyncImages.asyncImage(builder.build(), modifier, null, contentScale, composer, 1573296, 4024)
                composer.endReplaceGroup()
            }
            // Dark overlay over the thumbnail
            Boxes.box(
                modifier.background(
                    Color.Black.copy(alpha = 0.1f),
                    RectangleShape,
                ),
                composer,
                6,
            )
            // The video flag is read a second time here, so the play icon appears only for videos.
            if (item.isMediaTypeVideo) {
                composer.startReplaceGroup(-310486597)
                val iconModifier = Modifier.size(32.dp)
                // The content description is null, so accessibility services do not announce the
                // icon, and the white tint keeps it visible over the dimmed image.
                Material3Icon.icon(
                    Icons.Rounded.PlayArrow,
                    null,
                    iconModifier,
                    ColorValues.white,
                    composer,
                    3504,
                    0
                )
            } else {
                // Non-video items still open a group, so the endReplaceGroup() below always has one to
                // close.
                composer.startReplaceGroup(-327627179)
            }
            composer.endReplaceGroup()
            // This closes the box node begun at composer.startReusableNode().
            composer.endNode()
        } else {
            // The change flags show nothing new, so the whole box and its children are kept as
            // they are.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
