/*
 * Looks views up through CachedViewHolder on a FrameLayout whose children change between calls,
 * with an empty SparseArray as its cache.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list row's view lookup: a found view is kept by id; a missing one is looked for again. */
@RunWith(RobolectricTestRunner.class)
public class CachedViewHolderTest {
    @Test
    public void foundViewsAreKeptAndMissesSearchedAgain() {
        FrameLayout row = new FrameLayout(RuntimeEnvironment.getApplication());
        View title = new View(row.getContext());
        title.setId(7);
        row.addView(title);
        CachedViewHolder holder = new CachedViewHolder(row);
        holder.viewCache = new SparseArray();

        assertSame(title, holder.getViewById(7));
        // The cached view is returned even after it leaves the row, so a hit does not search the
        // row again.
        row.removeView(title);
        assertSame(title, holder.getViewById(7));

        // A miss stores nothing, so the view with id 8 added afterwards is found.
        assertNull(holder.getViewById(8));
        View late = new View(row.getContext());
        late.setId(8);
        row.addView(late);
        assertSame(late, holder.getViewById(8));
    }
}
