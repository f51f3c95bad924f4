package unnamed;

import java.util.HashMap;

/**
 * A name with a map of values.
 */
public abstract class NamedMapBase {
    public final String name;
    public final HashMap map;

    public NamedMapBase(String name, HashMap map) {
        this.name = name;
        this.map = map;
    }
}
