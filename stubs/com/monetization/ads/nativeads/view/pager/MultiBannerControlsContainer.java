// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
// The multi-banner pager's controls: a FrameLayout (inflated from the SDK's layout, laid over the pager)
// that keeps the pager it is attached to (a) and the click listeners of its left and right buttons
// (typed Object: the app's listener class is not in this program, so its interface can't be told).
package com.monetization.ads.nativeads.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class MultiBannerControlsContainer extends FrameLayout {
    private ViewPager2 pager;
    private Object leftButtonListener;
    private Object rightButtonListener;

    public MultiBannerControlsContainer(Context context) {
        super(context);
    }

    public MultiBannerControlsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer p0, android.view.View p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
    }

    public final void a(ViewPager2 pager) {
        this.pager = pager;
    }

    public final void setOnClickLeftButtonListener(Object listener) {
        this.leftButtonListener = listener;
    }

    public final void setOnClickRightButtonListener(Object listener) {
        this.rightButtonListener = listener;
    }
}
