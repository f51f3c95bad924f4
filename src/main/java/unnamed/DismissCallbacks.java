package unnamed;

import java.util.ArrayList;

/** The listeners (Function1 of DismissDirection) told when a view is dismissed. */
public final class DismissCallbacks {
    public final ArrayList listeners = new ArrayList();
}
