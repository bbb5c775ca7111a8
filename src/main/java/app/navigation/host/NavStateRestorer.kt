/*
 * Acts as a function object chosen by kind. Kind 0 fills a deep-link builder so it matches SEND
 * intents with the app's plain-text mime type. Kind 1 builds a NavHostController with graph,
 * composable and dialog navigators and restores saved state into it. Any other kind opens a URL in
 * a custom tab. Only kind 1 returns something other than Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.navigation.host

import dordeza.pinload.app.R
import android.content.Context
import android.os.Bundle
import app.io.ContextActions
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class NavStateRestorer(val context: Context, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = value as NavDeepLinkDslBuilder
                builder.action = "android.intent.action.SEND"
                builder.mimeType = context.getString(R.string.app_mime_type_text_plain)
            }

            1 -> {
                val savedState = value as Bundle?
                val controller = NavHostController(context).apply {
                    // All three navigators are registered before restoreState runs on this
                    // controller.
                    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
                // NavController.restoreState reads back what saveState wrote, when there is any.
                controller.restoreState(savedState)
                return controller
            }

            else -> {
                val receivedUrl = value as String
                // The surface theme color is passed as a resource id, not a color value.
                ContextActions.openInCustomTab(context, receivedUrl, R.color.md_theme_surface)
            }
        }
        return Unit
    }
}
