package unnamed;

import java.util.UUID;

/** A media decryption session: its state, scheme, crypto config and error, acquired and released by its users. */
public interface DecryptSession {
    int getState();

    boolean allowsClearPlayback();

    SessionParent getParent();

    UUID getSchemeUuid();

    CryptoConfig getCryptoConfig();

    boolean requiresSecureDecoder(String mimeType);

    void acquire(SessionEventDispatcher dispatcher);

    void release(SessionEventDispatcher dispatcher);
}
