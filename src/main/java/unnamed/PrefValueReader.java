/*
 * Reads the value of the named preference from a PrefService and returns it untyped.
 */
package unnamed;

import org.chromium.components.prefs.PrefService;

public interface PrefValueReader {
    Object read(PrefService prefs, String name);
}
