package unnamed;

import android.view.View;

/** The hub's mirrors-list spacer: the view whose padding DimensionTask reads and which it hides. */
public final class SpaceModel {
    public View view;
}
