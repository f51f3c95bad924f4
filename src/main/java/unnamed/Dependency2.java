package unnamed;

/**
 * The type of the state that AuthRecord holds; its callers call no member of it.
 */
public interface Dependency2 {
}
