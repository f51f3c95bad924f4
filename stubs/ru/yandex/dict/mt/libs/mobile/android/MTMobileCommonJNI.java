// Stand-in for the maker's native scanner and tracker library (ru.yandex.dict.mt, not served): the SWIG entry points, declared native; the native library itself is not here, so a call fails with UnsatisfiedLinkError.
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileCommonJNI {
    public static native long new_TDecompressor(String p0) throws JNIException;
    public static native String TOperationResult_GetData(String p0, ru.yandex.dict.mt.libs.mobile.android.TEnhanceImageResult p1);
    public static native boolean TOperationResult_IsError(String p0, ru.yandex.dict.mt.libs.mobile.android.TEnhanceImageResult p1);
    public static native boolean TOperationResult_IsError(boolean p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerResult p1);
    public static native boolean TOperationResult_IsError(long p0, ru.yandex.dict.mt.libs.mobile.android.TOperationResult p1);
    public static native String TOperationResult_GetData(long p0, ru.yandex.dict.mt.libs.mobile.android.TOperationResult p1);
}
