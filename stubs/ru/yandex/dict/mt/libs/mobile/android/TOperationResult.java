// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
// The wrapper holds its native pointer; delete() lets go of it (there is no native object to free here).
package ru.yandex.dict.mt.libs.mobile.android;

public class TOperationResult {
    public long cPtr;

    public TOperationResult(long p0) {
        this.cPtr = p0;
    }

    public void delete() {
        cPtr = 0;
    }
}
