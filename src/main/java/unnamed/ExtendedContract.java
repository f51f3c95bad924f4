package unnamed;

/**
 * Marker interface that adds no members to BaseContract.
 */
public interface ExtendedContract extends BaseContract {
}
