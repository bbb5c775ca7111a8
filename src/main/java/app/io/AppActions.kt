/*
 * Maps an integer action id to one app-level lookup or side effect, which runs when the object is
 * invoked as a no-argument function. Ids 0 to 4 return File locations: the cache directory, the
 * image directory and two datastore files. Only the cache case touches the disk, and then only to
 * create its directory. Ids 5 to 8, and any other id, launch an activity or show a toast, and
 * those branches evaluate to Unit.
 */
package app.io

import dordeza.pinload.app.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.datastore.dataStoreFile
import app.storage.ImageStorage
import app.io.ContextActions
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

class AppActions(
    val context: Context,
    val actionId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.actionId) {
            // Ids 0 and 1 share the cache directory; mkdirs does nothing when the directory
            // already exists, so repeated calls are harmless.
            0, 1 -> {
                val cacheDir = this.context.cacheDir
                checkNotNull(cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                cacheDir
            }

            2 -> ImageStorage.imageDir(this.context)
            // Ids 3 and 4 only resolve paths under the datastore directory; nothing is opened or
            // created here.
            3 -> this.context.dataStoreFile("aqs/sessionConfigsDataStore.data")
            4 -> this.context.dataStoreFile("aqs/sessionDataStore.data")
            5 -> {
                val appFeedBackEmail = context.getString(R.string.app_feedback_email)
                val emailSubject = context.getString(R.string.all_text_feedback_email_subject)
                // The body template is filled with four arguments in order: the two fixed values
                // shown, then the device manufacturer and model from Build.
                val emailIntro = this.context.getString(
                    R.string.all_text_feedback_email_body, "1.21", 16,
                    Build.MANUFACTURER, Build.MODEL
                )
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.type = "message/rfc822"
                // The address, subject and body are joined into one mailto URI through the three
                // %s placeholders.
                emailIntent.data = Uri.parse(
                    String.format("mailto:%s?subject=%s&body=%s", appFeedBackEmail, emailSubject, emailIntro)
                )
                // resolveActivity returns null when no installed app can handle the intent, so the
                // toast is shown in place of a launch that would throw ActivityNotFoundException.
                val emailIntentResolution = emailIntent.resolveActivity(context.packageManager)
                if (emailIntentResolution != null) {
                    context.startActivity(emailIntent)
                } else {
                    ContextActions.showToast(
                        context,
                        context.getString(R.string.all_text_no_email_app_found),
                        Toast.LENGTH_SHORT
                    )
                }
                Unit
            }

            6 -> {
                // Both legal links open in a custom tab tinted with the theme surface colour, and
                // the trailing Unit becomes the branch's value.
                ContextActions.openInCustomTab(context, context.getString(R.string.app_privacy_policy_url), R.color.md_theme_surface)
                Unit
            }

            7 -> {
                ContextActions.openInCustomTab(context, context.getString(R.string.app_terms_of_service_url), R.color.md_theme_surface)
                Unit
            }

            8 -> {
                context.startActivity(Intent(context, OssLicensesMenuActivity::class.java))
            }

            else -> {
                // Any id not matched above, including negative ids, opens the system details
                // screen for this app's own package.
                context.startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", context.packageName, null)
                })
            }
        }
    }
}
