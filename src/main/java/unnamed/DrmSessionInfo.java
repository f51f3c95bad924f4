/*
 * Holds a DRM license, its license URL, its security level and its session together, with no
 * behaviour of its own.
 */
package unnamed;

import ru.yandex.video.m3.player.drm.DrmSecurityLevel;

public final class DrmSessionInfo {

    public DrmLicense drmLicense;
    public String drmLicenseUrl;
    public DrmSecurityLevel securityLevel;
    public DrmSession drmSession;
}
