/*
 * Contract for view attach and detach callbacks plus an attachment query.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener3 {
    boolean isAttached();

    void onViewAttached(View view);

    void onViewDetached(View view);
}
