package unnamed;

/** The party that a shared key is wrapped for. */
public interface KeyRecipient {
}
