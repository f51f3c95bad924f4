// Stand-in for the maker's native translation/scanner library (ru.yandex.dict.mt): no native code.
// What the native side throws when a call fails; the SWIG entry points that the callers guard declare it.
package ru.yandex.dict.mt.libs.mobile.android;

public class JNIException extends Exception {
    public JNIException(String message) {
        super(message);
    }
}
