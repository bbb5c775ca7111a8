package app.data

import dordeza.pinload.app.ui.home.model.PinloadApiResponse
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The download API (a post's media) and the feedback API, at the base URL R.string.app_api_base_url. */
interface PinloadApiService {

    /** The media of the post at [url]. */
    @GET("post")
    suspend fun fetch(@Header("x-api-key") apiKey: String, @Query("url") url: String): PinloadApiResponse?

    @POST("feedback")
    suspend fun sendFeedback(@Body request: SendFeedbackRequest): SendFeedbackResponse
}
