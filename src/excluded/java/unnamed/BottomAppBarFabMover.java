/*
 * When hideFab runs, the button's horizontal translation is set from bottomAppBar.j applied to the
 * stored offset, and fab.l then receives a newly created BottomAppBarBehavior with true. Both
 * fields must be set first.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabMover extends MiscUtils2 {
    public BottomAppBar bottomAppBar;
    public int offset;

    @Override
    public final void hideFab(FloatingActionButton fab) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int i = this.offset;
        int i2 = BottomAppBar.x;
        fab.setTranslationX(bottomAppBar.j(i));
        BottomAppBarBehavior bottomAppBarBehavior = new BottomAppBarBehavior();
        Logger6.mark();
        fab.l(bottomAppBarBehavior, true);
    }
}
