/*
 * DecryptSession that does nothing. acquire and release are empty, there is no crypto config,
 * clear playback is not allowed, and no secure decoder is required. getState returns the fixed
 * value 1, parent is the only stored state, and the scheme UUID is UuidConstants.DEFAULT_UUID.
 */
package unnamed;

import java.util.UUID;

public final class NullSession implements DecryptSession {
    public SessionParent parent;

    @Override
    public final boolean allowsClearPlayback() {
        return false;
    }

    @Override
    public final CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final SessionParent getParent() {
        return this.parent;
    }

    @Override
    public final void acquire(SessionEventDispatcher dispatcher) {
    }

    @Override
    public final UUID getSchemeUuid() {
        return UuidConstants.DEFAULT_UUID;
    }

    @Override
    public final void release(SessionEventDispatcher dispatcher) {
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }
}
