/*
 * Gives SpeechKit its platform info, returning the app id from a mutable field that stays null
 * until it is set.
 */
package unnamed;

import ru.yandex.speechkit.PlatformInfo;

public final class SpeechKitPlatformInfo extends PlatformInfo {
    public String appId;

    @Override
    public final String getAppId() {
        return this.appId;
    }
}
