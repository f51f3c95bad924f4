/*
 * A background loader whose only work is fetching the sorted locale values from its source, which
 * must be set before loading starts.
 */
package unnamed;

import android.content.Context;

public final class DataLoader extends BackgroundTaskLoader {
    public MixedTaskHolder source;

    @Override
    public final Object loadInBackground() {
        return this.source.getSortedLocaleValues();
    }

    public DataLoader(final Context context) {
        super(context);
    }
}
