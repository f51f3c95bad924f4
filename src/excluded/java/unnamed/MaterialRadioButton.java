/*
 * A radio button that takes its tint and ripple color from styled attributes and can derive a
 * default tint from theme colors. The constructor reads three attribute indexes: 0 for the button
 * tint, 1 for the ripple color and 2 for the theme-color flag. onAttachedToWindow applies the
 * theme tint only when the flag is set and no tint is assigned. The theme tint list is built on
 * first use and then cached in themeTintList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class MaterialRadioButton extends AppCompatRadioButton {
    public boolean useMaterialThemeColors;
    public ColorStateList themeTintList;
    /**
     * Order matters because ColorStateList uses the first state set that matches: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked. A negative attribute means that
     * state must be absent.
     */
    public static final int[][] STATE_LIST = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public MaterialRadioButton(Context context) {
        this(context, null);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 2130970860);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before super, so the view and the attribute reads below see the
        // default style.
        super(FragmentUtils.wrapContext(context, attrs, defStyleAttr, 2132151998), attrs, defStyleAttr);
        Context context2 = getContext();
        TypedArray a = FragmentUtils.obtainStyled(context2, attrs, Styleables.B, defStyleAttr, 2132151998, new int[0]);
        // The tint is overridden only when the attribute is present, keeping the inherited tint
        // otherwise.
        if (a.hasValue(0)) {
            setButtonTintList(ComposeHelpers2.getColorStateListAttr(context2, a, 0));
        }
        if (a.hasValue(1)) {
            setRippleColor(ComposeHelpers2.getColorStateListAttr(context2, a, 1));
        }
        // The flag defaults to false when the attribute is absent.
        this.useMaterialThemeColors = a.getBoolean(2, false);
        // Recycled after the last read, since a TypedArray cannot be used once recycled.
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferred to attach time, and an explicit tint wins: a tint set from index 0 makes
        // getButtonTintList non-null, so the theme tint is skipped.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Computed once. Later calls return the cached list even if the theme has changed. Entries
     * follow STATE_LIST order: factor 1.0 with colorControlActivated, 0.54 with colorOnSurface,
     * then 0.38 with colorOnSurface for both disabled states.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int[] colorsList = new int[4];
            int colorControlActivated = ColorUtils.resolveColor(getContext(), SharedHelpers.resolveThemeAttribute(2130969066, this));
            int colorOnSurface = ColorUtils.resolveColor(getContext(), SharedHelpers.resolveThemeAttribute(2130969095, this));
            int colorSurface = ColorUtils.resolveColor(getContext(), SharedHelpers.resolveThemeAttribute(2130969120, this));
            colorsList[0] = ColorUtils.blendColors(1.0f, colorSurface, colorControlActivated);
            colorsList[1] = ColorUtils.blendColors(0.54f, colorSurface, colorOnSurface);
            colorsList[2] = ColorUtils.blendColors(0.38f, colorSurface, colorOnSurface);
            colorsList[3] = ColorUtils.blendColors(0.38f, colorSurface, colorOnSurface);
            this.themeTintList = new ColorStateList(STATE_LIST, colorsList);
        }
        return this.themeTintList;
    }

    /**
     * A null color is ignored. The color applies only when the background is a RippleDrawable,
     * either directly or one level inside a DrawableWrapper; any other background is left alone.
     */
    private void setRippleColor(ColorStateList rippleColor) {
        if (rippleColor != null) {
            Drawable background = getBackground();
            if (background instanceof DrawableWrapper) {
                DrawableWrapper wrapperDrawable = (DrawableWrapper) background;
                background = ((DrawableWrapper) wrapperDrawable).getDrawable();
            }
            if (background instanceof RippleDrawable) {
                RippleDrawable rippleDrawable = (RippleDrawable) background;
                ((RippleDrawable) rippleDrawable).setColor(rippleColor);
            }
        }
    }

    /**
     * Passing false clears the button tint entirely, including a tint that came from XML.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
            return;
        }
        setButtonTintList(null);
    }
}
