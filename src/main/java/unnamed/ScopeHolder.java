package unnamed;

/** Holds the coroutine scope of a component. */
public class ScopeHolder {
}
