/*
 * Callback that sets one tick-mark drawable on a slider and then asks the binder to refresh the
 * slider's tick marks for the Div2View. A mode of 0 sets the inactive drawable and any other value
 * sets the active one. A null tickMark clears the drawable by passing null. Otherwise the drawable
 * is built from the selector, the display metrics and the expression resolver. The argument is
 * ignored and Unit is returned.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.yandex.div.core.view2.Div2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickMarkDrawableAction implements Function1 {
    public final byte mode;
    public final SliderBinder owner;
    public final SliderView slider;
    public final ImageKeys expressionResolver;
    public final SelectorKey tickMark;
    public final Div2View divView;

    public TickMarkDrawableAction(SliderBinder owner, SliderView slider, ImageKeys expressionResolver, SelectorKey tickMark, Div2View divView, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.slider = slider;
        this.expressionResolver = expressionResolver;
        this.tickMark = tickMark;
        this.divView = divView;
    }

    @Override
    public final Object invoke(Object p0) {
        // The two branches differ only in which setter they call, so any change to the conversion
        // must be made in both.
        switch (this.mode) {
            case 0:
                SelectorKey selectorKey = this.tickMark;
                Drawable drawable = null;
                if (selectorKey != null) {
                    SliderView sliderView = this.slider;
                    // Metrics come from the slider's own resources, so sizes are converted for the
                    // display the slider is on.
                    DisplayMetrics displayMetrics = sliderView.getResources().getDisplayMetrics();
                    drawable = Launcher2.toDrawable(selectorKey, displayMetrics, this.expressionResolver);
                }
                this.slider.setInactiveTickMarkDrawable(drawable);
                this.owner.refreshTickMarks(this.slider, this.divView);
                return Unit.INSTANCE;
            default:
                SelectorKey selectorKey2 = this.tickMark;
                Drawable drawable2 = null;
                if (selectorKey2 != null) {
                    SliderView sliderView2 = this.slider;
                    DisplayMetrics displayMetrics2 = sliderView2.getResources().getDisplayMetrics();
                    drawable2 = Launcher2.toDrawable(selectorKey2, displayMetrics2, this.expressionResolver);
                }
                this.slider.setActiveTickMarkDrawable(drawable2);
                this.owner.refreshTickMarks(this.slider, this.divView);
                return Unit.INSTANCE;
        }
    }
}
