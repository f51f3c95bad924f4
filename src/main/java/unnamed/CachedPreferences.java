/*
 * Field holder whose volatile cached token and timestamp are seen promptly across threads.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CachedPreferences {
    public volatile long cachedTimestamp;
    public volatile String cachedToken;

    public SharedPreferences prefs;
    public MultiTypeHolder4 store;
}
