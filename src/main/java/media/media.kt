package media

// The download details viewer's events under the names EventDispatcher kind 4 gives them.

/** What the viewer sends its view model (DownloadedMediaViewModel.handleEvent). */
typealias MediaEvent = Any

/** A download has been shared from the viewer. */
typealias ShareClick = app.media.viewer.MediaSharedEvent

typealias DownloadedMediaListener = app.media.viewer.DownloadedMediaViewModel

/** The swipe-up hint has been shown, so it is kept and not shown again. */
data object DownloadClick
