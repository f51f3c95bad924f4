/*
 * Supplies a track payload for an account by running a block on the source's coroutine dispatcher
 * through withContext. It returns null when the source has no dispatcher.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.yandex.auth.authenticator.library.passport.PassportTrackPayload;
import com.yandex.auth.authenticator.library.passport.PassportTrackPayloadProvider;

public final class TrackPayloadProvider implements PassportTrackPayloadProvider {
    public TrackPayloadSource result;

    @Override // com.yandex.auth.authenticator.library.passport.PassportTrackPayloadProvider
    public final Object trackPayloadForAccountWithUid(com.yandex.passport.api.f3 uid, String str, kotlin.coroutines.Continuation continuation2) {
        TrackPayloadSource trackPayloadSource = this.result;
        // Runs on every call, before the dispatcher check.
        AudioLogger.ensureReady();
        kotlinx.coroutines.CoroutineDispatcher constants5 = trackPayloadSource.context;
        if (constants5 == null) {
            return null;
        }
        Object payload = kotlinx.coroutines.BuildersKt.withContext(constants5, new FirstFrameLoadBlock(trackPayloadSource, uid, str, null, (byte) 29), continuation2);
        // The suspension marker is passed back as it is so the caller suspends; any other result
        // is cast to the payload type.
        return payload == CoroutineSingletons.COROUTINE_SUSPENDED ? payload : (PassportTrackPayload) payload;
    }
}
