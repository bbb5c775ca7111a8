/*
 * Runs one of eight "more options" actions, chosen by a fixed index, as a no-argument function
 * that can be passed straight in as a click handler. Indices 0 to 6 open a social profile, share
 * promotional text, open the web app, or open the Play developer page in a custom tab, and each
 * then passes a string event to eventCallback. Any other index passes eventCallback a
 * PremiumPlansRequest object instead of a string, so the callback has to handle both types.
 */
package app.moreoptions

import dordeza.pinload.app.R

import android.content.Context
import android.content.Intent

import app.io.ContextActions

import ui.premiumplans.PremiumPlansRequest

// Click action selected by index; index 7 requests the premium plans screen for the current activity.
class MoreOptionsAction(
    private val context: Context,
    private val eventCallback: (Any) -> Unit,
    private val actionIndex: Int
) : () -> Unit {
    /**
     * This two-argument constructor takes its parameters in reverse order and fixes the index at
     * 7, which falls to the else branch, so an object built this way always requests the premium
     * plans screen.
     */
    constructor(
        eventCallback: (Any) -> Unit, context: Context
    ) : this(context, eventCallback, 7)

    override fun invoke() {
        // Each branch opens its target first and reports the event only afterwards, so if the
        // opening call throws, no event is sent.
        when (actionIndex) {
            0 -> {
                ContextActions.openUrl(
                    context,
                    context.getString(R.string.app_dordeza_youtube_profile_url)
                )
                eventCallback.invoke("follow_youtube_click_more_options")
            }

            1 -> {
                ContextActions.openUrl(
                    context,
                    context.getString(R.string.app_dordeza_instagram_profile_url)
                )
                eventCallback.invoke("follow_instagram_click_more_options")
            }

            2 -> {
                ContextActions.openUrl(
                    context,
                    context.getString(R.string.app_dordeza_x_profile_url)
                )
                eventCallback.invoke("follow_x_click_more_options")
            }

            3 -> {
                ContextActions.openUrl(
                    context,
                    context.getString(R.string.app_dordeza_threads_profile_url)
                )
                eventCallback.invoke("follow_threads_click_more_options")
            }

            4 -> {
                val subject = context.getString(R.string.all_text_share)
                val body =
                    context.getString(R.string.all_text_promotional_text_for_sharing_image_video)
                // The intent is ACTION_SEND with a plain-text type and only EXTRA_TEXT set;
                // wrapping it in a chooser titled with the share string makes the system show an
                // app picker each time.
                val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, body)
                    type = "text/plain"
                }
                val shareIntent =
                    Intent.createChooser(sendIntent, subject)
                context.startActivity(shareIntent)
                eventCallback.invoke("share_click_more_options")
            }

            5 -> {
                ContextActions.openUrl(
                    context,
                    context.getString(R.string.app_pinload_web_app_url)
                )
                eventCallback.invoke("vdfr_web_app_click_more_options")
            }

            6 -> {
                ContextActions.openInCustomTab(
                    context,
                    context.getString(R.string.app_google_play_dev_page_url),
                    R.color.md_theme_surface
                )
                eventCallback.invoke("our_other_apps_click_more_options")
            }

            else -> {
                // This branch needs a context that resolves to an activity; otherwise the !!
                // throws and no request reaches the callback.
                val activity = ContextActions.findActivity(context)!!
                eventCallback.invoke(PremiumPlansRequest(activity))
            }
        }
    }
}
