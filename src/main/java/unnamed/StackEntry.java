package unnamed;

import android.view.View;

/**
 * One view on a ViewStackManager's stack; knows whether it is added.
 */
public class StackEntry implements TaskKey {
    public final View view;
    public boolean added;

    public StackEntry(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }

    public void onAdded() {
        added = true;
    }

    public void onRemoved() {
        added = false;
    }
}
