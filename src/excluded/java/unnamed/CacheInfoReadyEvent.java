/*
 * Builds a CACHE_INFO_READY analytics event when invoked. It combines the current source's
 * duration with the per-resource cache flags and content entries from StartFromCacheInfo. Each
 * content entry becomes an analytics record with a readable track-type name, and the result is
 * dispatched through the owning PlayerContext with the given SessionSettings. All inputs are
 * captured at construction, but the session's playerSource is read only at invoke time, so the
 * duration comes from the source current at dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.yandex.video.m3.data.StartFromCacheInfo;
import ru.yandex.video.m3.player.impl.tracking.event.CacheInfoReadyData;
import ru.yandex.video.m3.player.impl.tracking.event.Event;

public final class CacheInfoReadyEvent implements Function0 {
    public final PlayerContext owner;
    public final SessionState5 session;
    public final StartFromCacheInfo cacheInfo;
    public final SessionSettings sink;

    public CacheInfoReadyEvent(PlayerContext playerContext, SessionState5 session, StartFromCacheInfo startFromCacheInfo, SessionSettings sessionSettings) {
        this.owner = playerContext;
        this.session = session;
        this.cacheInfo = startFromCacheInfo;
        this.sink = sessionSettings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Event event = Event.CACHE_INFO_READY;
        SessionState5 session = this.session;
        PlayerSource playerSource = session.playerSource;
        Long duration;
        long durationMillis;
        // Duration falls back to -1 when there is no source or the source reports no duration;
        // otherwise the boxed value is unboxed.
        if (playerSource != null && (duration = playerSource.getDurationMillis()) != null) {
            durationMillis = duration;
        } else {
            durationMillis = -1L;
        }
        StartFromCacheInfo start = this.cacheInfo;
        String preloaderVsid = start.getPreloaderVsid();
        Boolean isManifestFromCache = start.isManifestFromCache();
        Boolean isAudioInitSegmentFromCache = start.isAudioInitSegmentFromCache();
        Boolean isVideoInitSegmentFromCache = start.isVideoInitSegmentFromCache();
        Boolean isFirstAudioSegmentFromCache = start.isFirstAudioSegmentFromCache();
        Boolean isFirstVideoSegmentFromCache = start.isFirstVideoSegmentFromCache();
        List<ru.yandex.video.m3.data.b> contentInfo = start.getContentInfo$video_player();
        ArrayList<CacheInfoReadyData.StartFromCacheContentInfoAnalytics> list;
        // A null content list yields a null analytics list, while an empty one yields an empty
        // list, so the two cases stay distinguishable downstream.
        if (contentInfo != null) {
            Iterable<ru.yandex.video.m3.data.b> iterable = (Iterable) contentInfo;
            // Initial capacity comes from ResultUtils2.sizeOrDefault with 10 as its second
            // argument; it affects only allocation, not the contents.
            list = new ArrayList<>(ResultUtils2.sizeOrDefault(iterable, 10));
            for (ru.yandex.video.m3.data.b info : iterable) {
                List eventList = PlayerContext.eventList;
                Long first = info.a;
                Long second = info.b;
                String value = info.c.getValue();
                String token = TokenFormatter.toToken(info.d);
                String trackType;
                // Maps the integer track type to a name: 2 gives "VIDEO" and -2 gives "NONE",
                // while any value outside -2 and 0 to 6, such as -1 or 7, gives "UNKNOWN".
                switch (info.e) {
                    case -2:
                        trackType = "NONE";
                        break;
                    case 0:
                        trackType = "DEFAULT";
                        break;
                    case 1:
                        trackType = "AUDIO";
                        break;
                    case 2:
                        trackType = "VIDEO";
                        break;
                    case 3:
                        trackType = "TEXT";
                        break;
                    case 4:
                        trackType = "IMAGE";
                        break;
                    case 5:
                        trackType = "METADATA";
                        break;
                    case 6:
                        trackType = "CAMERA_MOTION";
                        break;
                    default:
                        trackType = "UNKNOWN";
                        break;
                }
                // The entry's f and g values are passed through unchanged after the converted
                // fields.
                list.add(new CacheInfoReadyData.StartFromCacheContentInfoAnalytics(first, second, value, token, trackType, info.f, info.g));
            }
        } else {
            list = null;
        }
        CacheInfoReadyData cacheInfoReadyData = new CacheInfoReadyData(durationMillis, preloaderVsid, isManifestFromCache,
                isAudioInitSegmentFromCache, isVideoInitSegmentFromCache, isFirstAudioSegmentFromCache,
                isFirstVideoSegmentFromCache, list);
        // Returns whatever dispatch$default returns, and that becomes the Function0 result; the
        // event carries the built data and this.sink.
        return PlayerContext.dispatch$default(this.owner, session, event, null, null, null, cacheInfoReadyData, null, this.sink, null, null, 430);
    }
}
