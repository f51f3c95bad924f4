/*
 * Random-access List whose sliceFrom returns another RandomAccessPointList starting at startIndex.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessPointList extends List, RandomAccess {
    RandomAccessPointList sliceFrom(int startIndex);
}
