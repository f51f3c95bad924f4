// Replaces the FBReader text engine (org.fbreader, not served): the widget that shows pages of a text.
package org.fbreader.text.widget;

import android.content.Context;
import android.view.View;
import org.fbreader.util.PageIndex;

public class TextWidget extends View {
    /** The number of pages the widget keeps ready: previous, current and next. */
    public static final int a = PageIndex.values().length;

    public volatile PageIndex shownPage = PageIndex.current;
    public volatile boolean scrolling;

    public TextWidget(Context context) {
        super(context);
    }

    public static void a(TextWidget widget, PageIndex page) {
        widget.shownPage = page;
        widget.postInvalidate();
    }

    public static void b(TextWidget widget, boolean scrolling, org.fbreader.text.view.View view) {
        widget.scrolling = scrolling;
        widget.postInvalidate();
    }

    public static void c(TextWidget widget, boolean scrolling, org.fbreader.text.view.View view) {
        widget.scrolling = scrolling;
        widget.postInvalidate();
    }
}
