/*
 * Runs the app's one activity. In onCreate it fetches consent information and may show the consent
 * form, calling ConsentHelper.initializeIfAllowed both at once and after the form closes. It then
 * sets Compose content through ScreenContent, which calls back into Content with the window's
 * width class. Content builds a full-size Scaffold whose padded content is the nav host.
 * AppNavHost starts at Home and builds its routes through NavHostContent from the context,
 * modifier, width class and controller.
 */
package dordeza.pinload.app.ui

import runtime.lambda
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.host.NavHostContent
import app.ui.screen.PaddedContent
import app.ui.screen.ConsentHelper
import app.ui.screen.ScreenContent
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import dordeza.pinload.app.navigation.Home

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consent comes first: ads start only once the consent information allows them.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            {
                // Runs only when the update succeeds; the form shows only if required, and
                // initialization is tried again once it closes.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    ConsentHelper(this).initializeIfAllowed()
                }
            },
            {}
        )
        // Runs on every launch without waiting for the update, and the update's failure callback
        // is empty, so on a failed update this is the only attempt.
        ConsentHelper(this).initializeIfAllowed()

        // The content lambda is built with a fixed key so the composer can identify its group.
        @Suppress("UNCHECKED_CAST")
        setContent(
            content = composableLambdaInstance(CONTENT_KEY, true, ScreenContent(this, 0)) as @Composable () -> Unit
        )
    }

    /**
     * Starts the Mobile Ads SDK with this activity as its context.
     */
    fun initializeMobileAds() {
        MobileAds.initialize(this)
    }

    /** Called by [ScreenContent] with the window's width class (0 compact, 1 medium, 2 expanded). */
    fun Content(widthClass: Int, composer: Composer, changed: Int) {
        // Captures widthClass so the navigation layout gets the class ScreenContent measured.
        val content: @Composable () -> Unit = { NavigationContent(widthClass) }
        // The composable lambda is invoked as its compiled (Composer, Int) form, passing the
        // caller's composer and change flags through.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun NavigationContent(widthClass: Int) {
        // The remembered controller stays the same across recompositions and is shared with
        // PaddedContent, which drives the nav host with it.
        val navController = rememberNavController()
        // The scaffold's content is the first commit's PaddedContent: the nav host, padded.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            content = lambda<@Composable (PaddingValues) -> Unit>(
                rememberComposableLambda(PADDED_CONTENT_KEY, true, PaddedContent(navController, widthClass))
            )
        )
    }

    private companion object {
        const val CONTENT_KEY = -1489632765
        const val PADDED_CONTENT_KEY = 1765407838
    }
}

/** The app's nav host (rm.DarkThemeAndNavHost.appNavHost to the compiled code): every screen's route, laid out with [modifier]. */
@Composable
fun AppNavHost(modifier: Modifier, navController: NavHostController, widthClass: Int) {
    // Read here because NavHostContent needs a Context to build its routes.
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    NavHost(
        navController,
        startDestination = Home,
        builder = NavHostContent(
            context, modifier, widthClass, navController, 0
        ) as NavGraphBuilder.() -> Unit
    )
}

