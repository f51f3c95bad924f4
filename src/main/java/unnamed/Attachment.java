package unnamed;

/**
 * An attachment that listeners are told about.
 */
public final class Attachment {
}
