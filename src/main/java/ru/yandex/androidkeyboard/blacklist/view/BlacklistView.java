package ru.yandex.androidkeyboard.blacklist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The keyboard's blacklist screen: a plain container whose sizes its providers work out in dp. */
public class BlacklistView extends FrameLayout {
    /** The styleable attributes that the view reads: none of its own. */
    public static final int[] ATTRS = {};

    public BlacklistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
