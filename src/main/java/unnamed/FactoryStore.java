package unnamed;

/** The store that a FactoryHolder hands on. */
public class FactoryStore {
}
