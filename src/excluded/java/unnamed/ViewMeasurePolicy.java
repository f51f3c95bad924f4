/*
 * Measures and places a hosted Android view inside a constraint-based layout. measure reads the
 * min and max sizes from the packed constraints j. When the holder has no children it reports the
 * minimum size with nothing to place; otherwise it measures the holder and returns the measured
 * size with a PlaceViewAction. Each intrinsic method bounds one axis by i and leaves the other
 * unspecified, so the min and max variants return the same value.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewMeasurePolicy implements LayoutMeasurePolicy {
    public HostedViewHolder view;
    public DensityProvider density;

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, List list, long j) {
        HostedViewHolder view = this.view;
        if (view.getChildCount() == 0) {
            int minWidth = ConstraintsMath.minWidth(j);
            int minHeight = ConstraintsMath.minHeight(j);
            PlacementLambdas empty = PlacementLambdas.EMPTY;
            return measureContext.layout(minWidth, minHeight, EmptyMap.INSTANCE, empty);
        }
        // A zero minimum is skipped so the first child keeps whatever minimum it already had.
        if (ConstraintsMath.minWidth(j) != 0) {
            view.getChildAt(0).setMinimumWidth(ConstraintsMath.minWidth(j));
        }
        if (ConstraintsMath.minHeight(j) != 0) {
            view.getChildAt(0).setMinimumHeight(ConstraintsMath.minHeight(j));
        }
        // Each axis spec combines the constraint range with the holder's layout params, so the
        // view's own requested size is taken into account.
        view.measure(HostedViewHolder.childMeasureSpec(ConstraintsMath.minWidth(j), ConstraintsMath.maxWidth(j), view.getLayoutParams().width), HostedViewHolder.childMeasureSpec(ConstraintsMath.minHeight(j), ConstraintsMath.maxHeight(j), view.getLayoutParams().height));
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        PlaceViewAction placeAction = new PlaceViewAction(view, this.density, (byte) 1);
        return measureContext.layout(measuredWidth, measuredHeight, EmptyMap.INSTANCE, placeAction);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext intrinsicContext, List list, int i) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the height is free while the width stays within
        // 0..i.
        this.view.measure(HostedViewHolder.childMeasureSpec(0, i, this.view.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext intrinsicContext, List list, int i) {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), HostedViewHolder.childMeasureSpec(0, i, this.view.getLayoutParams().height));
        return this.view.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext intrinsicContext, List list, int i) {
        this.view.measure(HostedViewHolder.childMeasureSpec(0, i, this.view.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.view.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext intrinsicContext, List list, int i) {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), HostedViewHolder.childMeasureSpec(0, i, this.view.getLayoutParams().height));
        return this.view.getMeasuredWidth();
    }
}
