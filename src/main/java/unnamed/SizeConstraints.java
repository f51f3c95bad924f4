package unnamed;

/** The largest size an element may take while it is measured. */
public final class SizeConstraints {
    public int maxWidth;
    public int maxHeight;

    public SizeConstraints(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
