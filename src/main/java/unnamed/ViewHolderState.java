/*
 * Mutable record of a view, its child state and a count, all starting empty.
 */
package unnamed;

import android.view.View;

public final class ViewHolderState {
    public View view = null;
    public ChildState state = null;
    public int count = 0;
}
