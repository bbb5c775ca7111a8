package dordeza.pinload.app.model

/**
 * T is only carried by Success. The other states declare it so that any state can be assigned to
 * DownloadState<T>.
 */
sealed class DownloadState<T> {
    data class Success<T>(val data: T) : DownloadState<T>()

    data class Downloading<T>(val downloadProgress: Int) : DownloadState<T>()

    data class Error<T>(val errorMessage: String) : DownloadState<T>()

    /**
     * A plain class rather than a data class, so two loading() results are never equal to each
     * other.
     */
    class Loading<T> : DownloadState<T>()

    companion object {
        /**
         * Helper function to create a Success instance
         */
        fun <T> success(data: T): Success<T> = Success(data)

        /**
         * Helper function to create a Downloading instance
         */
        fun <T> downloading(downloadProgress: Int): Downloading<T> = Downloading(downloadProgress)

        /**
         * Helper function to create a Error instance
         */
        fun <T> error(message: String): Error<T> = Error(message)

        /**
         * Helper function to create a Loading instance
         */
        fun <T> loading(): Loading<T> = Loading()
    }
}
