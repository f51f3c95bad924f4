package unnamed;

import android.view.View;

/**
 * Holds a built view tree and hands out its root view.
 */
public interface RootHolder {
    View getRoot();
}
