/*
 * Two extension functions split the platforms into complementary groups, so each value is true in
 * exactly one of them.
 */
package dordeza.pinload.app.ui.home.model

/** The platform a post link comes from, decided by its host. NONE: no known platform. */
enum class PostUrlType {
    PINTEREST,
    INSTAGRAM,
    STORIES,
    FACEBOOK,
    TIKTOK,
    LINKEDIN,
    TWITTER,
    THREADS,
    TWITCH,
    REDDIT,
    NONE
}

/**
 * True only for PINTEREST and NONE, so a link with no known platform is still treated as
 * downloadable.
 */
fun PostUrlType.isDownloadSupported(): Boolean {
    return when (this) {
        PostUrlType.PINTEREST, PostUrlType.NONE -> true
        else -> false
    }
}

/**
 * True for every value except PINTEREST and NONE.
 */
fun PostUrlType.isSpecializedAppAvailable(): Boolean {
    return when (this) {
        PostUrlType.TWITTER,
        PostUrlType.THREADS,
        PostUrlType.REDDIT,
        PostUrlType.TWITCH,
        PostUrlType.INSTAGRAM,
        PostUrlType.STORIES,
        PostUrlType.FACEBOOK,
        PostUrlType.TIKTOK,
        PostUrlType.LINKEDIN -> true

        else -> false
    }
}
