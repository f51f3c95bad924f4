/*
 * Holds an added list and a removed list and adds no behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState implements SelectionListener {
    public ArrayList added;
    public ArrayList removed;
}
