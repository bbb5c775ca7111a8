@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package a1


/**
 * animatedSelectionMagnifier's composed factory (SelectionMagnifierKt's private lambda over the
 * magnifier center and the platform magnifier), built by its own constructor; [kind] 1 is the only
 * one built.
 */
fun animatedSelectionMagnifierFactory(magnifierCenter: Any, kind: Int, platformMagnifier: Any): Any =
    Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$animatedSelectionMagnifier\$1")
        .declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(magnifierCenter, platformMagnifier)
