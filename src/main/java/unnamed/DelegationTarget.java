package unnamed;

/**
 * The one target that a delegated action hands on to.
 */
public final class DelegationTarget {
    public static final DelegationTarget INSTANCE = new DelegationTarget();

    private DelegationTarget() {}

    @Override
    public String toString() {
        return "DelegationTarget";
    }
}
