/*
 * Reaches the private delegate field and closeDelegate method of Compose's API 21 input-connection
 * wrapper through reflection. The class and field are looked up once, when the file's statics
 * load; closeDelegate's method is looked up again on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package m4

import android.view.inputmethod.InputConnection
import androidx.compose.ui.text.input.NullableInputConnectionWrapper

/**
 * The field and method are taken from this class, so each receiver must be an instance of it.
 */
private val api21 = Class.forName("androidx.compose.ui.text.input.NullableInputConnectionWrapperApi21")

private val delegateField = api21.getDeclaredField("delegate").apply { isAccessible = true }

/** delegate. */
var NullableInputConnectionWrapper.delegate: InputConnection?
    get() = delegateField.get(this) as InputConnection?
    set(value) = delegateField.set(this, value)

/** closeDelegate(delegate). */
fun NullableInputConnectionWrapper.closeDelegate(delegate: InputConnection) {
    api21.getDeclaredMethod("closeDelegate", InputConnection::class.java).apply { isAccessible = true }.invoke(this, delegate)
}
