/*
 * Holds a single mutable DRM security level setting.
 */
package unnamed;

import ru.yandex.video.m3.player.drm.DrmSecurityLevel;

public final class DrmConfig2
{
    public DrmSecurityLevel securityLevel;
}
