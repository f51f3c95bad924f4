/*
 * Builds a HostYnisonConfig with its first flag true, all four capability flags false and device
 * type UNKNOWN. Each call returns a new instance.
 */
package unnamed;

import com.yandex.music.sdk.engine.frontend.core.HostYnisonConfig;

public abstract class HostYnisonConfigs {
    public static final HostYnisonConfig createDefaultConfig() {
        HostYnisonConfig.Capabilities capabilities = new HostYnisonConfig.Capabilities(false, false, false, false);
        DeviceKind unusedKind = DeviceKind.UNKNOWN;
        HostYnisonConfig.DeviceType type = HostYnisonConfig.DeviceType.UNKNOWN;
        return new HostYnisonConfig(true, capabilities, type);
    }
}
