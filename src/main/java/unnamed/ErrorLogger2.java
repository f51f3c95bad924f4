/*
 * One write call hands over a message together with three separate lists.
 */
package unnamed;

/**
 * Logs errors.
 */
public interface ErrorLogger2 {
    void write(String message, java.util.List first, java.util.List entries, java.util.List last);
}
