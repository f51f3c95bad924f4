/*
 * A read-only multimap base backed by an ImmutableMap. put always throws, asMap returns the
 * backing map, and a null key is never reported as contained.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.io.Serializable;
import java.util.Map;

public abstract class ImmutableMapMultimap extends BaseMultimap implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Being transient, the map is not written by default Java serialization.
     */
    public final transient ImmutableMap map;

    @Override
    public final boolean put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    public ImmutableMapMultimap(ImmutableMap readOnlyMap, int size) {
        super(0);
        this.map = readOnlyMap;
    }

    @Override
    public Map asMap() {
        return getMap();
    }

    @Override
    public final boolean containsKey(Object key) {
        return key != null && super.containsKey(key);
    }

    public ImmutableMap getMap() {
        return this.map;
    }
}
