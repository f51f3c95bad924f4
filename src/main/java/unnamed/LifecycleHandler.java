/*
 * A contract for destroy, back-press and activity-result callbacks; the last two return a boolean.
 */
package unnamed;

import android.content.Intent;

public interface LifecycleHandler {

    void destroy();

    boolean handleBackPressed();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
