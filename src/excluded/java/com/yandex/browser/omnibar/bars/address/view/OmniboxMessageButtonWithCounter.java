package com.yandex.browser.omnibar.bars.address.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import com.yandex.browser.omnibar.touchdispatcher.SwipeInterceptorButton;

import unnamed.BadgeDrawable;
import unnamed.DrawableUtils;
import unnamed.Features;
import unnamed.ThemeController;
import unnamed.ViewCallback;

/**
 * Image button that draws its icon with a message-count badge on top, both held in one
 * LayerDrawable.
 */
public class OmniboxMessageButtonWithCounter extends SwipeInterceptorButton {
    public static final int DEFAULT_COUNT = 0;
    public final BadgeDrawable counterDrawable;
    public Drawable iconDrawable;
    public int iconRes;
    public LayerDrawable layerDrawable;
    public final boolean useLargeLayout;

    public OmniboxMessageButtonWithCounter(Context context) {
        this(context, null);
    }

    public OmniboxMessageButtonWithCounter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OmniboxMessageButtonWithCounter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.useLargeLayout = Features.LARGE_LAYOUT.isEnabled();
        BadgeDrawable badgeDrawable = new BadgeDrawable(getContext(), this.useLargeLayout ? 2131100460 : 2131100459, new ViewCallback(this), new ViewCallback(this));
        badgeDrawable.setColorRes(2131100458);
        badgeDrawable.setTextStyleRes(2131100456);
        badgeDrawable.setOffset(getXOffset(), getYOffset(), 2131166054);
        badgeDrawable.build();
        this.counterDrawable = badgeDrawable;
        this.iconDrawable = getDrawable();
        // A built-in icon is loaded only when the layout gave none; otherwise iconRes stays 0.
        if (this.iconDrawable == null) {
            this.iconRes = 2131232799;
            this.iconDrawable = DrawableUtils.loadDrawable(context, 2131232799);
        }
        // Mutating gives this icon its own state, so a color filter set here does not change other
        // users of the same drawable.
        this.iconDrawable = this.iconDrawable.mutate();
        // The icon comes first and the badge second, so the badge is painted over the icon.
        this.layerDrawable = new LayerDrawable(new Drawable[]{this.iconDrawable, this.counterDrawable});
        setImageDrawable(this.layerDrawable);
    }

    private int getXOffset() {
        return this.useLargeLayout ? 2131166051 : 2131166050;
    }

    private int getYOffset() {
        return this.useLargeLayout ? 2131166052 : 2131166050;
    }

    @Override // android.widget.ImageView
    public void setColorFilter(ColorFilter cf) {
        // The filter goes to the whole layer, so the icon and the badge are tinted together.
        this.layerDrawable.setColorFilter(cf);
    }

    public void setThemeController(ThemeController controller) {
        Activity activity = (Activity) getContext();
        throw null;
    }

    public void setMessagesCount(int count) {
        this.counterDrawable.setCount(count);
    }

    public void setMessengerDrawableRes(int resId) {
        // The icon is reloaded only for a new id. The same badge instance goes into the new layer,
        // so the shown count is kept.
        if (this.iconRes != resId) {
            this.iconRes = resId;
            this.iconDrawable = DrawableUtils.loadDrawable(getContext(), resId).mutate();
            this.layerDrawable = new LayerDrawable(new Drawable[]{this.iconDrawable, this.counterDrawable});
            setImageDrawable(this.layerDrawable);
        }
    }
}
