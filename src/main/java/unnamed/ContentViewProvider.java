/*
 * Single-method contract for types that hand out one content View.
 */
package unnamed;

import android.view.View;

public interface ContentViewProvider {
    View getContentView();
}
