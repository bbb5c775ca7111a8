package media

// The download details viewer's events under the names EventDispatcher kind 4 gives them.

/** What the viewer sends its view model (DownloadedMediaViewModel.handleEvent). */
typealias MediaEvent = Any

/** The swipe-up hint has been shown, so it is kept and not shown again. */
data object DownloadClick

/** media3-common's Util; its log tag is private, so it is read by reflection. */
object MediaUtil {
    @JvmField
    val TAG: String = androidx.media3.common.util.Util::class.java.getDeclaredField("TAG")
        .apply { isAccessible = true }.get(null) as String
}
