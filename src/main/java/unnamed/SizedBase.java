package unnamed;

/**
 * Holds the size given to its constructor.
 */
public abstract class SizedBase {
    public final int size;

    public SizedBase(int size) {
        this.size = size;
    }
}
