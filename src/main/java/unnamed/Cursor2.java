/*
 * Cursor that reports an offset and a size and advances with next. DEFAULT_INSTANCE is a shared
 * EmptyCursor.
 */
package unnamed;

public interface Cursor2 {
    EmptyCursor DEFAULT_INSTANCE = new EmptyCursor();

    long getOffset();

    long getSize();

    boolean next();
}
