package dordeza.pinload.app.ui.home.model

import uk.b_2

/**
 * Only code and message are non-null; caption, id, media, shortcode and user may be null, and so
 * may individual media entries.
 */
data class PinloadApiResponse(
    @b_2("caption")
    val caption: String?,
    @b_2("code")
    val code: Int,
    @b_2("created_at")
    val createdAt: String?,
    @b_2("id")
    val id: String?,
    @b_2("media")
    val media: List<Media?>?,
    @b_2("message")
    val message: String,
    @b_2("shortcode")
    val shortcode: String?,
    @b_2("user")
    val user: User?
) {
    /**
     * videoUrl is nullable whatever isVideo says; videoDuration and videoViewCount are left
     * untyped.
     */
    data class Media(
        @b_2("height")
        val height: Int,
        @b_2("image_url")
        val imageUrl: String,
        @b_2("is_video")
        val isVideo: Boolean,
        @b_2("video_duration")
        val videoDuration: Any?,
        @b_2("video_url")
        val videoUrl: String?,
        @b_2("video_view_count")
        val videoViewCount: Any?,
        @b_2("width")
        val width: Int
    )

    data class User(
        @b_2("full_name")
        val fullName: String,
        @b_2("id")
        val id: String,
        @b_2("is_verified")
        val isVerified: Boolean,
        @b_2("profile_pic_url")
        val profilePicUrl: String,
        @b_2("username")
        val username: String
    )
}
