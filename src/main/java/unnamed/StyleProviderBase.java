package unnamed;

/** A state that a StateProvider5 creates. */
public interface StyleProviderBase {
}
