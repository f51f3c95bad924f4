/*
 * Mutable holder for one View reference, which stays null until a caller sets it.
 */
package unnamed;

import android.view.View;

public final class ViewHolder3 {
    public View view;
}
