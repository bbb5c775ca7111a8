@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package v1

import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** AddTextContextMenuDataComponentsWithContextNode.builder: the menu's components, given the Context. */
val CompositionLocalConsumerModifierNode.contextComponentsBuilder: (Any?, Any?) -> Any?
    get() = Class.forName("androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsWithContextNode")
        .getDeclaredField("builder").apply { isAccessible = true }.get(this) as (Any?, Any?) -> Any?

/** AddTextContextMenuDataComponentsNode.builder. */
val AddTextContextMenuDataComponentsNode.componentsBuilder: (Any?) -> Any? get() = builder as (Any?) -> Any?
