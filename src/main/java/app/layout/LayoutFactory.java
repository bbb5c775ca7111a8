package app.layout;

import modifier.Alignment;
import modifier.ModifierNode;
import ui.ParentDataNode;

public final class LayoutFactory extends ModifierNode implements ParentDataNode {
    public Alignment source;

    /**
     * Reuses incoming LayoutParentData, or creates a new one when the input is null or another
     * type. Only crossAxisAlignment is then overwritten.
     */
    @Override
    public final Object modifyParentData(Object obj) {
        LayoutParentData parentData;
        if (obj instanceof LayoutParentData) {
            parentData = (LayoutParentData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new LayoutParentData();
        }
        CrossAxisAlignment property = new CrossAxisAlignment(this.source);
        parentData.crossAxisAlignment = property;
        return parentData;
    }
}
