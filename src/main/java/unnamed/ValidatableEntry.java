/*
 * Keyed entry with attributes; isValid returns the opposite of the invalid flag, which defaults to
 * false.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValidatableEntry implements Validatable {
    public String key;
    public boolean invalid;
    public LinkedHashMap attributes;

    @Override
    public final boolean isValid() {
        return !invalid;
    }
}
