/*
 * Counts items; getSize defaults to returning the same value as getCount.
 */
package unnamed;

public interface CountSource {
    int getCount();

    default int getSize() {
        return getCount();
    }
}
