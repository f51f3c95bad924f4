package unnamed;

/** The key that an observer is registered under; keys match by reference. */
public class ObserverKey {
}
