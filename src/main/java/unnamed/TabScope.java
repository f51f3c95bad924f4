package unnamed;

/**
 * One tab that a provider supplies as a data source.
 */
public class TabScope {
}
