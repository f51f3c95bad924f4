// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
// The native decompressor of a model file at the given path; the native library is not here, so
// making one fails with UnsatisfiedLinkError.
package ru.yandex.dict.mt.libs.mobile.android;

public class TDecompressor {
    public final long swigCPtr;

    public TDecompressor(String path) throws JNIException {
        this.swigCPtr = MTMobileCommonJNI.new_TDecompressor(path);
    }
}
