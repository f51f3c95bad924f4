// Stand-in for the maker's native scanner and tracker library (ru.yandex.dict.mt, not served): the SWIG entry points, declared native; the native library itself is not here, so a call fails with UnsatisfiedLinkError.
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileScannerJNI {
    public static native long TDetectionResult_SWIGUpcast(long p0);
    public static native long TEnhanceImageResult_SWIGUpcast(long p0);
    public static native long new_TDocumentEdges();
    public static native long new_TDocumentScanner(String p0, String p1, String p2, String p3, String p4, int p5, int p6, boolean p7) throws JNIException;

    public static native long TDetectionResult_GetEdges(long p0, ru.yandex.dict.mt.libs.mobile.android.TDetectionResult p1);
    public static native long TDocumentEdges_BottomLeft_get(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1);
    public static native void TDocumentEdges_BottomLeft_set(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1, long p2, ru.yandex.dict.mt.libs.mobile.android.TPoint p3);
    public static native long TDocumentEdges_BottomRight_get(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1);
    public static native void TDocumentEdges_BottomRight_set(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1, long p2, ru.yandex.dict.mt.libs.mobile.android.TPoint p3);
    public static native long TDocumentEdges_TopLeft_get(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1);
    public static native void TDocumentEdges_TopLeft_set(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1, long p2, ru.yandex.dict.mt.libs.mobile.android.TPoint p3);
    public static native long TDocumentEdges_TopRight_get(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1);
    public static native void TDocumentEdges_TopRight_set(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p1, long p2, ru.yandex.dict.mt.libs.mobile.android.TPoint p3);
    public static native long TDocumentScanner_DetectDocumentEdges(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentScanner p1, int p2, int p3, byte[] p4, int p5);
    public static native long TDocumentScanner_SetEnhanceImage(long p0, ru.yandex.dict.mt.libs.mobile.android.TDocumentScanner p1, int p2, int p3, byte[] p4, int p5, long p6, ru.yandex.dict.mt.libs.mobile.android.TDocumentEdges p7);
    public static native long TEnhanceImageResult_GetImage(long p0, ru.yandex.dict.mt.libs.mobile.android.TEnhanceImageResult p1);
    public static native long TDocumentScanner_GetEnhancedImage(long scanner, ru.yandex.dict.mt.libs.mobile.android.TDocumentScanner owner, int mode);
}
