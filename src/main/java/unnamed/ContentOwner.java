package unnamed;

/**
 * The owner that a ContentIdentity names; identities compare their owners with equals.
 */
public class ContentOwner {
}
