package unnamed;

/**
 * The base of the generated protocol messages.
 */
public abstract class MessageBase {
}
