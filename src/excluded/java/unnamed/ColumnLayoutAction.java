package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lays out a header, a stacked upper, middle and lower column, and a right-aligned footer; any of
 * them may be null.
 */
public final class ColumnLayoutAction implements Function1 {
    public MeasuredItem header;
    public int startX;
    public boolean withCompressedContent;
    public int compressedY;
    public MeasuredItem middle;
    public MeasuredItem upper;
    public MeasuredItem lower;
    public int height;
    public MeasuredItem footer;
    public int width;
    public int endPadding;

    @Override
    public final Object invoke(Object obj) {
        MeasuredItem header = this.header;
        int startX = this.startX;
        boolean withCompressedContent = this.withCompressedContent;
        int compressedY = this.compressedY;
        MeasuredItem middle = this.middle;
        MeasuredItem upper = this.upper;
        MeasuredItem lower = this.lower;
        int height = this.height;
        MeasuredItem footer = this.footer;
        int width = this.width;
        int endPadding = this.endPadding;
        // The argument is the placement scope; every placed item goes through it.
        Event3 k = (Event3) obj;
        if (header != null) {
            // With compressed content every item shares compressedY; otherwise the header's y
            // comes from its spare height, height minus its own.
            Event3.place(k, header, startX, withCompressedContent ? compressedY : LayoutMath.divide(height - header.height, 2.0F, 1.0F));
        }
        // The content column starts right after the header; a missing header counts as zero width.
        int contentX = startX + (header != null ? header.width : 0);
        // Upper, middle and lower are positioned as one block; absent items count as zero height.
        int upperY = withCompressedContent ? compressedY : LayoutMath.divide(height - ((middle != null ? middle.height : 0) + (upper != null ? upper.height : 0) + (lower != null ? lower.height : 0)), 2.0F, 1.0F);
        if (upper != null) {
            Event3.place(k, upper, contentX, upperY);
        }
        // Each item sits directly below the previous one, e.g. upperY 10 and upper height 20 give
        // middleY 30.
        int middleY = upperY + (upper != null ? upper.height : 0);
        if (middle != null) {
            Event3.place(k, middle, contentX, middleY);
        }
        int lowerY = middleY + (middle != null ? middle.height : 0);
        if (lower != null) {
            Event3.place(k, lower, contentX, lowerY);
        }
        if (footer != null) {
            // The footer's right edge sits endPadding from width, e.g. width 300, endPadding 16
            // and footer width 40 give x 244.
            Event3.place(k, footer, width - endPadding - footer.width, !withCompressedContent ? LayoutMath.divide(height - footer.height, 2.0F, 1.0F) : compressedY);
        }
        return Unit.INSTANCE;
    }
}
