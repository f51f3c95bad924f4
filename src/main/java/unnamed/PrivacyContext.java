package unnamed;

/**
 * The privacy context that a log event's compliance data carries; compared by identity.
 */
public class PrivacyContext {
}
