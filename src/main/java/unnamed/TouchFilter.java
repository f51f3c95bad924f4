package unnamed;

/**
 * Base filter that by default is disabled and accepts no coordinates.
 */
public abstract class TouchFilter {
    public boolean isEnabled() {
        return false;
    }

    public boolean accepts(int[] coordinates) {
        return false;
    }
}
