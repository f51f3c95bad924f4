/*
 * Mutable holder for one list, whose items field starts null.
 */
package unnamed;

import java.util.List;

public final class ListHolder3 {
    public List items;
}
