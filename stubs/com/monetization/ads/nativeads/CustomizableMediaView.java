// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; the view that shows an ad's media.
package com.monetization.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomizableMediaView extends FrameLayout {
    public CustomizableMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
