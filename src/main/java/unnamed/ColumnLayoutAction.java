/*
 * Places up to five measured children in a row: a header at startX, a vertical stack of upper,
 * middle and lower right after it, and a footer against the end padding. Each is centered
 * vertically within height unless withCompressedContent pins its top to compressedY. Missing
 * children are skipped and count as zero width or height.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnLayoutAction implements Function1 {
    public Placeable header;
    public int startX;
    public boolean withCompressedContent;
    public int compressedY;
    public Placeable middle;
    public Placeable upper;
    public Placeable lower;
    public int height;
    public Placeable footer;
    public int width;
    public int endPadding;

    @Override
    public final Object invoke(Object obj) {
        Placeable header = this.header;
        int startX = this.startX;
        boolean withCompressedContent = this.withCompressedContent;
        int compressedY = this.compressedY;
        Placeable middle = this.middle;
        Placeable upper = this.upper;
        Placeable lower = this.lower;
        int height = this.height;
        Placeable footer = this.footer;
        int width = this.width;
        int endPadding = this.endPadding;
        Placeable.PlacementScope k = (Placeable.PlacementScope) obj;
        if (header != null) {
            k.place(header, startX, withCompressedContent ? compressedY : LayoutMath.divide(height - header.getHeight(), 2.0F, 1.0F), 0.0F);
        }
        int contentX = startX + (header != null ? header.getWidth() : 0);
        // The stack is centered as one block. With height 100 and children of 20, 30 and 10, the
        // leftover 40 goes to LayoutMath.divide with 2.0F, and each child then starts where the
        // previous one ends.
        int upperY = withCompressedContent ? compressedY : LayoutMath.divide(height - ((middle != null ? middle.getHeight() : 0) + (upper != null ? upper.getHeight() : 0) + (lower != null ? lower.getHeight() : 0)), 2.0F, 1.0F);
        if (upper != null) {
            k.place(upper, contentX, upperY, 0.0F);
        }
        int middleY = upperY + (upper != null ? upper.getHeight() : 0);
        if (middle != null) {
            k.place(middle, contentX, middleY, 0.0F);
        }
        int lowerY = middleY + (middle != null ? middle.getHeight() : 0);
        if (lower != null) {
            k.place(lower, contentX, lowerY, 0.0F);
        }
        if (footer != null) {
            // The footer's right edge sits endPadding before width; for width 300, endPadding 16
            // and a footer 40 wide, x is 244.
            k.place(footer, width - endPadding - footer.getWidth(), !withCompressedContent ? LayoutMath.divide(height - footer.getHeight(), 2.0F, 1.0F) : compressedY, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
