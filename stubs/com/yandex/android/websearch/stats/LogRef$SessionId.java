// Replaces the maker's web search library (com.yandex.android.websearch): a search session's id. The callers
// import it under its binary name, so it is a top-level class of that name.
package com.yandex.android.websearch.stats;

import java.util.UUID;

public class LogRef$SessionId {
    public UUID a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
