package unnamed;

/**
 * The holder of a tab provider that bindings keep as their parent; its callers only hold it.
 */
public class TabProviderHolder {
}
