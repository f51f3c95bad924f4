package unnamed;

/**
 * The type that IntentRequest names; no member of it is called in the build yet.
 */
public interface RequestPayload {
}
