// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
package ru.yandex.dict.mt.libs.mobile.android;

public class TPoint {
    public TPoint(long p0, boolean p1) {
    }
    public long swigCPtr;
}
