// Replaces the maker's com.yandex.android common library.
package com.yandex.android.websearch;

public class MobsearchSearchContext {
}
