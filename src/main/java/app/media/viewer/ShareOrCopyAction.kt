/*
 * A zero-argument action with two modes, fixed by the constructor that built it. In share mode it
 * plays a haptic confirmation, sends the media URI through the system share chooser with an image
 * or video MIME type and optional promotional text, and reports MediaSharedEvent through the
 * callback. In clipboard mode it reads clipboard text, hands it to the paste callback with haptic
 * feedback and, below Android 12, a toast; otherwise it shows an empty-clipboard toast, and it
 * logs the click in both cases. The target, extra and callback fields mean different things per
 * mode and are cast back in invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.viewer

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadedMedia

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast

import app.io.ContextActions

import androidx.compose.ui.platform.ClipboardManager

class ShareOrCopyAction : () -> Any {
    val kind: Int
    val view: View
    val context: Context
    val target: Any
    val extra: Any
    val callback: (Any?) -> Any?

    constructor(view: View, context: Context, media: DownloadedMedia, state: UiState, onEvent: (Any?) -> Any?) {
        // In share mode, target holds the media, extra holds the UiState and callback receives the
        // shared event.
        kind = 0
        this.view = view
        this.context = context
        target = media
        extra = state
        callback = onEvent
    }

    constructor(clipboard: ClipboardManager, onPaste: (Any?) -> Any?, view: View, context: Context, logEvent: (Any?) -> Any?) {
        // In clipboard mode, target is the clipboard, callback receives the pasted text and extra
        // is the logging callback.
        kind = 1
        target = clipboard
        callback = onPaste
        this.view = view
        this.context = context
        extra = logEvent
    }

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val download = target as DownloadedMedia
                val state = extra as UiState
                // CONFIRM exists only from API 30, so older versions fall back to VIRTUAL_KEY.
                if (Build.VERSION.SDK_INT >= 30) {
                    view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                } else {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
                val mediaUri = download.uri
                val isMediaTypeVideo = download.isMediaTypeVideo
                val string = context.getString(R.string.all_text_promotional_text_for_sharing_image_video)
                val hidePromotionalText = state.hidePromotionalText
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.STREAM", mediaUri)
                if (!hidePromotionalText) {
                    intent.putExtra("android.intent.extra.TEXT", string)
                }
                if (isMediaTypeVideo) {
                    intent.setType("video/*")
                } else {
                    intent.setType("image/*")
                }
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        context.getResources().getText(R.string.all_text_share)
                    )
                )
                // MediaSharedEvent is sent once the chooser has been started, whether or not a
                // share target is picked.
                callback.invoke(MediaSharedEvent())
            }
            else -> {
                // target must be the Android clipboard implementation, because it is cast to
                // AndroidClipboardManager below; any other implementation throws
                // ClassCastException.
                val clipboard = target as ClipboardManager
                val logEvent = extra as (Any?) -> Any?
                val clipboardManager = clipboard as androidx.compose.ui.platform.AndroidClipboardManager
                val clip = clipboardManager.getText()
                val text = clip?.text
                // A missing clip or a null text both take the empty-clipboard path.
                if (text != null) {
                    val plainText = clipboardManager.getText()!!
                    callback.invoke(plainText.text)
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 30) {
                        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    } else {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    // Android 12 and later show their own copy confirmation.
                    if (sdk < 31) {
                        val string = context.getString(R.string.home_text_link_copied)
                        ContextActions.showToast(context, string, Toast.LENGTH_SHORT)
                    }
                } else {
                    val string2 = context.getString(R.string.home_text_link_empty_clipboard)
                    ContextActions.showToast(context, string2, Toast.LENGTH_SHORT)
                }
                // The click is logged on both the pasted path and the empty-clipboard path.
                logEvent.invoke("clipboard_click_home")
            }
        }
        return Unit
    }
}
