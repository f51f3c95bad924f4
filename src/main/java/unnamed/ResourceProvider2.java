/*
 * Contract for loading a resource by its uid string.
 */
package unnamed;

public interface ResourceProvider2 {
    LoadedResource loadResource(String uid);
}
