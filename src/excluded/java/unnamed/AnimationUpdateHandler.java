/*
 * Applies one of twelve animation behaviours on each ValueAnimator update, picked by the byte
 * `kind` fixed at construction; `target` and `state` hold the objects that branch casts and
 * changes. Each branch reads the current animated value, fraction or a second animator's value and
 * pushes it into a view: elevation progress and search bar tint, a content height, a horizontal
 * slide, a clip rectangle, a popup window height, or an image matrix and scale. A few branches
 * ignore the value and only invalidate or attach views. The caller must assign `target` and
 * `state` with the types the chosen kind expects before the first update, or the casts fail.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import com.yandex.browser.omnibar.bars.address.view.OmniboxScrollingLayout;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Values 0 to 10 select their own case; any other byte, including negatives, runs the default
     * image-scaling branch.
     */
    public final byte kind;
    /**
     * Untyped on purpose of the switch: each case casts it to a different class, so a mismatched
     * kind and target throws ClassCastException on the first frame.
     */
    public Object target;
    public Object state;

    /**
     * Leaves `target` and `state` null; every branch dereferences `target`, so they must be set
     * before the animator starts.
     */
    public AnimationUpdateHandler(byte kind) {
        this.kind = kind;
    }

    public AnimationUpdateHandler(View target, Object state, byte kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                ElevationDrawable shape = (ElevationDrawable) state;
                int i = AppBarLayout.A;
                float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                // The shape passed in `state` gets the progress first, then the layout's own
                // drawable `w` too, but only when that is also an ElevationDrawable.
                shape.setProgress(floatValue);
                Drawable drawable = appBarLayout.w;
                if (drawable instanceof ElevationDrawable) {
                    ((ElevationDrawable) drawable).setProgress(floatValue);
                }
                // Search bar tinting runs only when collection `q` is empty; if it holds any
                // element, the exception built from its iterator is thrown instead.
                Iterator it = appBarLayout.q.iterator();
                if (!it.hasNext()) {
                    Iterator it2 = ((LinkedHashSet) appBarLayout.r).iterator();
                    while (it2.hasNext()) {
                        SearchBarEntry searchBarEntry = (SearchBarEntry) it2.next();
                        // The animated value is divided by `y` to get the blend fraction: value 4
                        // with `y` of 8 gives 0.5. This is float division, so a `y` of 0 yields
                        // Infinity or NaN rather than an exception.
                        float f = floatValue / appBarLayout.y;
                        SearchBar searchBar = searchBarEntry.searchBar;
                        ColorStateList colorStateList = searchBar.f;
                        // Search bars with no colour list `f` are left untouched; for the others
                        // the fraction, `searchBar.d` and the default colour of `f` go to
                        // ColorInterpolator and the result becomes a single-colour list.
                        if (colorStateList != null) {
                            int intValue = ColorInterpolator.interpolateColor(f, searchBar.d, colorStateList.getDefaultColor());
                            searchBar.r.u(ColorStateList.valueOf(intValue));
                        }
                    }
                    return;
                }
                throw Strings.unsupported(it);
            case 1:
                AutofillScreen screen = (AutofillScreen) target;
                // Reads the value from the animator stored in `state`, not from the one passed in,
                // and expects it to be an Integer.
                int intValue2 = (Integer) ((ValueAnimator) state).getAnimatedValue();
                ViewGroup viewGroup = (ViewGroup) screen.content;
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                layoutParams.height = intValue2;
                // Re-setting the same mutated params object is what makes the view request a new
                // layout with the new height.
                viewGroup.setLayoutParams(layoutParams);
                return;
            case 2:
                View view = (View) target;
                SlideState slideState = (SlideState) this.state;
                // Slides from the full distance to zero as the value goes from 0 to 1: distance
                // 200 and value 0.25 give a translation of 150.
                view.setTranslationX((1.0f - ((Float) animator.getAnimatedValue()).floatValue()) * slideState.distance);
                return;
            case 3:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                DrawableState drawableState = (DrawableState) state;
                // `advance(true)` comes first in the condition, so it runs on every update even
                // when the drawable is hidden or not repeating; invalidation needs all three
                // checks to pass.
                if (drawableState.advance(true) && drawableState.repeatCount != 0 && animatedDrawable.isVisible()) {
                    animatedDrawable.invalidateSelf();
                    return;
                }
                return;
            case 4:
                FadeController2 fadeController2 = (FadeController2) target;
                Function0 function0 = (Function0) state;
                // Progress is set before the callback runs, so the callback sees the new progress.
                fadeController2.view.setProgress(((Integer) animator.getAnimatedValue()).intValue());
                function0.invoke();
                return;
            case 5:
                ((DispatchingFunction4) target).invoke((AnimationValue[]) ((ValueAnimator) state).getAnimatedValue());
                return;
            case 6:
                OmniboxScrollingLayout layout = (OmniboxScrollingLayout) target;
                SettingsInvoker settingsInvoker = (SettingsInvoker) state;
                // The layout is marked as animating on every frame, before the interpolated
                // fraction is passed to the settings callback.
                layout.setAnimating(true);
                settingsInvoker.invoke(animator.getAnimatedFraction());
                return;
            case 7:
                PanelBridge panelBridge = (PanelBridge) target;
                Rect rect = (Rect) state;
                // Only the right edge moves; the same Rect from `state` is mutated each frame, so
                // its other edges keep whatever values it was created with.
                rect.right = ((Integer) animator.getAnimatedValue()).intValue();
                ((AnimatedView) panelBridge.target).view.setClipBounds(rect);
                return;
            case 8:
                PopupHolder popupHolder = (PopupHolder) target;
                WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) state;
                // The window params object from `state` is reused and mutated, then handed back to
                // the popup view so the new height applies.
                layoutParams2.height = ((Integer) animator.getAnimatedValue()).intValue();
                popupHolder.view.setLayoutParams(layoutParams2);
                return;
            case 9:
                ViewHolderPair viewHolderPair = (ViewHolderPair) target;
                View view2 = (View) state;
                // The animated value is not read; the view is attached to the host on every update
                // call.
                ViewUtils3.attach(viewHolderPair.host, view2);
                return;
            case 10:
                AdHolder adHolder = (AdHolder) ((NativeAdAdapter2) target).target;
                ((View) adHolder.view.getParent()).invalidate();
                return;
            default:
                // In this branch `target` is the animator itself, and its value is read instead of
                // the parameter's.
                ValueAnimator animator2 = (ValueAnimator) target;
                ImageScaler scaler = (ImageScaler) state;
                float floatValue2 = ((Float) animator2.getAnimatedValue()).floatValue();
                scaler.getImageView().setImageMatrix(((ImageMatrixState) scaler.matrix).toMatrix(floatValue2));
                float scale = ((ImageMatrixState) scaler.matrix).scale;
                float f2 = scale;
                // At a value of exactly 1 the stored scale is used unchanged; otherwise
                // StringFormat.lerp combines the stored scale, 1.0, the value and 1.0.
                if (floatValue2 != 1.0f) {
                    f2 = StringFormat.lerp(scale, 1.0f, floatValue2, 1.0f);
                }
                // The scale passed on is the offset from 1: a resulting f2 of 1.5 gives 0.5.
                scaler.setScale((f2 - 1.0f) / 1.0f);
                return;
        }
    }
}
