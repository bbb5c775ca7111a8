/*
 * Vertical arrangement with two modes: kind 0 stacks children against the bottom edge of the
 * available height, and any other kind stacks them from the top. The shared Arrangement helpers
 * write the positions into outPositions without reversing them, and toString names the mode.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public final class VerticalArrangement implements Arrangement.Vertical {
    public final int kind;

    public VerticalArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Bottom placement needs totalSize to offset the children. For example, sizes 10
                // and 20 in a height of 100 give positions 70 and 80, whereas top placement gives
                // 0 and 10.
                Arrangement.INSTANCE.placeRightOrBottom$foundation_layout(totalSize, sizes, outPositions, false);
                break;
            default:
                Arrangement.INSTANCE.placeLeftOrTop$foundation_layout(sizes, outPositions, false);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
