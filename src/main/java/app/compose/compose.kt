@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.compose

import androidx.compose.foundation.pager.PagerState

/**
 * rememberPagerState's initial state: a pager state at [initialPage] whose page count [pageCount]
 * gives (the lambda Compose foundation keeps in rememberSaveable).
 */
fun d0_2(initialPage: Int, pageCount: () -> Any?): () -> PagerState =
    { PagerState(initialPage, 0f) { pageCount() as Int } }

/**
 * Compose foundation's selection magnifier animation (SelectionMagnifierKt): the Offset converter
 * that is safe for an unspecified offset, and the magnifier's spring.
 */
object OffsetAnimations {
    val converter get() = androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter

    val animationSpec get() = androidx.compose.foundation.text.selection.MagnifierSpringSpec
}

// ComposeLambdaDispatcher.kt kind 0: Compose foundation's text field magnifier
// (TextFieldSelectionManager's textFieldMagnifier composed block; the app's text fields are core
// text fields). Its lambdas are private static methods of the foundation's composed block
// (foundation 1.9 compiles them as invokedynamic lambdas), called by reflection.

/** TextFieldSelectionManager, whose selection the magnifier follows. */
typealias OffsetAnchor = androidx.compose.foundation.text.selection.TextFieldSelectionManager

/** The magnifier's center, { calculateSelectionMagnifierCenterAndroid(manager, magnifierSize) }. */
fun selectionMagnifierCenter(manager: OffsetAnchor, magnifierSize: androidx.compose.runtime.MutableState<*>): () -> Any? =
    magnifierLambda("invoke\$lambda\$4\$lambda\$3").let { center -> { center.invoke(null, manager, magnifierSize) } }

/**
 * The platform magnifier, { center -> Modifier.magnifier(sourceCenter, onSizeChanged = store the
 * size in magnifierSize, ...) }; [kind] 0 is the only one built.
 */
fun ScopeContentFactory(density: androidx.compose.ui.unit.Density, magnifierSize: androidx.compose.runtime.MutableState<*>, kind: Int): (Any?) -> Any? =
    magnifierLambda("invoke\$lambda\$9\$lambda\$8").let { platform -> { center -> platform.invoke(null, density, magnifierSize, center) } }

private fun magnifierLambda(name: String): java.lang.reflect.Method =
    Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt\$textFieldMagnifier\$1")
        .declaredMethods.single { it.name == name }
        .apply { isAccessible = true }
