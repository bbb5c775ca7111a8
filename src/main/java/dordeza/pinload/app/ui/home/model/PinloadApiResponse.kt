/*
 * Maps an API JSON reply onto Kotlin types through Gson: a status code and message, post fields, a
 * list of Media and a User. Each @SerializedName gives the snake_case JSON key, so property names
 * can differ from it.
 */
package dordeza.pinload.app.ui.home.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so an absent key leaves even non-null types such as message null,
 * and code 0.
 */
data class PinloadApiResponse(
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("code")
    val code: Int,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("media")
    val media: List<Media?>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("shortcode")
    val shortcode: String?,
    @SerializedName("user")
    val user: User?
) {
    /**
     * video_duration and video_view_count are Any?, so Gson keeps their JSON shape: 12 becomes
     * Double 12.0, text stays String.
     */
    data class Media(
        @SerializedName("height")
        val height: Int,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("is_video")
        val isVideo: Boolean,
        @SerializedName("video_duration")
        val videoDuration: Any?,
        @SerializedName("video_url")
        val videoUrl: String?,
        @SerializedName("video_view_count")
        val videoViewCount: Any?,
        @SerializedName("width")
        val width: Int
    )

    data class User(
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_verified")
        val isVerified: Boolean,
        @SerializedName("profile_pic_url")
        val profilePicUrl: String,
        @SerializedName("username")
        val username: String
    )
}
