/*
 * Holds a single mutable, untyped ArrayList in a public field, with no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder2 {
    public ArrayList notes;
}
