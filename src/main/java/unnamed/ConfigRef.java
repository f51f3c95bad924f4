package unnamed;

/**
 * The type that PointPairHolder holds: a provider that gives a module's binding by its index. It
 * has no member yet: its callers build it from a module, an index and a kind and call get(), but
 * the table of bindings by index is not in the files, so those callers wait.
 */
public class ConfigRef {
}
