/*
 * A one-argument function whose behaviour is chosen by the variant byte fixed at construction,
 * with its untyped fields set by the caller beforehand. Variants 0, 1 and every other value except
 * 2 fill a PlaybackOptions from the stored content fields, the session's settings map and a
 * PlaybackParameters. They differ only in which holder type the session is cast to. Variant 2
 * instead fills a Registration, reusing the same fields for differently typed values and
 * registering each under a class key. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.data.PlaybackParameters;
import ru.yandex.video.m3.data.dto.VideoData;

public final class PlaybackConfigurator implements Function1 {
    /**
     * 0, 1 and 2 select their own branches. Any other value uses the default branch, which expects
     * a PlaybackHolderC session.
     */
    public final byte variant;
    /**
     * The fields are untyped because variant 2 stores different types in them. For example,
     * playbackParameters holds a ColorSpaceMode there instead of PlaybackParameters.
     */
    public Object playbackParameters;
    public Object session;
    public Object videoData;
    /**
     * Copied into the options' prepareOffline in the PlaybackOptions branches. In variant 2 it
     * becomes the flag of the BooleanAction registered under FlagKey.
     */
    public boolean prepareOffline;
    public Object sourceUrl;
    public Object durationMs;
    public Object contentId;
    public Object title;

    public PlaybackConfigurator(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        // Stays null when the session's settings give no map, so extras is null in that case
        // rather than an empty map.
        Map map = null;
        switch (variant) {
            case 0: {
                PlaybackOptions broadcast = (PlaybackOptions) obj;
                broadcast.contentId = (String) this.contentId;
                broadcast.sourceUrl = (String) this.sourceUrl;
                broadcast.videoData = (VideoData) this.videoData;
                broadcast.durationMs = (Long) this.durationMs;
                broadcast.title = (String) this.title;
                // Variant 0 requires a PlaybackHolderA session. Any other holder type fails this
                // cast with ClassCastException.
                Map settingsMap = ((PlaybackHolderA) this.session).settings.toMap();
                if (settingsMap != null) {
                    map = MapUtils.copyMap(settingsMap);
                }
                broadcast.extras = map;
                // The codec, offline, data-source and telemetry settings are read from
                // PlaybackParameters on each call, so a single instance reflects the parameters'
                // values at invoke time.
                broadcast.prepareWithoutInitCodecs = ((PlaybackParameters) this.playbackParameters).getPrepareWithoutInitCodecs();
                broadcast.preferredH264 = ((PlaybackParameters) this.playbackParameters).getPreferredH264();
                broadcast.offline = ((PlaybackParameters) this.playbackParameters).isOffline();
                broadcast.manifestDataSourceParameters = ((PlaybackParameters) this.playbackParameters).getManifestDataSourceParameters();
                broadcast.chunkDataSourceParameters = ((PlaybackParameters) this.playbackParameters).getChunkDataSourceParameters();
                broadcast.prepareOffline = this.prepareOffline;
                broadcast.telemetryDetailsProvider = ((PlaybackParameters) this.playbackParameters).getTelemetryDetailsProvider$video_player();
                return Unit.INSTANCE;
            }
            case 1: {
                PlaybackOptions broadcast = (PlaybackOptions) obj;
                broadcast.contentId = (String) this.contentId;
                broadcast.sourceUrl = (String) this.sourceUrl;
                broadcast.videoData = (VideoData) this.videoData;
                broadcast.durationMs = (Long) this.durationMs;
                broadcast.title = (String) this.title;
                // Identical to variant 0 except that the session must be a PlaybackHolderB.
                Map settingsMap = ((PlaybackHolderB) this.session).settings.toMap();
                if (settingsMap != null) {
                    map = MapUtils.copyMap(settingsMap);
                }
                broadcast.extras = map;
                broadcast.prepareWithoutInitCodecs = ((PlaybackParameters) this.playbackParameters).getPrepareWithoutInitCodecs();
                broadcast.preferredH264 = ((PlaybackParameters) this.playbackParameters).getPreferredH264();
                broadcast.offline = ((PlaybackParameters) this.playbackParameters).isOffline();
                broadcast.manifestDataSourceParameters = ((PlaybackParameters) this.playbackParameters).getManifestDataSourceParameters();
                broadcast.chunkDataSourceParameters = ((PlaybackParameters) this.playbackParameters).getChunkDataSourceParameters();
                broadcast.prepareOffline = this.prepareOffline;
                broadcast.telemetryDetailsProvider = ((PlaybackParameters) this.playbackParameters).getTelemetryDetailsProvider$video_player();
                return Unit.INSTANCE;
            }
            case 2: {
                // Each handler call directly follows the assignment of registration.key to a class
                // reference, so values and callbacks are paired with keys by order. Moving a call
                // would pair it with a different key.
                Registration registration = (Registration) obj;
                // In this branch contentId carries a Context, sourceUrl a ServiceClient, title a
                // ServiceConfig, videoData a VariantHolder, durationMs a PendingState and session
                // a ServiceStore.
                registration.key = ClassRefs.of(Context.class);
                registration.handler.putEntry((Context) this.contentId);
                registration.key = ClassRefs.of(ServiceClient.class);
                registration.handler.putEntry((ServiceClient) this.sourceUrl);
                registration.key = ClassRefs.of(ServiceConfig.class);
                registration.handler.putEntry((ServiceConfig) this.title);
                registration.key = ClassRefs.of(VariantHolder.class);
                registration.handler.putEntry((VariantHolder) this.videoData);
                registration.key = ClassRefs.of(PendingState.class);
                registration.handler.putEntry((PendingState) this.durationMs);
                registration.key = ClassRefs.of(ServiceStore.class);
                registration.handler.putEntry((ServiceStore) this.session);
                registration.key = ClassRefs.of(FlagKey.class);
                // BooleanAction tag 19 carries prepareOffline as its flag into the registration.
                BooleanAction booleanAction = new BooleanAction((byte) 19);
                booleanAction.flag = this.prepareOffline;
                Logger6.ensureInitialized();
                // Stored values go through putEntry and the dispatcher callbacks through
                // addObservedCallback or addCallback. Only NavKey and ScreenKey, tags 11 and 12,
                // use addCallback.
                registration.handler.addObservedCallback(booleanAction);
                registration.key = ClassRefs.of(RouterKey.class);
                registration.handler.addObservedCallback(new FunctionDispatcher((byte) 10));
                registration.key = ClassRefs.of(NavKey.class);
                registration.handler.addCallback(new FunctionDispatcher((byte) 11));
                registration.key = ClassRefs.of(ScreenKey.class);
                registration.handler.addCallback(new FunctionDispatcher((byte) 12));
                registration.key = ClassRefs.of(ThemeKey.class);
                registration.handler.addObservedCallback(new FunctionDispatcher((byte) 13));
                registration.key = ClassRefs.of(PlayAudioApiHolder.class);
                registration.handler.addObservedCallback(new FunctionDispatcher((byte) 14));
                registration.key = ClassRefs.of(ConfigKey.class);
                registration.handler.addObservedCallback(new FunctionDispatcher((byte) 15));
                registration.key = ClassRefs.of(ColorSpaceMode.class);
                registration.handler.putEntry((ColorSpaceMode) this.playbackParameters);
                return Unit.INSTANCE;
            }
            default: {
                PlaybackOptions broadcast = (PlaybackOptions) obj;
                broadcast.contentId = (String) this.contentId;
                broadcast.sourceUrl = (String) this.sourceUrl;
                broadcast.videoData = (VideoData) this.videoData;
                broadcast.durationMs = (Long) this.durationMs;
                broadcast.title = (String) this.title;
                // The default branch requires a PlaybackHolderC session and is otherwise the same
                // as variants 0 and 1.
                Map settingsMap = ((PlaybackHolderC) this.session).settings.toMap();
                if (settingsMap != null) {
                    map = MapUtils.copyMap(settingsMap);
                }
                broadcast.extras = map;
                broadcast.prepareWithoutInitCodecs = ((PlaybackParameters) this.playbackParameters).getPrepareWithoutInitCodecs();
                broadcast.preferredH264 = ((PlaybackParameters) this.playbackParameters).getPreferredH264();
                broadcast.offline = ((PlaybackParameters) this.playbackParameters).isOffline();
                broadcast.manifestDataSourceParameters = ((PlaybackParameters) this.playbackParameters).getManifestDataSourceParameters();
                broadcast.chunkDataSourceParameters = ((PlaybackParameters) this.playbackParameters).getChunkDataSourceParameters();
                broadcast.prepareOffline = this.prepareOffline;
                broadcast.telemetryDetailsProvider = ((PlaybackParameters) this.playbackParameters).getTelemetryDetailsProvider$video_player();
                return Unit.INSTANCE;
            }
        }
    }
}
