package unnamed;

import android.view.View;

/** Binds one value of an ad to a view found under the root view: checks the value, shows it, or clears the view. */
public abstract class BaseViewBinder {
    public final View rootView;

    public BaseViewBinder(View rootView) {
        this.rootView = rootView;
    }

    public abstract boolean validate(View view, Object value);

    public abstract void bind(View view, Object value);

    public abstract void reset(View view);
}
