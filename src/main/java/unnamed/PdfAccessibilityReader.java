/*
 * Static helpers that each call one getter on a PDF selection boundary, image content or
 * match-bounds object and discard the value. None of them returns anything.
 */
package unnamed;

import android.graphics.pdf.content.PdfPageImageContent;
import android.graphics.pdf.models.PageMatchBounds;
import android.graphics.pdf.models.selection.SelectionBoundary;

public abstract class PdfAccessibilityReader {
    public static void readIsRtl(SelectionBoundary boundary) {
        boundary.getIsRtl();
    }

    public static void readAltText(PdfPageImageContent pdfPageImageContent) {
        pdfPageImageContent.getAltText();
    }

    public static void readTextStartIndex(PageMatchBounds pageMatchBounds) {
        pageMatchBounds.getTextStartIndex();
    }

    public static void readIndex(SelectionBoundary boundary) {
        boundary.getIndex();
    }
}
