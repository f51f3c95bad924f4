/*
 * Process-wide static holders: a shared CompositeLogger, a listener list, and a volatile handler
 * array that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ComponentRegistry5 {
    public static final CompositeLogger defaultParser = new CompositeLogger();
    public static final ArrayList listeners = new ArrayList();
    public static volatile LogHandler[] handlers = new LogHandler[0];
}
