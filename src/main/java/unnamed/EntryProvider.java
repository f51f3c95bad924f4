/*
 * Supplies a raw ArrayList of entries for a given EntryFilter.
 */
package unnamed;

import java.util.ArrayList;

public interface EntryProvider {
    ArrayList getEntries(EntryFilter filter);
}
