/*
 * Immutable pair of a DRM type and the security value passed to the constructor.
 */
package unnamed;

import ru.yandex.video.m3.data.DrmType;

public final class DrmConfig {
    public final DrmType drmType;
    public final DrmSecurity licenseRequest;

    public DrmConfig(DrmType drmType, DrmSecurity drmSecurity) {
        this.drmType = drmType;
        this.licenseRequest = drmSecurity;
    }
}
