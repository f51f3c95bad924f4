package unnamed;

/** The configuration a decoder decrypts with; its callers only hand it on. */
public interface CryptoConfig {
}
