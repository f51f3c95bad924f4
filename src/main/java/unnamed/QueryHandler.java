/*
 * AsyncQueryHandler bound to a ContentResolver with no overrides, so its completion callbacks keep
 * the platform's empty defaults.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class QueryHandler extends AsyncQueryHandler {
    public QueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
