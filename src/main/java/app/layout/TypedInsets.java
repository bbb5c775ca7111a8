/*
 * Exposes one window inset type as Compose snapshot state. updateFrom copies the pixel insets and
 * the visibility for that type from a WindowInsetsCompat, and the four getters read the current
 * insets back as ints. Because the values live in MutableState, reads made during composition or
 * layout see later updates. Identity rests on the type mask alone, so equals and hashCode ignore
 * the label and the current values.
 */
package app.layout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class TypedInsets implements InsetsProvider {
    /**
     * Holds an androidx Insets in pixels; under structural equality, setting an equal Insets does
     * not count as a change.
     */
    public final MutableState insetsState;
    /**
     * Used only as the prefix of toString().
     */
    public final String label;
    public final MutableState visibleState;
    /**
     * Bit mask passed straight to getInsets and isVisible, and also tested against the typeMask
     * argument of updateFrom.
     */
    public final int type;

    public TypedInsets(int type, String label) {
        this.type = type;
        this.label = label;
        // Starts with Insets.NONE and visible set to true until updateFrom supplies window
        // insets.
        this.insetsState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The getters ignore density and layout direction because the stored values are already
     * pixels, and left stays the physical left side.
     */
    @Override
    public final int getTop(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TypedInsets) && ((TypedInsets) obj).type == this.type;
    }

    /**
     * A mask of zero always updates. For example, type 8 with mask 9 updates, while mask 1 returns
     * early because 1 & 8 is 0.
     */
    public final void updateFrom(WindowInsetsCompat windowInsets, int typeMask) {
        int type = this.type;
        // A non-zero mask that doesn't include this type leaves the state untouched.
        if (typeMask != 0 && (typeMask & type) == 0) {
            return;
        }
        Insets insets = windowInsets.getInsets(type);
        MutableState state = this.insetsState;
        state.setValue(insets);
        boolean visible = windowInsets.isVisible(type);
        state = this.visibleState;
        state.setValue(Boolean.valueOf(visible));
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Each getInsets call rereads the state, so a fresh instance prints its label followed by
        // (0, 0, 0, 0).
        StringBuilder sb = new StringBuilder();
        sb.append(this.label);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        return sb.append(getInsets().bottom).append(')').toString();
    }
}
