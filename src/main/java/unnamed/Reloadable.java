/*
 * Declares a single reload operation for types that can reload themselves.
 */
package unnamed;

public interface Reloadable {

    void reload();
}
