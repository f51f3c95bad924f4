// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
package ru.yandex.dict.mt.libs.mobile.android;

public class TDetectionResult {
    public long swigDerivedCPtr;

    public TDetectionResult(Object p0) {
    }
}
