package unnamed;

/**
 * The provider that ComponentFactory8 creates and ProviderHolder9 holds; no member of it is
 * called yet.
 */
public class DataProvider {
}
