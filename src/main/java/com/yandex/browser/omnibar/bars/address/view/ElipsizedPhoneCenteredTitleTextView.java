package com.yandex.browser.omnibar.bars.address.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The phone omnibar's title on one centred line, cut with an ellipsis at its end when it does
 * not fit.
 */
public class ElipsizedPhoneCenteredTitleTextView extends PhoneTitleTextView {
    public ElipsizedPhoneCenteredTitleTextView(Context context) {
        this(context, null);
    }

    public ElipsizedPhoneCenteredTitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElipsizedPhoneCenteredTitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER);
    }
}
