/*
 * ArrayAdapter whose item ids are row positions and are reported as stable.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter<Object> {
    public StableIdArrayAdapter(
            Context context,
            int layoutResId,
            int textViewResId,
            Object[] objects) {
        super(context, layoutResId, textViewResId, objects);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        // The id equals the position, so position 3 yields id 3. Ids stay stable only while items
        // are not inserted, removed or reordered.
        return position;
    }
}
