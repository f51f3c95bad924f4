package unnamed;

/**
 * A capability's current state, readable as text or as bytes.
 */
public interface PlatformInfo2 {
    String getText();

    byte[] getBytes();
}
