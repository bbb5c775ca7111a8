/*
 * Renders one video row: a 120 dp thumbnail loaded from the video's uri with a play button centred
 * over it, and beside it the name, a formatted size and an info button. Every tap becomes a
 * VideoCardAction holding a target callback, the video, onEvent and an action id. The thumbnail
 * and the play button both target onPlay, with ids 0 and 1, and the info button targets onDetails
 * with id 2. It is declared on ColumnScope, so it must be placed inside a Column, such as a card's
 * content.
 */
package app.download

import dordeza.pinload.app.model.MediaStoreVideo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.google.android.gms.internal.measurement.MergedStatics

/**
 * Elevated card content of a video: thumbnail with play button, name, size and a trailing action button.
 */
@Composable
fun ColumnScope.VideoCardContent(
    onPlay: (MediaStoreVideo) -> Unit,
    video: MediaStoreVideo,
    onEvent: (AppEvent) -> Unit,
    imageLoader: ImageLoader,
    onDetails: (MediaStoreVideo) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The IconButton is drawn after the image in a centred Box, so it sits on top of the
        // thumbnail and receives taps within its 36 dp area before the image does.
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            // The action id selects which of the video actions is run
            AsyncImage(
                model = video.uri,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier
                    .size(120.dp)
                    .clickable(onClick = remember(onPlay, video, onEvent) { VideoCardAction(onPlay, video, onEvent, 0) }),
                contentScale = ContentScale.Fit
            )
            // The video is a remember key along with the callbacks, so the action is rebuilt when
            // the row shows a different video instead of keeping the previous one.
            IconButton(
                onClick = remember(onPlay, video, onEvent) { VideoCardAction(onPlay, video, onEvent, 1) },
                modifier = Modifier.size(36.dp)
            ) {
                Icon(imageVector = Icons.Rounded.PlayArrow, contentDescription = null)
            }
        }
        // weight(1f) gives this column all the row width left after the thumbnail, so long names
        // wrap inside it rather than widening the row.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp)
        ) {
            Text(
                text = video.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = MergedStatics.formatFileSize(video.size),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // fillMaxSize with bottom and end alignment pushes the info button to the lower right
            // corner of the text area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 12.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                TextButton(
                    onClick = remember(onDetails, video, onEvent) { VideoCardAction(onDetails, video, onEvent, 2) },
                    modifier = Modifier.wrapContentSize()
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
    }
}
