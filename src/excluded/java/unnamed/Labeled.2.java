package unnamed;

/**
 * Anything that exposes a text label along with a long timestamp.
 */
public interface Labeled {
    public abstract String getLabel();

    public abstract long getTimestamp();
}
