/*
 * Operations on an open PDF page: rendering it whole or by tile into a Bitmap, and reading its
 * text, images, links, page objects and form widgets. It also searches and selects text, applies
 * form edits and adds, updates or removes annotations and image objects. The methods take no page
 * index, and close comes from AutoCloseable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.PdfPageImageObject;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.util.Pair;

import androidx.pdf.RenderParams;

import java.util.List;

public interface PdfDocumentSession extends AutoCloseable {
    int addAnnotation(PdfAnnotation annotation);

    Pair getObjectAtPoint(PointF point, int[] types);

    List getPageObjects();

    List getTextContents();

    List getImageContents();

    List getLinkContents();

    List getGotoLinks();

    void renderPage(Bitmap bitmap, RenderParams params);

    void removeAnnotation(int annotationId);

    int getHeight();

    int getWidth();

    boolean updateAnnotation(int annotationId, PdfAnnotation annotation);

    List getAllFormWidgetInfos();

    List applyEdit(FormEditRecord record);

    List searchText(String query);

    PageSelection selectText(SelectionBoundary start, SelectionBoundary stop);

    List getFormWidgetInfos(int[] types);

    List getAnnotations();

    int addImageObject(PdfPageImageObject imageObject);

    void renderTile(Bitmap bitmap, int left, int top, int width, int height, RenderParams params);
}
