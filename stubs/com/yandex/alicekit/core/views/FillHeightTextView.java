// Replaces the maker's AliceKit views (com.yandex.alicekit).
package com.yandex.alicekit.core.views;

public class FillHeightTextView {
}
