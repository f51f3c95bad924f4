/*
 * Maps each flag name to an enabled state and keeps the enabled names as comma-joined US-ASCII
 * bytes. withFlag only reads this instance. It copies every other entry into a new
 * insertion-ordered map, adds the given flag last, and encodes the result again. EMPTY starts from
 * an empty map and adds two flags, one enabled and one disabled.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EncodedFlagMap {
    public Map entries;
    public byte[] encoded;
    public static final EncodedFlagMap EMPTY;
    public static final SeparatorCodec SEPARATOR;

    public final EncodedFlagMap withFlag(FlagKey flag, boolean newValue) {
        EncodedFlagMap e = new EncodedFlagMap();
        String k = flag.getName();
        // Names are rejected if they contain a comma, because the comma separates names in the
        // encoded bytes.
        Preconditions2.checkArgument("Comma is currently not allowed in message encoding", !k.contains(","));
        Map es = this.entries;
        // The map grows by one only for a new name. For example, 3 entries plus a new name gives a
        // capacity of 4, while replacing an existing name keeps 3.
        int aE = es.size() + (es.containsKey(flag.getName()) ? 0 : 1);
        Map filtered = new LinkedHashMap(aE);

        for (FlagEntry element : (Collection<FlagEntry>) es.values()) {
            String key = element.flag.getName();
            if (!key.equals(k)) {
                FlagKey elementFlag = element.flag;
                boolean elementEnabled = element.enabled;
                FlagEntry copy = new FlagEntry();
                copy.flag = elementFlag;
                copy.enabled = elementEnabled;
                ObjectHooks.onConstructed();
                filtered.put(key, copy);
            }
        }

        FlagEntry added = new FlagEntry();
        added.flag = flag;
        added.enabled = newValue;
        ObjectHooks.onConstructed();
        // Because the flag is added after the loop, a replaced flag moves to the end of the
        // iteration order.
        filtered.put(k, added);
        Map result = Collections.unmodifiableMap(filtered);
        e.entries = result;
        // Only enabled flags are written into the encoded form
        HashSet enabledNames = new HashSet(result.size());
        for (Map.Entry item : (Set<Map.Entry>) result.entrySet()) {
            if (((FlagEntry) item.getValue()).enabled) {
                enabledNames.add((String) item.getKey());
            }
        }
        Collection collection = Collections.unmodifiableSet(enabledNames);
        e.encoded = SEPARATOR.join(collection).getBytes(Charset.forName("US-ASCII"));
        return e;
    }

    static {
        SEPARATOR = new SeparatorCodec((byte) 1, String.valueOf(','));
        EncodedFlagMap initial = new EncodedFlagMap();
        initial.entries = new LinkedHashMap(0);
        initial.encoded = new byte[0];
        ObjectHooks.onConstructed();
        EMPTY = initial.withFlag(new TypedStrategy((byte) 22), true)
                .withFlag(Codec.DEFAULT, false);
    }
}
