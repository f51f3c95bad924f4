/*
 * Adds no state or behaviour of its own: the constructor hands the context, version, database name
 * and both listeners unchanged to ContextRequest.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelper extends ContextRequest {

    public DatabaseOpenHelper(
            Context context,
            int version,
            String databaseName,
            ResponseListener builderFactory,
            ErrorListener3 errorHandler) {
        super(context, version, databaseName, builderFactory, errorHandler);
    }
}
