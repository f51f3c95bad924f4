/*
 * Passes DRM expiration updates to the bridge. It resolves the raw session id through the bridge,
 * packs session, id bytes, time and this listener into a task, and hands that task to the bridge
 * with the session.
 */
package unnamed;

import android.media.MediaDrm;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener {
    /**
     * Must be assigned before the platform delivers any update, or the first callback fails.
     */
    public MediaDrmBridge bridge;

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTime) {
        MediaDrmBridge bridge = this.bridge;
        UUID uuid = MediaDrmBridge.n;
        DrmSessionId session = bridge.g(sessionId);
        ExpirationUpdateTask runnable = new ExpirationUpdateTask((byte) 0);
        runnable.session = session;
        runnable.sessionIdBytes = sessionId;
        runnable.expirationTime = expirationTime;
        runnable.listener = this;
        Logger6.log();
        bridge.c(session, runnable);
    }
}
