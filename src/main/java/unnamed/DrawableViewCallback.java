package unnamed;

import android.graphics.drawable.Drawable;

/** Told of the drawable, state, activity and attachment changes of the view that shows an animation. */
public interface DrawableViewCallback {
    void onDrawableSet(Drawable drawable);

    void onStateChanged();

    void onActiveChanged(boolean active);

    Drawable invalidateDrawable(Drawable drawable);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
