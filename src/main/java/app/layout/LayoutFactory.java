/*
 * Modifier node that tags a child of a row or column with a cross-axis alignment built from the
 * horizontal field. It merges that alignment into any parent data an earlier modifier supplied.
 */
package app.layout;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class LayoutFactory extends Modifier.Node implements ParentDataModifierNode {
    public Alignment.Horizontal horizontal;

    /**
     * Reuses incoming RowColumnParentData, or creates a new one when the input is null or another
     * type. Only crossAxisAlignment is then overwritten.
     */
    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data;
        if (parentData instanceof RowColumnParentData) {
            data = (RowColumnParentData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new RowColumnParentData();
        }
        // The alignment is rebuilt from horizontal on every call, so a new value assigned to the
        // field takes effect on the next call.
        CrossAxisAlignment crossAxisAlignment = CrossAxisAlignment.Companion.horizontal$foundation_layout(this.horizontal);
        data.setCrossAxisAlignment(crossAxisAlignment);
        return data;
    }
}
