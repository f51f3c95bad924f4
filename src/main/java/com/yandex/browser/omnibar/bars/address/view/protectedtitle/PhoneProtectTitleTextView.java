/*
 * A title view that puts a protect icon in its left compound drawable slot and turns a down press
 * inside that icon's horizontal span into a click. A touch listener is installed only while both a
 * click listener and an icon exist, so the icon has to be set before the click listener for the
 * listener to be kept.
 */
package com.yandex.browser.omnibar.bars.address.view.protectedtitle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yandex.browser.omnibar.bars.address.view.ElipsizedPhoneCenteredTitleTextView;

import unnamed.ProtectIconTouchListener;
import unnamed.ProtectIconView;

public class PhoneProtectTitleTextView extends ElipsizedPhoneCenteredTitleTextView implements ProtectIconView {
    public PhoneProtectTitleTextView(Context context) {
        super(context);
    }

    public PhoneProtectTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneProtectTitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setProtectIcon(Drawable icon) {
        // Intrinsic bounds give the icon its own width, which handleProtectIconTouch later reads
        // from getBounds().
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override // unnamed.ProtectIconView
    public void setProtectIconClickListener(OnClickListener listener) {
        if (listener == null || getProtectIcon() == null) {
            setOnTouchListener(null);
        } else {
            setOnTouchListener(new ProtectIconTouchListener(this, listener));
        }
    }

    private Drawable getProtectIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Index 0 is the left drawable, the slot setProtectIcon fills.
        return drawables[0];
    }

    public static boolean handleProtectIconTouch(PhoneProtectTitleTextView textView, OnClickListener clickListener, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            int protectTitleViewLeftPadding = textView.getPaddingLeft();
            Drawable protectIcon = textView.getProtectIcon();
            if (protectIcon != null) {
                // Example: left padding 8 and icon width 24 accept x from 8 to 32 inclusive;
                // anything else, or any action other than down, returns false.
                boolean isXLtIconRight = x <= ((float) (protectTitleViewLeftPadding + protectIcon.getBounds().width()));
                if (x >= ((float) protectTitleViewLeftPadding) && isXLtIconRight) {
                    clickListener.onClick(textView);
                    return true;
                }
            }
        }
        return false;
    }
}
