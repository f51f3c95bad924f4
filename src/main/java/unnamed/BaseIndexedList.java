package unnamed;

import java.util.AbstractList;

/**
 * The base of lists read by index.
 */
public abstract class BaseIndexedList extends AbstractList {
}
