package app.io

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory

/** The app's own Context helpers. */
object ContextActions {
    /** material-icons-extended's cached Rounded.Campaign icon. */
    @JvmField
    var campaignIcon: ImageVector? = null

    /** Shows text as a toast for duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    @JvmStatic
    fun showToast(context: Context, text: CharSequence, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    /** Opens [url] in a Custom Tab whose toolbar has the colour resource [colorRes]. */
    @JvmStatic
    fun openInCustomTab(context: Context, url: String, colorRes: Int) {
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, colorRes))
                    .build()
            )
            .build()
            .launchUrl(context, Uri.parse(url))
    }

    /**
     * Opens the store page of [packageName] in a Custom Tab whose toolbar has the ARGB colour
     * [toolbarColor] (home's lowered OpenAppDetailsAction; its readable twin is HomeComposables'
     * rating dialog, which opens the store page the same way).
     */
    @JvmStatic
    fun openStorePage(context: Context, packageName: String, toolbarColor: Int) {
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build())
            .build()
            .launchUrl(context, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
    }

    /** Opens [url] in the app that handles it (a browser, or the site's own app). */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Shares the downloaded image or video at [uri] with [text], through the app the user picks
     * (app/lambdas/LambdaDispatcher.kt kind 15).
     */
    @JvmStatic
    fun shareMedia(context: Context, uri: Uri, text: String, isVideo: Boolean) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = if (isVideo) "video/*" else "image/*"
        context.startActivity(Intent.createChooser(intent, context.resources.getText(dordeza.pinload.app.R.string.all_text_share)))
    }

    /** The activity that [context] is, or wraps; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /**
     * Asks Google Play for its in-app review prompt over the activity behind [context]; Play
     * decides whether it shows, and nothing follows either way.
     */
    @JvmStatic
    fun requestInAppReview(context: Context) {
        val activity = findActivity(context) ?: return
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) reviewManager.launchReviewFlow(activity, request.result)
        }
    }

    /**
     * telephoto's rememberZoomableState() (app/input/InputUtils.kt AsyncImage), every argument at
     * its default. The copy's call names a newer telephoto (three parameters); the one served here
     * (0.7.1) has zoomSpec and autoApplyTransformations.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberZoomableState(zoomSpec: Any?, autoApplyTransformations: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): me.saket.telephoto.zoomable.ZoomableState {
        var state: me.saket.telephoto.zoomable.ZoomableState? = null
        runtime.callWith(composer, changed) { state = me.saket.telephoto.zoomable.rememberZoomableState() }
        return state!!
    }
}
