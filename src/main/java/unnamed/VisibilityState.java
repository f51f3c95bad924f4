/*
 * Mutable holder of an item list, a visibility flag and a parameter binding.
 */
package unnamed;

import java.util.List;

public final class VisibilityState {
    public List items;
    public boolean visible;
    public ParameterBinding binding;

    public VisibilityState() {
    }
}
