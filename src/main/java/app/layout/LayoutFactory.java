package app.layout;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class LayoutFactory extends Modifier.Node implements ParentDataModifierNode {
    public Alignment.Horizontal source;

    /**
     * Reuses incoming LayoutParentData, or creates a new one when the input is null or another
     * type. Only crossAxisAlignment is then overwritten.
     */
    @Override
    public final Object modifyParentData(Density density, Object obj) {
        RowColumnParentData parentData;
        if (obj instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new RowColumnParentData();
        }
        CrossAxisAlignment property = CrossAxisAlignment.Companion.horizontal$foundation_layout(this.source);
        parentData.setCrossAxisAlignment(property);
        return parentData;
    }
}
