// Replaces the maker's com.yandex.android common library.
package com.yandex.android.websearch;

public class QuerySource {
    public static com.yandex.android.websearch.QuerySource Suggest;
    public static com.yandex.android.websearch.QuerySource Type;
    public static com.yandex.android.websearch.QuerySource Voice;
}
