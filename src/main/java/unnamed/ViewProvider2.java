/*
 * Supplies a view and its target class. By default the view is not interactive, hiding is a no-op
 * and animations run.
 */
package unnamed;

import android.view.View;

public interface ViewProvider2 {
    Class getTargetClass();

    View getView();

    default boolean isInteractive() {
        return false;
    }

    default void setHidden(boolean hidden) {}

    default boolean shouldSkipAnimation() {
        return false;
    }
}
