package unnamed;

/**
 * A capability's current state, readable as text or as bytes.
 */
public interface CapabilityStatePayload {
    String getText();

    byte[] getBytes();
}
