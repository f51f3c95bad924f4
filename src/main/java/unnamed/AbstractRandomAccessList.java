/*
 * Abstract list base marked RandomAccess, which tells list algorithms that indexed access is fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess, ListMarker {
}
