// Stand-in for the maker's native scanner and tracker library (ru.yandex.dict.mt, not served): the SWIG entry points, declared native; the native library itself is not here, so a call fails with UnsatisfiedLinkError.
package ru.yandex.dict.mt.libs.mobile.android;

public class CVMobileCommonJNI {
    public static native int TImage_H_get(long p0, ru.yandex.dict.mt.libs.mobile.android.TImage p1);
    public static native int TImage_W_get(long p0, ru.yandex.dict.mt.libs.mobile.android.TImage p1);
    public static native byte[] TImage_getData(long p0, ru.yandex.dict.mt.libs.mobile.android.TImage p1);
    public static native long new_TPoint();
    public static native int TPoint_X_get(long point, ru.yandex.dict.mt.libs.mobile.android.TPoint owner);
    public static native void TPoint_X_set(long point, ru.yandex.dict.mt.libs.mobile.android.TPoint owner, int x);
    public static native int TPoint_Y_get(long point, ru.yandex.dict.mt.libs.mobile.android.TPoint owner);
    public static native void TPoint_Y_set(long point, ru.yandex.dict.mt.libs.mobile.android.TPoint owner, int y);
}
