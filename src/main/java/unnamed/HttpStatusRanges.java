/*
 * Inclusive range 400 to 599, covering client and server error status codes.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class HttpStatusRanges {
    public static final IntRange httpErrorRange = new IntRange(400, 599);
}
