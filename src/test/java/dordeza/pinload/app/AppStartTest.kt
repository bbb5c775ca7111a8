/*
 * Starts the app once under Robolectric and follows the first launch: checks the application
 * class, declines the notification request, and waits for Home's Download text.
 */
package dordeza.pinload.app

import dordeza.pinload.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStartTest {

    @Test
    fun appStartsThroughPinloadAndMainActivityToHome() {
        val activity: MainActivity = launchApp().get()
        assertTrue(activity.application is Pinload)
        // On Android 13 and later the first start asks for notifications, then goes on to Home.
        assertTrue(activity.screenTexts().toString(), activity.waitForText("Not now"))
        // The returned list holds the permissions that were requested, so this checks that only
        // the notification permission was asked for.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), activity.answerPermissionRequest(granted = false))
        assertTrue(activity.screenTexts().toString(), activity.waitForText("Download"))
    }
}
