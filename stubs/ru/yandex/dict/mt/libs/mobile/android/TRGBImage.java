// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
package ru.yandex.dict.mt.libs.mobile.android;

public class TRGBImage {
    public TRGBImage(long p0) {
    }
    public int a;
}
