/*
 * Interface for objects that report a time as a long value.
 */
package unnamed;

public interface Timed {
    long getTime();
}
