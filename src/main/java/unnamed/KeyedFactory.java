/*
 * Builds a KeyedInstance from a string key.
 */
package unnamed;

public interface KeyedFactory {
    KeyedInstance create(String key);
}
