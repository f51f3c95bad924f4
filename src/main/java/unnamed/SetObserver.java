package unnamed;

import java.util.Set;

/**
 * Told the new contents of a set when they change.
 */
public interface SetObserver {
    void onSetChanged(Set newValue);
}
