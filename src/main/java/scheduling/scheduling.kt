@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package scheduling

import android.os.Handler
import kotlinx.coroutines.android.HandlerContext
import runtime.privateField

/** HandlerContext's handler (private, read by reflection). */
val HandlerContext.handler: Handler
    get() = privateField("handler") as Handler
