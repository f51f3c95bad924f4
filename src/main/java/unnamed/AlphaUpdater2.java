/*
 * Function that receives a number and sets the alpha of the view held in target.source to
 * StringFormat.lerp(newAlpha, 0, value, 0). source must be a View or the cast fails.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaUpdater2 extends Lambda implements Function1 {
    public final float newAlpha;
    public final AdHelper2 target;

    public AlphaUpdater2(float f, AdHelper2 adHelper) {
        super(1);
        this.newAlpha = f;
        this.target = adHelper;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any Number is accepted and converted to float.
        float fFloatValue = ((Number) p0).floatValue();
        View view = (View) this.target.source;
        float f = this.newAlpha;
        view.setAlpha(StringFormat.lerp(f, 0.0f, fFloatValue, 0.0f));
        return Unit.INSTANCE;
    }
}
