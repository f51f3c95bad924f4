// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
package ru.yandex.dict.mt.libs.mobile.android;

public class TEnhanceImageResult {
    public String swigCPtr;
    public long swigDerivedCPtr;
    public void delete() {
    }

    public TEnhanceImageResult(Object p0) {
    }
}
