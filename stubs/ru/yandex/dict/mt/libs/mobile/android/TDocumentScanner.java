// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
package ru.yandex.dict.mt.libs.mobile.android;

public class TDocumentScanner {
    public long handle;
    public boolean ownsHandle;
    public long swigCPtr;
    public void release() {
    }
}
