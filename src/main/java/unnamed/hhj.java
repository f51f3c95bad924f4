package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty, read-only map; callers use the one instance a.
 */
public final class hhj extends AbstractMap implements Serializable {
    public static final hhj a = new hhj();

    private hhj() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
