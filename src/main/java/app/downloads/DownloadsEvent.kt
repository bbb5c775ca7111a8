package app.downloads

/** What the downloads screen asks of [DownloadsViewModel.handleEvent]. */
abstract class DownloadsEvent

/** Builds the paged list of downloads. */
data object LoadDownloads : DownloadsEvent()

/** Marks the deletion of the selected downloads as started (DeleteLoading). */
data object StartDeletion : DownloadsEvent()

/** Deletes the selected downloads through the content resolver. */
data object DeleteSelectedMedias : DownloadsEvent()

/** The deletion has finished: selection ends and the list is refreshed. */
data object DeletionCompleted : DownloadsEvent()

/** The list has been refreshed after a deletion. */
data object DisableRefreshAfterDeletion : DownloadsEvent()
