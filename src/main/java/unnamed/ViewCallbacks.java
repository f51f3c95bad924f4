/*
 * Both callbacks have empty default bodies, so an implementer overrides only the ones it needs.
 */
package unnamed;

import android.view.View;

public interface ViewCallbacks {
    default void setProgress(int value) {
    }

    default void bindView(View view) {
    }
}
