package unnamed;

/**
 * A box that tells its type code.
 */
public interface TypedBox {
    int getType();
}
