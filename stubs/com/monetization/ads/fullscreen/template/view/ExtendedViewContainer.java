// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
// The full-screen template's content container: a FrameLayout that keeps the measure-spec provider it
// is given (typed Object: the providers' interface is not known from the callers) and measures as a
// plain FrameLayout. The two-argument constructor is the one a layout inflater calls (callers look it
// up by id in an inflated layout).
package com.monetization.ads.fullscreen.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExtendedViewContainer extends FrameLayout {
    private Object measureSpecProvider;

    public ExtendedViewContainer(Context context) {
        super(context);
    }

    public ExtendedViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureSpecProvider(Object provider) {
        this.measureSpecProvider = provider;
    }
}
