@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package sources

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import kotlin.jvm.internal.Ref

/** semanticsScrollBy's animate block (ScrollableKt$semanticsScrollBy$2$1), built by its own class. */
fun EventAction(previousValue: Ref.FloatRef, logic: ScrollingLogic, scope: NestedScrollScope, arity: Int): (Float, Float) -> Unit =
    Class.forName("androidx.compose.foundation.gestures.ScrollableKt\$semanticsScrollBy\$2\$1")
        .getDeclaredConstructor(Ref.FloatRef::class.java, ScrollingLogic::class.java, NestedScrollScope::class.java)
        .apply { isAccessible = true }
        .newInstance(previousValue, logic, scope) as (Float, Float) -> Unit
