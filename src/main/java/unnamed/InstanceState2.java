package unnamed;

/** The measure context that a session holds. */
public final class InstanceState2 {
}
