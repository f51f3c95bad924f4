// Replaces the maker's web search library (com.yandex.android.websearch): where a search query came from.
package com.yandex.android.websearch;

public enum QuerySource {
    AliceCloud,
    Deeplink,
    Dialog,
    Push,
    Suggest,
    Type,
    Viewport,
    Voice
}
