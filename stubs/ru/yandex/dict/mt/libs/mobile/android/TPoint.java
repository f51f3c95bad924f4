// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): a native point, by its pointer.
package ru.yandex.dict.mt.libs.mobile.android;

public class TPoint {
    public long swigCPtr;
    /** The same pointer, under the name the app's other callers use. */
    public long cPtr;
    public boolean swigCMemOwn;

    public TPoint(long pointer, boolean ownsMemory) {
        this.swigCPtr = pointer;
        this.cPtr = pointer;
        this.swigCMemOwn = ownsMemory;
    }
}
