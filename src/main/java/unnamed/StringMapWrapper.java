/*
 * Final NamedMapBase subtype that only passes its string and map to the parent constructor.
 */
package unnamed;

import java.util.HashMap;

public final class StringMapWrapper extends NamedMapBase {
    public StringMapWrapper(String str, HashMap hashMap) {
        super(str, hashMap);
    }
}
