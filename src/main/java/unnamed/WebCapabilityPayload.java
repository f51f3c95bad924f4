package unnamed;

/**
 * The payload of a page's event that a web capability's state changed.
 */
public final class WebCapabilityPayload {
}
