package unnamed;

import android.view.View;

/** A presenter whose view is animated (AlphaScaleUpdateListener sets its alpha and scale). */
public abstract class AnimatedPresenter {
    public View view;
}
