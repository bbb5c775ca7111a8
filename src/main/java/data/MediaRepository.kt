package data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The downloads in the media store: [context]'s content resolver lists them (the query in
 * app/lambdas/LambdaDispatcher.kt kind 7, which reads it as `app.media.DownloadsQuery`) and deletes
 * them (app/downloads/DeleteMediaCoroutine.kt).
 */
class MediaRepository @Inject constructor(@ApplicationContext val context: Context)
