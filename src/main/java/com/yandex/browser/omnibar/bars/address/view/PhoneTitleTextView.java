/*
 * Shows a title and subtitle as one line of text joined by a separator string from resources,
 * records whether both parts are empty, and lets presses beyond the end of the first text line
 * fall through to the parent.
 */
package com.yandex.browser.omnibar.bars.address.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.TitleData;
import unnamed.TitleSink;
import unnamed.TitleTextView;

public class PhoneTitleTextView extends TitleTextView implements TitleSink {
    public boolean isSearchTitle;
    public final String separator;

    public PhoneTitleTextView(Context context) {
        this(context, null);
    }

    public PhoneTitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneTitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.separator = context.getResources().getString(2132084266);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Layout layout;
        if (event.getAction() == MotionEvent.ACTION_DOWN && (layout = getLayout()) != null && event.getX() - ((float) getPaddingLeft()) > layout.getLineWidth(0)) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public final void setIsSearchTitle(TitleData titleData) {
        boolean z = false;
        if (titleData.getSubtitle().isEmpty() && titleData.getTitle().isEmpty()) {
            z = true;
        }
        this.isSearchTitle = z;
    }

    @Override // unnamed.TitleSink
    public void setTitle(TitleData titleData) {
        setIsSearchTitle(titleData);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(titleData.getTitle());
        String subtitle = titleData.subtitle;
        // The separator is added only when both parts are non-empty: title "A" with an empty
        // subtitle gives "A", with subtitle "B" it gives "A", the separator, then "B".
        if (!subtitle.isEmpty() && !titleData.getTitle().isEmpty()) {
            stringBuilder.append(this.separator);
        }
        stringBuilder.append(subtitle);
        setText(stringBuilder);
    }

    @Override // unnamed.TitleSink
    public void setColor(int color) {
        setTextColor(color);
    }
}
