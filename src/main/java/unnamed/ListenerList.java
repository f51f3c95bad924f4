package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A list of listeners that may change while it is walked. */
public final class ListenerList extends CopyOnWriteArrayList {
}
