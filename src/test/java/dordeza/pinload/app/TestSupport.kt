package dordeza.pinload.app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.revenuecat.purchases.Purchases
import dordeza.pinload.app.ui.MainActivity
import host.PlayBillingService
import host.RevenueCatBackend
import java.io.File
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow

/** Permissions that the user grants at run time, not at install. */
private val runtimePermissions = setOf(
    "android.permission.POST_NOTIFICATIONS",
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"
)

/**
 * Android grants the install-time permissions that the manifest asks for before the app starts;
 * Robolectric grants none. Tests run with a lazy application and call this first, so that
 * Pinload.onCreate (RevenueCat checks INTERNET) starts as on a device.
 */
fun grantInstallPermissions() {
    val manifest = File("src/main/AndroidManifest.xml").readText()
    val permissions = Regex("<uses-permission\\s+android:name=\"([^\"]+)\"").findAll(manifest)
        .map { it.groupValues[1] }.filter { it !in runtimePermissions }.toList().toTypedArray()
    val shadow = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
    shadow.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java)
        .apply { isAccessible = true }
        .invoke(shadow, permissions)
}

/**
 * Starts the app as Android does: Pinload, then MainActivity with [intent]. RevenueCat's backend and
 * the Play Store's billing service are the stand-ins in stubs/host (unpaid unless the test grants an
 * entitlement on [RevenueCatBackend.shared]), so no run reaches RevenueCat's servers.
 */
fun launchApp(intent: Intent = Intent(Intent.ACTION_MAIN)): ActivityController<MainActivity> {
    grantInstallPermissions()
    freshRevenueCat()
    val application = RuntimeEnvironment.getApplication()
    // RevenueCat connects to billing from a message it posted in Pinload.onCreate, which the main
    // looper hasn't run yet.
    PlayBillingService.install(application)
    resetComposeUiDispatcher()
    // Frames come as the tests advance the clock (idle), not by themselves: a spinner's endless
    // animation would otherwise keep the looper busy for ever.
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle(500) }
}

/**
 * A new process has no RevenueCat instance, but this JVM keeps the one an earlier test's app
 * configured (configure returns it for the same settings): drop it, and point the SDK at the
 * backend stand-in before Pinload.onCreate configures it.
 */
private fun freshRevenueCat() {
    Purchases.Companion::class.java
        .getMethod("setBackingFieldSharedInstance\$purchases_defaultsRelease", Purchases::class.java)
        .invoke(Purchases.Companion, null)
    Purchases.proxyURL = URL(RevenueCatBackend.shared.baseUrl)
}

/**
 * Answers the permission request that the app has shown, as the user does in the system dialog.
 * Returns the permissions that were asked for.
 */
fun MainActivity.answerPermissionRequest(granted: Boolean): List<String> {
    val request = shadowOf(this).lastRequestedPermission ?: return emptyList()
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    if (granted) shadowOf(application).grantPermissions(*request.requestedPermissions)
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    idle(300)
    return request.requestedPermissions.toList()
}

/** Lets the main looper and the app's background work run for about [millis]. */
fun idle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** Lets the app run until [done] holds, for at most [millis]; says whether it came to hold. */
fun idleUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() >= end) return false
        idle(100)
    }
    return true
}

/** Lets the app run until the screen shows [text]; true once it does. */
fun Activity.waitForText(text: String, millis: Long = 15_000): Boolean = idleUntil(millis) { text in screenTexts() }

/** The Compose roots of every window: the activity's first, then its dialogs' and sheets'. */
fun composeRoots(): List<ViewRootForTest> {
    fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    return ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList().flatMap { roots(it) }
}

/**
 * The merged semantics nodes of [roots] (every window's). As Compose's own test rule does, state
 * written outside a composition is applied and the layout brought up to date before they are read.
 */
fun nodes(roots: List<ViewRootForTest> = composeRoots()): List<SemanticsNode> {
    Snapshot.sendApplyNotifications()
    return roots.flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }
}

/** Clicks what the Compose screen shows with [text] that takes clicks (a button by its label). */
fun Activity.click(text: String) {
    val node = nodes().first { node ->
        SemanticsActions.OnClick in node.config &&
            text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
    requireNotNull(node.config[SemanticsActions.OnClick].action).invoke()
}

/** Clicks the [n]th from the bottom of what the Compose screen shows that takes clicks (an unlabelled icon). */
fun Activity.clickFromBottom(n: Int) {
    val node = nodes().filter { SemanticsActions.OnClick in it.config }.sortedByDescending { it.boundsInRoot.top }[n - 1]
    requireNotNull(node.config[SemanticsActions.OnClick].action).invoke()
}

/** The texts and content descriptions that the Compose screen shows. */
fun Activity.screenTexts(): List<String> {
    return composeRoots().flatMap { root ->
        // As Compose's own test rule does: bring the layout up to date before reading semantics.
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            val config = node.config
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }
}

/**
 * Compose keeps one AndroidUiDispatcher.Main per JVM, holding the Choreographer of the test that
 * first made it and flags saying a dispatch is already posted. Robolectric resets the Choreographer
 * and drops the main looper's queue between tests, so in a later test the app's recompositions,
 * effects and navigation never run. Call before starting the app: points the dispatcher and its
 * frame clock at this test's Choreographer and lets it post again.
 */
fun resetComposeUiDispatcher() {
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]
        as androidx.compose.ui.platform.AndroidUiDispatcher
    val choreographer = android.view.Choreographer.getInstance()
    org.robolectric.util.ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
    org.robolectric.util.ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
    org.robolectric.util.ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    org.robolectric.util.ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    // Work left queued by an earlier test runs once the dispatcher posts again.
    dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
}

/** Types [text] into the screen's text field, as the user does. */
fun Activity.type(text: String) {
    val node = nodes().first { SemanticsActions.SetText in it.config }
    requireNotNull(node.config[SemanticsActions.SetText].action).invoke(androidx.compose.ui.text.AnnotatedString(text))
}
