/*
 * Indexed source that also reports how many items it holds.
 */
package unnamed;

public interface CountProvider extends IndexedSource {
    int count();
}
