package unnamed;

import android.media.MediaDrmException;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's DRM backend: sessions, key and provisioning requests, and the crypto config that
 * decoders decrypt with (the calls that its implementations answer).
 */
public interface DrmBackend {
    void setOnEventListener(ExoMediaDrm.OnEventListener listener);

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    ExoMediaDrm.KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    ExoMediaDrm.ProvisionRequest getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    Map queryKeyStatus(byte[] sessionId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void release();

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    CryptoConfig createCryptoConfig(byte[] sessionId);

    int getCryptoType();
}
