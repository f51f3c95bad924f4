/*
 * Contract for looking up a resolved resource by a string key.
 */
package unnamed;

public interface ResourceResolver2 {
    ResolvedResource resolve(String key);
}
