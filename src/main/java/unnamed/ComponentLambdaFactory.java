package unnamed;

/**
 * The type that the dependency holders hold: a provider that gives a component's binding by its
 * index. It has no member yet: its callers build it from a component, an index and a kind and call
 * get(), but the table of bindings by index is not in the files, so those callers wait.
 */
public class ComponentLambdaFactory {
}
