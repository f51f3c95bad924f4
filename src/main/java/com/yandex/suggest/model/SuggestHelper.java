package com.yandex.suggest.model;

import android.text.TextUtils;

/** Checks on suggests and queries. */
public final class SuggestHelper {
    private SuggestHelper() {
    }

    /** True for a null or empty query. */
    public static boolean isEmpty(CharSequence query) {
        return TextUtils.isEmpty(query);
    }
}
