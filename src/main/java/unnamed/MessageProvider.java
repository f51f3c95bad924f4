/*
 * Single-method interface for anything that can supply a message string.
 */
package unnamed;

public interface MessageProvider {
    String getMessage();
}
