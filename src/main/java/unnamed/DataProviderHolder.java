package unnamed;

/**
 * Marks a holder of a DataProvider.
 */
public interface DataProviderHolder {
}
