/*
 * A ConstraintLayout helper that mirrors its own visibility and elevation onto the views it
 * references. init records from the layout attributes which of these two features are bound. On
 * attach to a ConstraintLayout parent, it copies its visibility to each referenced view and adds
 * its elevation to each view's translationZ. Later visibility or elevation changes call
 * applyFeatures, and beforeLayout reapplies the features through applyFeaturesTo.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends LayoutHelperBase
{
    public boolean visibilityBound;
    public boolean elevationBound;
    
    public VisibilityElevationHelper(final Context context) {
        super(context);
    }
    
    public VisibilityElevationHelper(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public VisibilityElevationHelper(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
    
    @Override
    public final void beforeLayout(final ConstraintLayout constraintLayout) {
        this.applyFeaturesTo(constraintLayout);
    }
    
    @Override
    public void init(final AttributeSet set) {
        super.init(set);
        // With no attribute set, both flags stay false and attaching propagates nothing.
        if (set == null) {
            return;
        }
        final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, StyleableIds.LAYOUT);
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            // Only these two attribute indices set a flag; every other index is ignored, and the
            // TypedArray is recycled after the loop.
            if (index == 6) {
                this.visibilityBound = true;
            }
            else if (index == 22) {
                this.elevationBound = true;
            }
        }
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // There is nothing to do unless a feature is bound, and the referenced ids are resolved
        // only through a ConstraintLayout parent.
        if (!this.visibilityBound && !this.elevationBound) {
            return;
        }
        final ViewParent parent = this.getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout)parent;
        final int visibility = this.getVisibility();
        final float elevation = this.getElevation();
        // Propagate this helper's visibility and elevation to the referenced views
        for (int i = 0; i < this.count; ++i) {
            final View view = constraintLayout.getViewById(this.ids[i]);
            // Ids that do not resolve to a view are skipped.
            if (view != null) {
                if (this.visibilityBound) {
                    view.setVisibility(visibility);
                }
                // A positive elevation is added to the view's current translationZ rather than
                // replacing it; for example, translationZ 2 with elevation 4 gives 6.
                if (this.elevationBound && elevation > 0.0f) {
                    view.setTranslationZ(view.getTranslationZ() + elevation);
                }
            }
        }
    }
    
    /**
     * The body is empty, so a subclass that does not override it applies no constraints.
     */
    public void applyConstraints(final VirtualWidget virtualWidget, final int n, final int n2) {
    }
    
    @Override
    public void setElevation(final float elevation) {
        super.setElevation(elevation);
        // super stores the new elevation before applyFeatures runs.
        this.applyFeatures();
    }
    
    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        // As with elevation, the new visibility is set before applyFeatures runs.
        this.applyFeatures();
    }
}
