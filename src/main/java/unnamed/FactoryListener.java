package unnamed;

/** The listener that a FactoryHolder hands on. */
public interface FactoryListener {
}
