package unnamed;

/**
 * The type that StyleChangedEvent implements. It has no member, as none is called so far.
 */
public interface StyleEvent {
}
