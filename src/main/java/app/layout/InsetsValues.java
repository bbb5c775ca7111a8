/*
 * Holds four fixed insets in Dp and converts each side to whole pixels on request, using the
 * density passed in. The layout direction is ignored, so left and right stay the physical sides in
 * right-to-left layouts. Equality compares the sides through Dp.equal, while hashing combines
 * their raw float hash codes.
 */
package app.layout;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import unit.Dp;

public final class InsetsValues implements InsetsProvider {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the order the fields
     * are declared in.
     */
    public InsetsValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int getTop(Density density) {
        return Dp.roundToPx(density, this.top);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return Dp.roundToPx(density, this.left);
    }

    @Override
    public final int getBottom(Density density) {
        return Dp.roundToPx(density, this.bottom);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return Dp.roundToPx(density, this.right);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues other = (InsetsValues) obj;
        return Dp.equal(this.left, other.left) && Dp.equal(this.top, other.top) && Dp.equal(this.right, other.right) && Dp.equal(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // Computes ((left*31 + top)*31 + right)*31 + bottom over the Float.hashCode values, and
        // int overflow simply wraps around.
        int hash = Float.hashCode(this.left) * 31;
        int withTop = (hash + Float.hashCode(this.top)) * 31;
        int withRight = (withTop + Float.hashCode(this.right)) * 31;
        return Float.hashCode(this.bottom) + withRight;
    }

    @Override
    public final String toString() {
        return "Insets(left=" + Dp.format(this.left) + ", top=" + Dp.format(this.top) + ", right=" + Dp.format(this.right) + ", bottom=" + Dp.format(this.bottom) + ')';
    }
}
