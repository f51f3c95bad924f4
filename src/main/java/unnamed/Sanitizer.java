/*
 * Single-method contract that maps an input string to a sanitized string.
 */
package unnamed;

public interface Sanitizer {
    String sanitize(String string);
}
