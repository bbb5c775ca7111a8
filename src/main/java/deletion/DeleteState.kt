package deletion

/** Where the deletion of the selected downloads stands (app/downloads/DeleteMediaCoroutine.kt). */
sealed interface DeleteState

/** A download is being deleted. */
data object DeleteLoading : DeleteState

/** Every selected download has been deleted. */
data object DeleteCompleted : DeleteState
