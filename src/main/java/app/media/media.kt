package app.media

/** The media store query's holder (app/lambdas/LambdaDispatcher.kt kind 7) is the repository. */
typealias DownloadsQuery = data.MediaRepository
