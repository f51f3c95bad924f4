package com.yandex.suggest.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the omnibox's query text. Its callers scroll it and read its alpha, as they
 * do of any ScrollView; it adds no member.
 */
public class BoundedScrollView extends ScrollView {
    public BoundedScrollView(Context context) {
        super(context);
    }

    public BoundedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
