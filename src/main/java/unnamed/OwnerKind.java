package unnamed;

/**
 * A filter's owner and kind (WithFilter).
 */
public interface OwnerKind {
    String getOwner();

    String getKind();
}
