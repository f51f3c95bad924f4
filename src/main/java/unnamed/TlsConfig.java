package unnamed;

/**
 * The TLS settings slot of the network settings (NetworkConfig3.tlsConfig); no caller reads a
 * member of it.
 */
public final class TlsConfig {
}
