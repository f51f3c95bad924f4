/*
 * Listener whose one method defaults to doing nothing, so implementers override it only when
 * needed.
 */
package unnamed;

import com.yandex.div.legacy.view.DivView;

public interface DivViewStateListener {
    default void onViewUpdated(DivView view, String value) {
    }
}
