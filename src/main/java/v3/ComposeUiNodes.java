/*
 * Copies ComposeUiNode.Companion's layout-node factory and setter functions into static fields,
 * read once when the class loads.
 */
package v3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI's ComposeUiNode.Companion (node constructor and setters) under its renamed name. */
public final class ComposeUiNodes {
    /**
     * Not meant to be instantiated.
     */
    private ComposeUiNodes() {
    }

    /**
     * Called to create each new layout node; the Set fields take a node and the value to apply.
     */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
