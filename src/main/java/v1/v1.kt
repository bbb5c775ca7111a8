@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package v1

import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

// Compose foundation 1.9's text context-menu modifier nodes under their renamed names
// (ui/textfield/TextFieldCallback kinds 16 and 18).

/**
 * AddTextContextMenuDataComponentsWithContextNode: private to its file, so typed as the public
 * supertype that consumes composition locals; its builder is read by reflection.
 */
typealias b_2 = CompositionLocalConsumerModifierNode

/** AddTextContextMenuDataComponentsWithContextNode.builder: the menu's components, given the Context. */
val CompositionLocalConsumerModifierNode.R: (Any?, Any?) -> Any?
    get() = Class.forName("androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsWithContextNode")
        .getDeclaredField("builder").apply { isAccessible = true }.get(this) as (Any?, Any?) -> Any?

/** AddTextContextMenuDataComponentsNode, the node that the context-menu data traversal visits. */
typealias a_2 = AddTextContextMenuDataComponentsNode

/** AddTextContextMenuDataComponentsNode.builder. */
val AddTextContextMenuDataComponentsNode.P: (Any?) -> Any? get() = builder as (Any?) -> Any?
