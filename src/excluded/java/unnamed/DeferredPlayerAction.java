/*
 * Holds up to five untyped arguments and a kind byte, and invoke runs the deferred work that the
 * kind selects. Kind 0 parses a response stream and kind 1 applies a finished div layout to a
 * view. Kinds 2 to 9 and the default each build one player tracking event. Callers must put the
 * objects that each kind casts into the matching slots, because a wrong type only throws
 * ClassCastException once invoke runs. Kind 4 has its own constructor with a different argument
 * order, and the no-argument constructor leaves kind 0 with every slot null.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.video.m3.data.RecoverDetails;
import ru.yandex.video.m3.data.StuckStalledDetection;
import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.data.loadcontrol.LoadControlState;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.impl.tracking.data.PlayerState;
import ru.yandex.video.m3.player.impl.tracking.data.SimpleDecoderEventData;
import ru.yandex.video.m3.player.impl.tracking.event.AudioTrackChangeData;
import ru.yandex.video.m3.player.impl.tracking.event.AudioTrackData;
import ru.yandex.video.m3.player.impl.tracking.event.DefaultEventData;
import ru.yandex.video.m3.player.impl.tracking.event.ErrorPlayerData;
import ru.yandex.video.m3.player.impl.tracking.event.Event;
import ru.yandex.video.m3.player.impl.tracking.event.EventType;
import ru.yandex.video.m3.player.impl.tracking.event.LoggingStalledReason;
import ru.yandex.video.m3.player.impl.tracking.event.PlayerAliveData;
import ru.yandex.video.m3.player.impl.tracking.event.StartPlayerData;
import ru.yandex.video.m3.player.impl.tracking.event.StateBasedEventData;
import ru.yandex.video.m3.player.impl.tracking.event.StuckStalledDetectedData;
import ru.yandex.video.m3.player.impl.tracking.event.SubtitleTrackChangeData;
import ru.yandex.video.m3.player.impl.tracking.event.SubtitleTrackData;
import ru.yandex.video.m3.player.impl.tracking.event.VideoTrack;
import ru.yandex.video.m3.player.impl.tracking.event.VideoTrackChangeData;
import ru.yandex.video.m3.player.impl.tracking.event.VideoTrackData;

public final class DeferredPlayerAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 falls to the default branch, which
     * builds a video track change event.
     */
    public final byte kind;
    /**
     * Generic argument slots whose meaning depends on kind, as the casts in each case of invoke
     * show.
     */
    public Object fifth;
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;

    /**
     * Stores the arguments in order into first through fifth; the last parameter is the kind.
     */
    public DeferredPlayerAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Parser parser = (Parser) this.first;
                ServiceLocator serviceLocator = (ServiceLocator) this.second;
                Document document = (Document) this.third;
                String str = (String) this.fourth;
                // Throws NullPointerException here if the parser slot is null; prepare is static
                // and is not given the parser.
                parser.getClass();
                Parser.prepare(serviceLocator, document, str, null);
                ParseResult parseStream = serviceLocator.parseStream((InputStream) this.fifth);
                ParsedData result;
                // A success unwraps its parsed value, and a failure wraps its cause in a
                // ResponseFailure. Any other result is reported and yields null.
                if (parseStream instanceof ParseSuccess) {
                    result = (ParsedData) ((ParseSuccess) parseStream).value;
                } else if (parseStream instanceof ParseFailure) {
                    result = new ResponseFailure(((ParseFailure) parseStream).cause);
                } else {
                    ErrorReporter3.report();
                    result = null;
                }
                return result;
            }
            case 1:
                // The steps run in a fixed order: the layout result is handed to the view, and the
                // card tag is applied through the data controller. Next the first child view is
                // bound with the form event and a layout is requested. Only then is the layout
                // listener notified.
                Div2View div2View = (Div2View) this.first;
                Div2View.c(div2View).d();
                div2View.getErrorCollector$div().c();
                DivLayoutResult divLayoutResult = (DivLayoutResult) this.second;
                Div2View.e(div2View, divLayoutResult);
                ((DataComponentImpl) div2View.getDataComponent$div()).controller().apply(((CardBlock) this.third).tag, true);
                ((Div2ComponentImpl) div2View.getDiv2Component()).binder().bind(div2View.getChildAt(0), (FormEvent) this.fourth, div2View);
                div2View.requestLayout();
                div2View.f0(divLayoutResult);
                Div2View.c(div2View).c();
                LayoutListener layoutListener = (LayoutListener) this.fifth;
                layoutListener.onLayoutApplied();
                div2View.M(divLayoutResult);
                // Function0 must return a value, so this branch returns Unit.
                return Unit.INSTANCE;
            case 2:
                // Builds a SET_AUDIO_TRACK event whose payload pairs the audio track data held in
                // the third and fourth slots.
                PlayerContext playerContext = (PlayerContext) this.first;
                return PlayerContext.createEvent(playerContext, (SessionState5) this.second, Event.SET_AUDIO_TRACK, null, null, null, new AudioTrackChangeData((AudioTrackData) this.third, (AudioTrackData) this.fourth), null, (SessionSettings) this.fifth, null, null, 430);
            case 3:
                // The event comes from the third slot and is tagged EventType.EVENT, with the
                // decoder data from the fourth slot as its payload.
                return PlayerContext.createEvent((PlayerContext) this.first, (SessionState5) this.second, (Event) this.third, null, null, EventType.EVENT, (SimpleDecoderEventData) this.fourth, null, (SessionSettings) this.fifth, null, null, 422);
            case 4:
                // Reports an ERROR-type event with the "CONFIG" string, saying the network
                // performance manager is not applied to the chunk data source factory. The class
                // name from the fourth slot is appended to the message.
                PlayerState playerState = (PlayerState) this.first;
                PlayerContext playerContext2 = (PlayerContext) this.second;
                SessionState5 sessionState5 = (SessionState5) this.third;
                SessionSettings sessionSettings = (SessionSettings) this.fifth;
                Event event = Event.NET_PERF_DISABLED;
                String eventName = event.getEventName();
                EventType eventType = EventType.ERROR;
                VideoType videoType = playerState.getVideoType();
                StringBuilder sb = new StringBuilder("NetPerfManager is not applied to ChunkDataSourceFactory. ClassName=");
                String str2 = (String) this.fourth;
                sb.append(str2);
                String sb2 = sb.toString();
                String eventName2 = event.getEventName();
                // An empty string is passed when debug is enabled, and null otherwise.
                String str3 = playerContext2.debugEnabled ? "" : null;
                return PlayerContext.createNamedEvent(playerContext2, sessionState5, eventName, videoType, eventType, new ErrorPlayerData(sb2, eventName2, false, str3, null, null, "CONFIG", PlayerContext.buildStateData(playerState), null, null, 512, null), null, sessionSettings, null, null, 418);
            case 5:
                PlayerContext playerContext3 = (PlayerContext) this.first;
                // Unlike the other player cases, the session state is built fresh from the
                // playback source in the second slot; the payload is the list from the fourth
                // slot.
                return PlayerContext.createEvent(playerContext3, new SessionState5((PlaybackSource) this.second), Event.PLAYER_ALIVE, null, ((PlayerState) this.third).getVideoType(), null, new PlayerAliveData((List) this.fourth), null, (SessionSettings) this.fifth, null, null, 426);
            case 6:
                PlayerContext playerContext4 = (PlayerContext) this.first;
                SessionState5 sessionState52 = (SessionState5) this.second;
                SessionSettings sessionSettings2 = (SessionSettings) this.third;
                Event event2 = Event.RECOVER_STREAM_ERROR;
                DefaultEventData defaultEventData = new DefaultEventData(null, 1, null);
                Map mapOf = MapUtils.mapOf(new Pair[] {new Pair("errorName", playerContext4.formatter.format(PlaybackErrors.nameOf((PlaybackException) this.fourth))), new Pair("recoverDetails", playerContext4.formatter.format((RecoverDetails) this.fifth))});
                EventType eventType2 = EventType.EVENT;
                Map extras = playerContext4.extras(new Context2((byte) 19));
                String details;
                // Null or empty extras skip the merge, so the details then hold only errorName and
                // recoverDetails.
                if (extras != null && !extras.isEmpty()) {
                    // Falls back to the plain details when merging with the extras fails
                    try {
                        details = playerContext4.formatter.format(MapUtils.plus(extras, mapOf));
                    } catch (Exception e) {
                        extras.toString();
                        details = playerContext4.formatter.format(mapOf);
                    }
                } else {
                    details = playerContext4.formatter.format(mapOf);
                }
                defaultEventData.setDetails(details);
                return PlayerContext.createEvent(playerContext4, sessionState52, event2, null, null, null, defaultEventData, null, sessionSettings2, null, null, 430);
            case 7:
                // The START event also carries the map from the fourth slot, the player state
                // data, the initial bandwidth estimates and a snapshot of the event log.
                PlayerContext playerContext5 = (PlayerContext) this.first;
                SessionState5 sessionState53 = (SessionState5) this.second;
                PlayerState playerState2 = (PlayerState) this.third;
                return PlayerContext.createEvent(playerContext5, sessionState53, Event.START, null, playerState2.getVideoType(), null, new StartPlayerData((Map) this.fourth, PlayerContext.buildStateData(playerState2), playerState2.getInitialBandwidthEstimates()), playerContext5.eventLog.snapshot(), (SessionSettings) this.fifth, null, null, 394);
            // Gathers the stuck or stalled detection details into one event. Numeric codes are
            // mapped to names, and millisecond durations are converted to seconds.
            case 8: {
                PlayerContext playerContext6 = (PlayerContext) this.first;
                SessionState5 sessionState54 = (SessionState5) this.second;
                StuckStalledInfo stuckStalledInfo = (StuckStalledInfo) this.third;
                PlayerState playerState3 = (PlayerState) this.fourth;
                SessionSettings sessionSettings3 = (SessionSettings) this.fifth;
                Event event3 = Event.STUCK_STALLED_DETECTED;
                LoggingStalledReason loggingStalledReason = stuckStalledInfo.reason;
                VideoType videoType2 = playerState3.getVideoType();
                int i2 = stuckStalledInfo.stuckCount;
                int i3 = stuckStalledInfo.stalledCount;
                StuckStalledDetection stuckStalledDetection = stuckStalledInfo.detection;
                // Recovery path codes 0 to 3 map to NONE, RECOVER_PLAYER, DECODER_RESTART and
                // DRM_L3_FALLBACK; any other code stays UNKNOWN.
                int recoveryPath = stuckStalledDetection.getRecoveryPath();
                String str4 = "UNKNOWN";
                if (recoveryPath != 0) {
                    if (recoveryPath != 1) {
                        if (recoveryPath != 2) {
                            if (recoveryPath != 3) {
                                str4 = "UNKNOWN";
                            } else {
                                str4 = "DRM_L3_FALLBACK";
                            }
                        } else {
                            str4 = "DECODER_RESTART";
                        }
                    } else {
                        str4 = "RECOVER_PLAYER";
                    }
                } else {
                    str4 = "NONE";
                }
                boolean actionApplied = stuckStalledDetection.getActionApplied();
                String str = "UNKNOWN";
                // A null reject reason yields null, and codes 0 and 1 give DEFAULT and
                // NO_DECODER_RECOVERY_LISTENER. Any other code stays UNKNOWN.
                Integer actionRejectReason = stuckStalledDetection.getActionRejectReason();
                if (actionRejectReason == null) {
                    str = null;
                }
                else {
                    if (actionRejectReason.intValue() == 0) {
                        str = "DEFAULT";
                    }
                    else if (actionRejectReason.intValue() == 1) {
                        str = "NO_DECODER_RECOVERY_LISTENER";
                    }
                }
                boolean shouldContinueLoading = stuckStalledDetection.getShouldContinueLoading();
                long totalBufferedDurationMs = stuckStalledDetection.getTotalBufferedDurationMs();
                Integer valueOf5 = (int) playerState3.getRemainingBufferedTime();
                Long l = stuckStalledInfo.lastStalledDurationMs;
                // A last stall of 2500 ms becomes 2.5 seconds; no recorded stall gives null.
                Float valueOf3 = l != null ? Float.valueOf(((float) l) / 1000.0f) : null;
                long watchedTime = playerState3.getWatchedTime();
                // Watched time is divided by 1000 before rounding, so this field is in seconds.
                Integer b = DimensionUtils.roundToInt(((float) watchedTime) / 1000.0f);
                boolean z = stuckStalledInfo.isStuck;
                boolean playWhenReady = stuckStalledDetection.getPlayWhenReady();
                boolean z2 = stuckStalledInfo.isStalled;
                boolean isDrm = stuckStalledDetection.isDrm();
                boolean isLive = playerState3.isLive();
                Long currentPosition = playerState3.getCurrentPosition();
                // The current position is also sent in seconds when present, and stays null when
                // absent.
                return PlayerContext.createEvent(playerContext6, sessionState54, event3, loggingStalledReason, videoType2, null, new StuckStalledDetectedData(i2, i3, str4, actionApplied, str, shouldContinueLoading, totalBufferedDurationMs, valueOf5, valueOf3, b, z, playWhenReady, z2, isDrm, isLive, currentPosition != null ? Float.valueOf(((float) currentPosition.longValue()) / 1000.0f) : null, playerState3.getCurrentVideo(), stuckStalledDetection.getLoadControlState()), null, sessionSettings3, null, null, 424);
            }
            case 9:
                // Same shape as the audio case, but for subtitle tracks, reported as
                // SET_TEXT_TRACK.
                PlayerContext playerContext7 = (PlayerContext) this.first;
                return PlayerContext.createEvent(playerContext7, (SessionState5) this.second, Event.SET_TEXT_TRACK, null, null, null, new SubtitleTrackChangeData((SubtitleTrackData) this.third, (SubtitleTrackData) this.fourth), null, (SessionSettings) this.fifth, null, null, 430);
            default:
                // Uses VideoTrackData from the third and fourth slots as the payload.
                PlayerContext playerContext8 = (PlayerContext) this.first;
                return PlayerContext.createEvent(playerContext8, (SessionState5) this.second, Event.SET_VIDEO_TRACK, null, null, null, new VideoTrackChangeData((VideoTrackData) this.third, (VideoTrackData) this.fourth), null, (SessionSettings) this.fifth, null, null, 430);

        }
    }

    /**
     * Leaves every slot null, so the fields must be filled before invoke, because the kind 0
     * branch casts and uses them.
     */
    public DeferredPlayerAction() {
        this.kind = 0;
    }

    /**
     * Arguments arrive in a different order than they are stored: player state goes to first, the
     * context to second, session state to third, the class name to fourth and settings to fifth,
     * matching the casts in case 4.
     */
    public DeferredPlayerAction(PlayerState playerState, String str, PlayerContext playerContext, SessionState5 sessionState5, SessionSettings sessionSettings) {
        this.kind = 4;
        this.first = playerState;
        this.fourth = str;
        this.second = playerContext;
        this.third = sessionState5;
        this.fifth = sessionSettings;
    }
}
