package unnamed;

/**
 * The TLS settings slot of the network settings (the shape of MultiComponentHolder that
 * NetworkConfig3 names); no caller reads a member of it.
 */
public final class MultiComponentHolder2 {
}
