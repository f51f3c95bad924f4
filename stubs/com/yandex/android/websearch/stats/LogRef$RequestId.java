// Replaces the maker's web search library (com.yandex.android.websearch): a request's id, its session and its
// number in that session. The callers import it under its binary name, so it is a top-level class of that name.
package com.yandex.android.websearch.stats;

public class LogRef$RequestId {
    public LogRef$SessionId a;
    public int b;

    @Override
    public String toString() {
        return a + "-" + b;
    }
}
