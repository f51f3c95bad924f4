// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
package ru.yandex.dict.mt.libs.mobile.android;

public class TTrackerResult {
    public boolean a;
    public int c;
    public void a() {
    }
}
