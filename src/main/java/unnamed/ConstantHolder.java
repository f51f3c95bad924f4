package unnamed;

/**
 * A constant value, kept as given (ConstantValues holds the shared ones: 4, true, 1.0 and the
 * null marker).
 */
public final class ConstantHolder {
    public final Object value;

    public ConstantHolder(Object value) {
        this.value = value;
    }
}
