/*
 * Callback whose methods default to no-ops, so implementers override only the events they need.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    default void onCompleted() {}

    default void onItemsLoaded(List items) {}
}
