package media

// The download details viewer's events under the names EventDispatcher kind 4 gives them.

/** What the viewer sends its view model (DownloadedMediaViewModel.handleEvent). */
typealias MediaEvent = Any

/** A download has been shared from the viewer. */
typealias ShareClick = app.media.viewer.MediaSharedEvent

typealias DownloadedMediaListener = app.media.viewer.DownloadedMediaViewModel

/** The swipe-up hint has been shown, so it is kept and not shown again. */
data object DownloadClick

// Media3's pieces as the WebVTT-in-MP4 parser copy (app/dispatch/DispatchWrapper.kt) names them.

/** media3-common's ParsableByteArray. */
typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray

/** A media3 subtitle parser's cue output (Consumer<CuesWithTiming>). */
typealias ResultSink = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>

/** media3-common's Assertions, with the message first as the copy passes it. */
object Checks {
    @JvmStatic
    fun verify(message: String, condition: Boolean) = androidx.media3.common.util.Assertions.checkArgument(condition, message)
}

/** media3-common's Util; its log tag is private, so it is read by reflection. */
object MediaUtil {
    @JvmField
    val TAG: String = androidx.media3.common.util.Util::class.java.getDeclaredField("TAG")
        .apply { isAccessible = true }.get(null) as String
}
