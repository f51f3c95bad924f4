package com.yandex.browser.tabs.pdfviewer;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.UUID;
import unnamed.PdfViewerTabStateCreator;

/**
 * The saved state of a tab that shows a PDF: the page, the page count, the document, where it came
 * from and its file name. It is written in the order that PdfViewerTabStateCreator reads.
 */
public final class PdfViewerTabState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PdfViewerTabStateCreator();

    public int currentPage;
    public int pageCount;
    public UUID documentId;
    public String sourceUrl;
    public String fileName;
    public String url;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.currentPage);
        parcel.writeInt(this.pageCount);
        parcel.writeString(this.documentId != null ? this.documentId.toString() : null);
        parcel.writeString(this.sourceUrl);
        parcel.writeString(this.fileName);
    }
}
