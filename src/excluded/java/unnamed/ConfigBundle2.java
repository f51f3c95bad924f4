/*
 * Holder with public fields and no behavior; callers set and read every field directly.
 */
package unnamed;

import android.content.Context;

public final class ConfigBundle2 {

    public Context context;

    public String[] names;

    public int flags;

    public ConfigListener listener;

    public ConfigSession session;
}
