/*
 * Callback contract for applying a float progress value to a given view.
 */
package unnamed;

import android.view.View;

public interface ProgressListener {
    void applyProgress(View view, float progress);
}
