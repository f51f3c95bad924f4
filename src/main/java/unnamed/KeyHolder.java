/*
 * Single-method interface for objects that report a string key.
 */
package unnamed;

public interface KeyHolder {
    String getKey();
}
