/*
 * Returns SettingsPage's serializer from its cached lazy delegate, so it is built on first request
 * and reused afterwards.
 */
package unnamed;

import com.yandex.iot.common.settings.SettingsPage;

import kotlinx.serialization.KSerializer;

public final class SettingsPageSerializerHolder {
    public final KSerializer<SettingsPage> serializer() {
        return (KSerializer) SettingsPage.$cachedSerializer$delegate.getValue();
    }
}
