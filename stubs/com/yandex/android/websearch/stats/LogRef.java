// Replaces the maker's com.yandex.android common library.
package com.yandex.android.websearch.stats;

public class LogRef {
}
