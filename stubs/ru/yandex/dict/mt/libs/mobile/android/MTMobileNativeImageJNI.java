// Stand-in for the maker's native scanner and tracker library (ru.yandex.dict.mt, not served): the SWIG entry points, declared native; the native library itself is not here, so a call fails with UnsatisfiedLinkError.
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileNativeImageJNI {
    public static native long TRGBImage_FromARGB8888(int p0, int p1, byte[] p2);
    public static native long TRGBImage_FromRGB565(int p0, int p1, byte[] p2);

    public static native int TRGBImage_GetPixelColor(int p0, ru.yandex.dict.mt.libs.mobile.android.TRGBImage p1, int p2, int p3);
}
