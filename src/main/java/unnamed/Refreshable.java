/*
 * Declares a single refresh() callback that takes no arguments and returns no result.
 */
package unnamed;

public interface Refreshable {

    void refresh();
}
