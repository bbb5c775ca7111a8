package app.layout;

import measure.MeasureScope;

public final class VerticalArrangement implements Arrangement {
    public final int kind;

    public VerticalArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public final void arrange(int totalSize, MeasureScope scope, int[] sizes, int[] outPositions) {
        // Kind 0 packs children toward the end (Bottom); every other kind packs from the start
        // (Top), matching toString.
        int kind = this.kind;
        switch (kind) {
            case 0:
                Arrangements.placeAtEnd(totalSize, sizes, outPositions, false);
                break;
            default:
                Arrangements.placeAtStart(sizes, outPositions, false);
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
