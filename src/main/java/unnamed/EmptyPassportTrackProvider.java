/*
 * Track payload provider that never supplies a payload: every uid gets null at once, without
 * suspending.
 */
package unnamed;

import com.yandex.auth.authenticator.library.passport.PassportTrackPayloadProvider;

public final class EmptyPassportTrackProvider implements PassportTrackPayloadProvider {
    @Override
    public final Object trackPayloadForAccountWithUid(com.yandex.passport.api.f3 uid, String str, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
