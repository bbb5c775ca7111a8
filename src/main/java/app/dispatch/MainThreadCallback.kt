package app.dispatch

import android.os.Handler
import android.os.Message

/**
 * The main-thread Handler callback DispatchWrapper's plain constructor makes (kind 0). Nothing posts to
 * that handler, so it handles no message.
 */
class MainThreadCallback(private val kind: Int, private val owner: DispatchWrapper) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
