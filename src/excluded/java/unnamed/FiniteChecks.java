/*
 * Reports whether a FloatVector is non-empty and holds only finite values. FINITE_CHECK is a
 * lazily created check built from a LambdaFactory.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.ranges.RangesKt;

public abstract class FiniteChecks {
    public static final LazyCheck FINITE_CHECK = EnumDescriptors.lazyOf(new LambdaFactory((byte) 17));

    public static final boolean allFinite(FloatVector v) {
        int i = v.size;
        // A size of zero or less returns false, so an empty vector does not count as all finite.
        if (i > 0) {
            Iterable rangeUtils = RangesKt.until(0, i);
            if (!(rangeUtils instanceof Collection) || !((Collection) rangeUtils).isEmpty()) {
                Iterator it = rangeUtils.iterator();
                while (it.hasNext()) {
                    // NaN and infinite values fail this comparison
                    if (!(Math.abs(v.valueAt(((IntIteratorBase) it).nextInt())) <= Float.MAX_VALUE)) {
                        // Example: for values {1, NaN, 2} the loop stops at index 1 and returns
                        // false.
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
