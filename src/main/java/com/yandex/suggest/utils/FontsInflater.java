package com.yandex.suggest.utils;

/** The suggest views' fonts. */
public final class FontsInflater {
    /** The weight of the regular font, which the highlighters start from. */
    public static int defaultWeight = 400;

    private FontsInflater() {
    }
}
