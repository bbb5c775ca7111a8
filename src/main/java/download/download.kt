package download

// The downloads screen's view model and events under the names EventDispatcher kind 3 gives them.

typealias DownloadEvent = app.downloads.DownloadsEvent

typealias DownloadListener = app.downloads.DownloadsViewModel
