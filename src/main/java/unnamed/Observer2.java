package unnamed;

/** An observer of an ObserverRegistry5. */
public interface Observer2 {
}
