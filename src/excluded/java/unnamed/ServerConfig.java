/*
 * A serializable model with a url, a title and an extras map, read through plain getters.
 * childSerializers holds a lazily built entry in its first slot and null in the other two.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

@SerialModel
public final class ServerConfig {
    public static final ServerConfigCompanion Companion = new ServerConfigCompanion();
    /**
     * With PUBLICATION mode, concurrent first accesses may each run the factory, but all of them
     * see the first value that was stored.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DependencyFactory((byte) 9)), null, null};

    public Map extras;
    public String url;
    public String title;

    public final Map getExtras() {
        return extras;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }
}
