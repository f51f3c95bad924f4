/*
 * Recomputes one compound-drawable size and applies it to the view on each call, ignoring the
 * call's argument. Kind 0 stores the size resolved from the selector, display metrics and resolver
 * as the start icon, and any other kind stores it as the end icon.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutSizeUpdater implements Function1 {
    public final byte kind;

    public final LayoutView view;
    public final CompoundDrawableState holder;
    public final SelectorKey source;
    public final DisplayMetrics metrics;
    public final ImageKeys resolver;

    public LayoutSizeUpdater(LayoutView view, CompoundDrawableState holder, SelectorKey source, DisplayMetrics metrics, ImageKeys resolver, byte kind) {
        this.kind = kind;

        this.view = view;
        this.holder = holder;
        this.source = source;
        this.metrics = metrics;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object it) {
        final View target = view;
        switch (kind) {
            case 0:
                holder.startIcon = JsonUtils.resolveSize(source, metrics, resolver);

                // The layout request comes before invalidate, so the changed size is measured
                // again and the view is redrawn with it.
                target.requestLayout();
                target.invalidate();
                return Unit.INSTANCE;
            default:
                holder.endIcon = JsonUtils.resolveSize(source, metrics, resolver);

                target.requestLayout();
                target.invalidate();
                return Unit.INSTANCE;
        }
    }
}
