/*
 * Single-method contract that produces a BuildResult from a service hub and a list of items.
 */
package unnamed;

import java.util.List;

public interface ResultBuilder2 {
    BuildResult build(AppServiceHub serviceHub, List items);
}
