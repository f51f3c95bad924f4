package com.yandex.smartcamera.docscanner.impl.image_result;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The switch between the document scanner's result images: a radio group whose buttons have the
 * ids in radioIds, in order.
 */
public class DocScannerImageResultSwitcher extends FrameLayout {
    /** The first id that the switcher gives its generated radio buttons. */
    public static final int ID_OFFSET = 0;

    public final List<Integer> radioIds = new ArrayList<>();

    public DocScannerImageResultSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
