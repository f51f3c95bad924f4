/*
 * Contract for navigating a fragment back stack: query it, pop to the root, go back, or dismiss or
 * hide a tagged overlay.
 */
package unnamed;

import java.util.Map;

public interface FragmentNavigator {
    int getBackStackEntryCount();

    FragmentQuery getCurrentFragmentQuery();

    void popToRoot(boolean animate);

    boolean dismiss(boolean animate, Map args);

    boolean backward(boolean animate, Map args);

    boolean hideOverlay(String tag, boolean animate, Map args);
}
