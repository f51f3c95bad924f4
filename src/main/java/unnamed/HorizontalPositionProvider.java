/*
 * Computes the horizontal position of a menu beside an anchor rectangle. It combines an alignment
 * point on the anchor, the matching alignment point on the menu and a fixed offset whose sign
 * flips for right-to-left layouts. equals, hashCode and toString all work from the same three
 * settings.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalPositionProvider implements AnchorPositionCalculator {
    public final int offset;

    public final BiasAlignment.Horizontal menuAlignment;

    public final BiasAlignment.Horizontal anchorAlignment;

    public HorizontalPositionProvider(BiasAlignment.Horizontal menuAlignment, BiasAlignment.Horizontal anchorAlignment, int offset) {

        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;

    }

    /**
     * The four parts given to sumFour are the anchor's left edge, the anchor alignment point
     * within its width, minus the menu alignment point within the menu width i, and the offset.
     * E.g. anchor left 100 and width 200 with End gives 200; menu width 80 with End gives -80;
     * offset 8 stays 8 in Ltr and becomes -8 otherwise.
     */
    @Override

    public final int calculatePosition(IntRect anchorBounds, long j, int i, LayoutDirection layoutDirection) {

        int anchorWidth = anchorBounds.getWidth();

        int anchorShift = anchorAlignment.align(0, anchorWidth, layoutDirection);

        int menuShift = -this.menuAlignment.align(0, i, layoutDirection);

        int signedOffset = layoutDirection != LayoutDirection.Ltr ? -this.offset : this.offset;

        return CommonUtils5.sumFour(anchorBounds.getLeft(), anchorShift, menuShift, signedOffset);

    }

    @Override

    public final boolean equals(Object object) {

        if (this == object) {

            return true;

        }

        if (!(object instanceof HorizontalPositionProvider)) {

            return false;

        }

        HorizontalPositionProvider other = (HorizontalPositionProvider) object;

        return this.menuAlignment.equals(other.menuAlignment) && this.anchorAlignment.equals(other.anchorAlignment) && this.offset == other.offset;

    }

    /**
     * Uses the two biases and the offset, the same values equals compares.
     */
    @Override

    public final int hashCode() {

        int value = Float.hashCode(this.menuAlignment.getBias());

        int value2 = TextUtils2.mixHash(this.anchorAlignment.getBias(), value*31, 31);

        return Integer.hashCode(this.offset)+value2;

    }

    @Override

    public final String toString() {

        StringBuilder stringBuilder = new StringBuilder("Horizontal(menuAlignment=");

        stringBuilder.append(this.menuAlignment);

        stringBuilder.append(", anchorAlignment=");

        stringBuilder.append(this.anchorAlignment);

        stringBuilder.append(", offset=");

        return HashUtils.appendAndFinish(stringBuilder, this.offset, ')');
    }
}
