// Replaces the maker's web search library (com.yandex.android.websearch): the search result a query refines,
// by its label and the time it was shown.
package com.yandex.android.websearch;

public class MobsearchSearchContext {
    public final String label;
    public final long timestamp;

    public MobsearchSearchContext(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }
}
