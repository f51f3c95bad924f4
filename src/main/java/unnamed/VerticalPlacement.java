/*
 * Computes where a menu's top goes relative to an anchor rectangle, using two Compose bias
 * alignments and an offset. Equality, hash and toString all depend on the same three values.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;

public final class VerticalPlacement implements VerticalMenuPosition {
    public final BiasAlignment.Vertical menuAlignment;
    public final BiasAlignment.Vertical anchorAlignment;
    public final int offset;

    public VerticalPlacement(BiasAlignment.Vertical menuAlignment, BiasAlignment.Vertical anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(IntRect intRect, long windowSize, int menuHeight) {
        int height = intRect.getHeight();
        // align(0, height) picks a point down the anchor's height, from 0 for bias -1 to height
        // for bias 1.
        int anchorOffset = this.anchorAlignment.align(0, height);
        // Subtracting the menu's own aligned point makes that point of the menu land on the anchor
        // point.
        int menuOffset = -this.menuAlignment.align(0, menuHeight);
        // Example: anchor top 100, height 40, anchorAlignment Bottom (40), menuAlignment Top (0)
        // and offset 8 give 148, which is 8 below the anchor's bottom.
        return intRect.getTop() + anchorOffset + menuOffset + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPlacement)) {
            return false;
        }
        VerticalPlacement verticalPlacement = (VerticalPlacement) obj;
        if (!this.menuAlignment.equals(verticalPlacement.menuAlignment)) {
            return false;
        }
        return this.anchorAlignment.equals(verticalPlacement.anchorAlignment) && this.offset == verticalPlacement.offset;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the two biases and the offset with multiplier 31, which keeps it
        // in line with equals.
        int result = Float.hashCode(this.menuAlignment.getBias()) * 31;
        int combined = HashCombiner.combine(this.anchorAlignment.getBias(), result, 31);
        return Integer.hashCode(this.offset) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        // Ends with the offset and ')', for example "Vertical(menuAlignment=...,
        // anchorAlignment=..., offset=8)".
        return HashUtils.appendInt(sb, this.offset, ')');
    }
}
