/*
 * Rebuilds a PdfViewerTabState from a Parcel by reading two ints (current page, page count) and
 * then three strings (document id, source URL, file name), so whatever wrote the parcel must use
 * that order. A null id string gives a null UUID. The url field copies sourceUrl but falls back to
 * an empty string instead of null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.browser.tabs.pdfviewer.PdfViewerTabState;

import java.util.UUID;

public final class PdfViewerTabStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int currentPage = parcel.readInt();
        int pageCount = parcel.readInt();
        String documentIdString = parcel.readString();
        // UUID.fromString throws IllegalArgumentException on a malformed id string, which aborts
        // the whole read.
        UUID documentId = documentIdString != null ? UUID.fromString(documentIdString) : null;
        String sourceUrl = parcel.readString();
        String fileName = parcel.readString();
        PdfViewerTabState pdfViewerTabState = new PdfViewerTabState();
        pdfViewerTabState.currentPage = currentPage;
        pdfViewerTabState.pageCount = pageCount;
        pdfViewerTabState.documentId = documentId;
        pdfViewerTabState.sourceUrl = sourceUrl;
        pdfViewerTabState.fileName = fileName;
        if (sourceUrl == null) {
            sourceUrl = "";
        }
        pdfViewerTabState.url = sourceUrl;
        Instrumentation.onObjectCreated();
        return pdfViewerTabState;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PdfViewerTabState[i];
    }
}
