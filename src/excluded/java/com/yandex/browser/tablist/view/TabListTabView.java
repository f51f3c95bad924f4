/*
 * Shows one tab as a card inside a FrameLayout. The constructor inflates a layout into the view,
 * reads styled attributes for an optional shadow, outline clipping and content and full sizes, and
 * mutates the card layer of the background and an optional GradientDrawable foreground so that
 * later color and stroke changes stay on this card. The setters forward title, description, host,
 * offline status, thumbnail and colors to the child views found in the inflated layout.
 * Touch-downs outside the content size are dropped, and the layout margins are made negative by
 * the background padding.
 */
package com.yandex.browser.tablist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.Lazy;

import unnamed.ClickListener3;
import unnamed.IntentHelper;
import unnamed.LazyKeys;
import unnamed.Logger6;
import unnamed.Marker15;
import unnamed.OfflineUtils;
import unnamed.RequestTracker;
import unnamed.StyleableAttrs;
import unnamed.TabSizeInfo;
import unnamed.ThumbnailProvider;
import unnamed.ViewLookup;

public class TabListTabView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final RequestTracker cardDrawableState;
    public float cornerRadius;
    public final Drawable darkCloseIcon;
    public final TextView descriptionView;
    public final GradientDrawable foregroundStroke;
    public final Drawable lightCloseIcon;
    public final Paint shadowPaint;
    public final TextView titleView;
    public final TabSizeInfo contentInsets;
    public final ImageButton closeButton;
    public final TabStatusView statusView;
    public final ThumbnailImageView thumbnailView;

    public TabListTabView(Context context) {
        this(context, null);
    }

    public TabListTabView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TabListTabView(Context context, AttributeSet attributeSet, int defaultStyleAttr) {
        super(context, attributeSet, defaultStyleAttr);
        // Attribute 5 gives the layout to inflate, 0 the outline-clipping flag, 7 the shadow
        // radius and 6 the shadow color. They are read and then recycled before any view work.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.tabListTabView, 0, 0);
        int resourceId = obtainStyledAttributes.getResourceId(5, 2131626223);
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        float dimension = obtainStyledAttributes.getDimension(7, 0.0f);
        int color = obtainStyledAttributes.getColor(6, 0);
        obtainStyledAttributes.recycle();
        // A shadow paint (flag 1, anti-aliasing) exists only for a positive radius. When it is
        // null, draw skips the shadow.
        if (dimension > 0.0f) {
            this.shadowPaint = new Paint(1);
            this.shadowPaint.setShadowLayer(dimension, 0.0f, 0.0f, color);
        } else {
            this.shadowPaint = null;
        }
        View.inflate(context, resourceId, this);
        this.cardDrawableState = new RequestTracker((byte) 25);
        Rect paddingRect = new Rect();
        this.cardDrawableState.paddingRect = paddingRect;
        // The background must be a LayerDrawable that has the card layer, or the casts throw.
        // getPadding returns whether the background has any padding, and setLayoutParams relies on
        // that flag.
        LayerDrawable layerDrawable = (LayerDrawable) getBackground();
        this.cardDrawableState.hasPadding = layerDrawable.getPadding(paddingRect);
        this.cardDrawableState.cardDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(2131427963);
        ((GradientDrawable) this.cardDrawableState.cardDrawable).mutate();
        Logger6.trace();
        Drawable foreground = getForeground();
        // A foreground that is not a GradientDrawable leaves foregroundStroke null, and
        // setCardStroke then strokes the card layer instead.
        this.foregroundStroke = foreground instanceof GradientDrawable ? (GradientDrawable) foreground.mutate() : null;
        this.contentInsets = new TabSizeInfo(0);
        // The same attributes are read again for the four sizes, and the array is recycled in
        // finally even if a read throws. A missing size is stored as -1, which dispatchTouchEvent
        // treats as no limit.
        obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.tabListTabView, 0, 0);
        try {
            this.contentInsets.contentHeight = obtainStyledAttributes.getDimensionPixelSize(1, -1);
            this.contentInsets.contentWidth = obtainStyledAttributes.getDimensionPixelSize(2, -1);
            this.contentInsets.fullHeight = obtainStyledAttributes.getDimensionPixelSize(3, -1);
            this.contentInsets.fullWidth = obtainStyledAttributes.getDimensionPixelSize(4, -1);
        } finally {
            obtainStyledAttributes.recycle();
        }
        this.darkCloseIcon = IntentHelper.getDrawableCompat(context, 2131238016);
        this.lightCloseIcon = IntentHelper.getDrawableCompat(context, 2131238017);
        this.titleView = (TextView) ViewLookup.requireView(2131433606, this);
        this.descriptionView = (TextView) ViewLookup.requireView(2131433602, this);
        this.statusView = (TabStatusView) ViewLookup.requireView(2131433603, this);
        this.thumbnailView = (ThumbnailImageView) ViewLookup.requireView(2131433605, this);
        this.closeButton = (ImageButton) ViewLookup.requireView(2131433601, this);
        ViewGroup viewGroup = (ViewGroup) ViewLookup.requireView(2131433607, this);
        this.closeButton.setLongClickable(false);
        setClipToOutline(z);
    }

    public int getContentHeight() {
        return this.contentInsets.contentHeight;
    }

    public int getContentWidth() {
        return this.contentInsets.contentWidth;
    }

    public int getFullHeight() {
        return this.contentInsets.fullHeight;
    }

    public int getFullWidth() {
        return this.contentInsets.fullWidth;
    }

    /**
     * With a foreground, the stroke is drawn on the foreground, whose radius shrinks by half the
     * stroke width while the card's radius grows by the same amount. For example, with
     * cornerRadius 16 and width 4 the foreground gets 14 and the card 18. Without a foreground,
     * the card itself is stroked.
     */
    public final void setCardStroke(int i, int i2) {
        RequestTracker requestTracker = this.cardDrawableState;
        if (this.foregroundStroke != null) {
            this.foregroundStroke.setStroke(i, i2);
            this.foregroundStroke.setCornerRadius(this.cornerRadius - (((float) i) / 2.0f));
            ((GradientDrawable) requestTracker.cardDrawable).setCornerRadius((((float) i) / 2.0f) + this.cornerRadius);
            return;
        }
        ((GradientDrawable) requestTracker.cardDrawable).setStroke(i, i2);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN (0) is filtered. A down with x past contentWidth or y past
        // contentHeight returns false, so the gesture is not taken; for example, contentWidth 300
        // and x=320. Other actions always go to the base class.
        int i = this.contentInsets.contentHeight;
        int i2 = this.contentInsets.contentWidth;
        return (ev.getAction() != 0 || ((i2 == -1 || ev.getX() <= ((float) i2)) && (i == -1 || ev.getY() <= ((float) i)))) && super.dispatchTouchEvent(ev);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The shadow is drawn as a rounded rectangle over the full bounds before super.draw, so it
        // sits behind the background and the children.
        if (this.shadowPaint != null) {
            canvas.drawRoundRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.cornerRadius, this.cornerRadius, this.shadowPaint);
        }
        super.draw(canvas);
    }

    /**
     * The thumbnail background follows the card color, so it matches wherever the thumbnail leaves
     * gaps.
     */
    public void setCardColor(int i) {
        ((GradientDrawable) this.cardDrawableState.cardDrawable).setColor(i);
        this.thumbnailView.setBackgroundColor(i);
    }

    public void setCloseButtonContentDescription(String str) {
        this.closeButton.setContentDescription(str);
    }

    /**
     * The title gets whichever of two color resources OfflineUtils.pickContrastColor returns for
     * this card color. The status text uses the same color at alpha 128, about half opacity. The
     * close icon is darkCloseIcon when OfflineUtils.isDarkColor is true for the card color, and
     * lightCloseIcon otherwise.
     */
    public void setColor(int i) {
        ((GradientDrawable) this.cardDrawableState.cardDrawable).setColor(i);
        Context context = getContext();
        int i2 = 2131104914;
        int i3 = 2131104913;
        i3 = OfflineUtils.pickContrastColor(context, i, i2, i3);
        this.titleView.setTextColor(i3);
        i3 = Color.argb(128, Color.red(i3), Color.green(i3), Color.blue(i3));
        this.statusView.setTextColor(i3);
        this.thumbnailView.setBackgroundColor(i);
        this.closeButton.setImageDrawable(OfflineUtils.isDarkColor(i) ? this.darkCloseIcon : this.lightCloseIcon);
    }

    public void setDefaultThumbnail(int i) {
        this.thumbnailView.setDefaultThumbnail(i);
    }

    public void setDescription(String str) {
        // An empty description hides the view as GONE (8), so it takes no space; otherwise it is
        // VISIBLE. str must not be null.
        int visibility = str.isEmpty() ? 8 : 0;
        this.descriptionView.setVisibility(visibility);
        this.descriptionView.setText(str);
    }

    public void setHost(String str) {
        this.statusView.setHost(str);
    }

    public void setHostColor(int i) {
        this.statusView.setTextColor(i);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // The params must be MarginLayoutParams or the cast throws. If the background has padding,
        // the margins passed in are replaced by that padding negated; for example, padding left 8
        // becomes left margin -8. The padded area then spreads into the space around the card
        // instead of shrinking it.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (this.cardDrawableState.hasPadding) {
            marginLayoutParams.setMargins(-((Rect) this.cardDrawableState.paddingRect).left, -((Rect) this.cardDrawableState.paddingRect).top, -((Rect) this.cardDrawableState.paddingRect).right, -((Rect) this.cardDrawableState.paddingRect).bottom);
        }
        super.setLayoutParams(marginLayoutParams);
    }

    public void setOfflineStatus(int i) {
        this.statusView.setOfflineStatus(i);
    }

    public void setOfflineStatusAnimated(int i) {
        this.statusView.setOfflineStatusAnimated(i);
    }

    public void setOnCloseButtonClickListener(Marker15 marker15) {
        View view = this.closeButton;
        // A listener wraps the callback in a ClickListener3, converted by
        // LazyKeys.toClickListener, and makes the button clickable. Null makes it not clickable
        // and removes the click listener.
        if (marker15 != null) {
            ClickListener3 clickListener3 = new ClickListener3((byte) 24);
            clickListener3.listener = marker15;
            Logger6.trace();
            view.setClickable(true);
            view.setOnClickListener(LazyKeys.toClickListener(clickListener3));
            return;
        }
        view.setClickable(false);
        Lazy lazy = LazyKeys.lazyInstance;
        view.setOnClickListener(null);
    }

    public void setThumbnailProvider(ThumbnailProvider thumbnailProvider) {
        this.thumbnailView.setThumbnailProvider(thumbnailProvider);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    public void setTitleColor(int i) {
        this.titleView.setTextColor(i);
    }
}
