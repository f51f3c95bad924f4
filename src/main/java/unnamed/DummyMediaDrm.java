/*
 * DrmBackend that can never hold a session. Setting a listener, closing and releasing do nothing,
 * while openSession always throws MediaDrmException, a checked error the caller must handle.
 * Operations that work on session or key data throw IllegalStateException, since no session can
 * exist here. getCryptoType returns 1 without touching any state.
 */
package unnamed;

import android.media.MediaDrmException;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements DrmBackend {
    @Override
    public final void setOnEventListener(ExoMediaDrm.OnEventListener universalAdapter) {
    }

    @Override
    public final void closeSession(byte[] bArr) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final byte[] openSession() throws MediaDrmException {
        // Opening is the entry point that fails, and its checked exception lets callers notice
        // that DRM is unavailable before any key work.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public final void restoreKeys(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public final Map queryKeyStatus(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public final ExoMediaDrm.KeyRequest getKeyRequest(byte[] bArr, List list, int i, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public final void provideProvisionResponse(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public final CryptoConfig createCryptoConfig(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public final byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean requiresSecureDecoder(String str, byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public final ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public final int getCryptoType() {
        // A constant value; no session is needed to answer.
        return 1;
    }
}
