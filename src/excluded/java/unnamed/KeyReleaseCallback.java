/*
 * Handles the outcome of updating persistent license storage for a DRM session: on failure it
 * reports an error for sessionId through the bridge. On success it builds a key request with type
 * 3, which is MediaDrm.KEY_TYPE_RELEASE, against the license server URL; if the request is built,
 * it registers a PendingRelease for sessionId before passing the request to the bridge. All four
 * fields must be set before onResult runs.
 */
package unnamed;

import android.media.MediaDrm;

import java.util.UUID;

import org.chromium.base.Callback;
import org.chromium.media.MediaDrmBridge;

public final class KeyReleaseCallback implements Callback {
    public DrmSessionId session;
    public LicenseInfo licenseInfo;
    public long sessionId;
    public MediaDrmBridge drmBridge;

    @Override
    public final void onResult(Object result) {
        // The result must be a non-null Boolean; null throws NullPointerException at unboxing.
        if (!((Boolean) result).booleanValue()) {
            UUID uuid = MediaDrmBridge.n;
            drmBridge.l(sessionId, 1100008L, "Fail to update persistent storage");
        } else {
            String licenseServerUrl = licenseInfo.licenseServerUrl;
            UUID uuid = MediaDrmBridge.n;
            MediaDrm.KeyRequest keyRequest = drmBridge.e(session, null, licenseServerUrl, 3, null);
            if (keyRequest == null) {
                drmBridge.l(sessionId, 1100011L, "Fail to generate key release request");
            } else {
                PendingRelease release = new PendingRelease();
                release.sessionId = sessionId;
                Logger6.mark();

                // The pending release is registered before the request is sent, so it is already
                // recorded when the request goes out.
                drmBridge.t(release);
                drmBridge.p(session, keyRequest);
            }
        }
    }
}
