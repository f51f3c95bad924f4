/*
 * Implements SizeHolder and Releasable3 while holding one TitleSizeTracker reference.
 */
package unnamed;

public final class ResultHolder6 implements SizeHolder, Releasable3 {
    public TitleSizeTracker tracker;
}
