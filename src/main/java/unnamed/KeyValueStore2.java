/*
 * Contract for storing and reading objects under string keys.
 */
package unnamed;

public interface KeyValueStore2 {
    void put2(String key, Object value);

    Object get(String key);
}
