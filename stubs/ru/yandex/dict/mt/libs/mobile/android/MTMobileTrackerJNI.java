// Stand-in for the maker's native scanner and tracker library (ru.yandex.dict.mt, not served): the SWIG entry points, declared native; the native library itself is not here, so a call fails with UnsatisfiedLinkError.
package ru.yandex.dict.mt.libs.mobile.android;

public class MTMobileTrackerJNI {
    public static native void KLT_FAST_get();
    public static native int KLT_get();

    public static native float THomographyMatrix_AnchorSim_get(float p0, ru.yandex.dict.mt.libs.mobile.android.THomographyMatrix p1);
    public static native float THomographyMatrix_MotionMagnitude_get(float p0, ru.yandex.dict.mt.libs.mobile.android.THomographyMatrix p1);
    public static native boolean THomographyMatrix_Success_get(float p0, ru.yandex.dict.mt.libs.mobile.android.THomographyMatrix p1);
    public static native float THomographyMatrix_contrast_get(float p0, ru.yandex.dict.mt.libs.mobile.android.THomographyMatrix p1);
    public static native long TMatrix3D_Value0_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value1_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value2_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value3_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value4_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value5_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value6_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value7_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native long TMatrix3D_Value8_get(float[] p0, ru.yandex.dict.mt.libs.mobile.android.TMatrix3D p1);
    public static native void TTrackerParams_Set__SWIG_0(long p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerParams p1, int p2, float p3, int p4, int p5, int p6, int p7, int p8, int p9, double p10, boolean p11, boolean p12, double p13, double p14, boolean p15);
    public static native void TTrackerParams_Set__SWIG_1(Object p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerParams p1, int p2, float p3, int p4, int p5, int p6, int p7, int p8, int p9, double p10, boolean p11, boolean p12, double p13, double p14);
    public static native int TTrackerResult_GetKeyPointId(int p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerResult p1, int p2);
    public static native int TTrackerResult_GetKeyPointX(int p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerResult p1, int p2);
    public static native int TTrackerResult_GetKeyPointY(int p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerResult p1, int p2);
    public static native int TTrackerResult_GetKeyPointsSize(int p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerResult p1);
    public static native long TTrackerResult_GetMatrix(int p0, ru.yandex.dict.mt.libs.mobile.android.TTrackerResult p1);
}
