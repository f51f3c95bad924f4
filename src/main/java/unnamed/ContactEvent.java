package unnamed;

/**
 * The type that UpdateContactLogin implements. It has no member, as none is called so far.
 */
public interface ContactEvent {
}
