/*
 * Creates a default map chosen by the kind byte: kind 0 gives ClientMap.create(8), and any other
 * kind gives a TreeMap sorted by KeyOrder.COMPARATOR.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class MapProvider extends ErrorBase {
    public final byte kind;

    public MapProvider(byte b) {
        super();
        this.kind = b;
    }

    @Override
    public final Map createDefaultMap() {
        switch (kind) {
            case 0:
                return ClientMap.create(8);
            default:
                return new TreeMap(KeyOrder.COMPARATOR);
        }
    }
}
