package player

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.downloads.AnalyticsClickLogger
import dordeza.pinload.app.R
import androidx.compose.foundation.layout.Arrangement

/**
 * The video player's top bar, which app/downloads/ScreenContentLambda.java restarts with a modifier,
 * two actions and a logger: the back arrow ([onBack]) and share ([onShare], logged through
 * [onLogEvent] as AnalyticsClickLogger's player share).
 */
object PlayerControls {
    @JvmStatic
    @Composable
    fun Controls(modifier: Modifier, onBack: () -> Unit, onShare: () -> Unit, onLogEvent: (Any?) -> Unit) {
        Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.all_cd_back_icon))
            }
            IconButton(onClick = { AnalyticsClickLogger(onShare, onLogEvent, 15).invoke() }) {
                Icon(painterResource(R.drawable.ic_share), contentDescription = stringResource(R.string.all_text_share))
            }
        }
    }
}
