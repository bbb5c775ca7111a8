package dordeza.pinload.app

import dordeza.pinload.app.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @Test
    fun appStartsThroughPinloadAndMainActivityToHome() {
        val activity: MainActivity = launchApp().get()
        assertTrue(activity.application is Pinload)
        assertTrue(activity.screenTexts().toString(), "Home" in activity.screenTexts())
    }
}
