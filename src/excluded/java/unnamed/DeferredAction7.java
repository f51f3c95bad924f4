/*
 * Deferred action whose kind byte picks one of five jobs, run when invoke is called. Kind 0 hands
 * an evaluation context, a view and a Div2View to an EventDispatcher and returns Unit. Kinds 1 to
 * 3, and any other value, build a player tracking event through PlayerContext.buildEvent and
 * return it. The four Object slots are cast differently per kind, so the constructor's arguments
 * must follow the layout the chosen kind expects, or invoke fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.impl.tracking.event.DebugReportData;
import ru.yandex.video.m3.player.impl.tracking.event.DecoderFallbackData;
import ru.yandex.video.m3.player.impl.tracking.event.DefaultEventData;
import ru.yandex.video.m3.player.impl.tracking.event.Event;
import ru.yandex.video.m3.player.impl.tracking.event.StuckStalledLeaveTrigger;
import ru.yandex.video.m3.player.impl.tracking.event.StuckStalledOutcome;
import ru.yandex.video.m3.player.impl.tracking.event.StuckStalledResolvedData;
import ru.yandex.video.m3.player.tracking.LoadCanceled;

public final class DeferredAction7 implements Function0 {

    /**
     * Selects the branch in invoke: 0 to 3 have their own cases, and every other value builds a
     * decoder fallback event.
     */
    public final byte kind;
    public final Object owner;
    public final Object view;
    public final Object payload;
    public final Object extra;

    public DeferredAction7(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.owner = obj;
        this.view = obj2;
        this.payload = obj3;
        this.extra = obj4;
    }

    @Override
    public final Object invoke() {
        PlayerEvent buildEvent;
        byte kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object view = this.view;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) owner;
                Div2View div2View = (Div2View) view;
                // For this kind the payload slot carries the EvalContext and the extra slot
                // carries the View.
                dispatcher.dispatch((EvalContext) payload, (View) extra, div2View);
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerContext playerContext = (PlayerContext) owner;
                SessionState5 sessionState5 = (SessionState5) view;
                Event event = Event.LOAD_CANCELED;
                LoadCanceled canceled = (LoadCanceled) extra;
                Object serialized;
                // A serialization failure is caught and wrapped as a Kotlin Result failure instead
                // of escaping invoke.
                try {
                    serialized = playerContext.serializer.serialize(canceled);
                } catch (Throwable th) {
                    serialized = kotlin.ResultKt.createFailure(th);
                }
                // A failed serialization is reported without data
                String query = (String) (serialized instanceof ResultFailure ? null : serialized);
                // Here payload holds the session settings and extra holds the cancel record, the
                // reverse of kinds 2 and 3.
                buildEvent = PlayerContext.buildEvent(playerContext, sessionState5, event, null, null, null, new DefaultEventData(query), null, (SessionSettings) payload, null, null, 430);
                break;
            }
            case 2: {
                PlayerContext playerContext2 = (PlayerContext) owner;
                // Unlike kind 1, an exception from the report source or the serializer is not
                // caught and propagates out of invoke.
                buildEvent = PlayerContext.buildEvent(playerContext2, (SessionState5) view, Event.DEBUG_REPORT, null, null, null, new DebugReportData(playerContext2.serializer.serialize(((DebugReportSource) payload).invoke())), null, (SessionSettings) extra, null, null, 430);
                break;
            }
            case 3: {
                PlayerContext playerContext3 = (PlayerContext) owner;
                // For this kind the view slot holds SessionParams, and a fresh SessionState5 is
                // built from them rather than cast.
                SessionState5 sessionState53 = new SessionState5((SessionParams) view);
                Event event = Event.STUCK_STALLED_RESOLVED;
                StuckInfo stuckInfo = (StuckInfo) payload;
                VideoType videoType = stuckInfo.videoType;
                int stuckCount = stuckInfo.stuckCount;
                int stalledCount = stuckInfo.stalledCount;
                int i3 = stuckInfo.recoveryAction;
                // Maps the recovery action code: 0 to NONE, 1 to RECOVER_PLAYER, 2 to
                // DECODER_RESTART, 3 to DRM_L3_FALLBACK, and anything else to UNKNOWN.
                String str = i3 != 0
                        ? i3 != 1 ? i3 != 2 ? i3 != 3 ? "UNKNOWN" : "DRM_L3_FALLBACK" : "DECODER_RESTART"
                        : "RECOVER_PLAYER" : "NONE";
                StuckStalledOutcome outcome = stuckInfo.outcome;
                StuckStalledLeaveTrigger leaveTrigger = stuckInfo.leaveTrigger;
                boolean recovered = stuckInfo.recovered;
                long durationMs = stuckInfo.durationMs;
                int attempts = stuckInfo.attempts;
                int recoveries = stuckInfo.recoveries;
                Integer errorCode = stuckInfo.errorCode;
                PlaybackException error = stuckInfo.error;
                // Without an attached exception the error description stays null.
                String errorDescription = error != null ? ErrorUtils.describe(error) : null;
                long elapsedMs = stuckInfo.elapsedMs;
                List defaultEvents = PlayerContext.defaultEvents;
                // Converts milliseconds to whole seconds, dividing in float and then rounding:
                // 2600 ms gives 2.6 and then 3, while 2400 ms gives 2.
                Integer elapsedSeconds = MathKt.roundToInt(elapsedMs / 1000.0f);
                buildEvent = PlayerContext.buildEvent(playerContext3, sessionState53, event, null, videoType, null,
                        new StuckStalledResolvedData(stuckCount, stalledCount, str, outcome, leaveTrigger, recovered, durationMs, attempts, recoveries, errorCode, errorDescription, elapsedSeconds),
                        null, (SessionSettings) extra, null, null, 426);
                break;
            }
            default:
                // Covers every kind outside 0 to 3: the payload already is the DecoderFallbackData
                // and is passed through unchanged.
                buildEvent = PlayerContext.buildEvent((PlayerContext) owner, (SessionState5) view, Event.VIDEO_DECODER_FALLBACK, null, null, null, (DecoderFallbackData) payload, null, (SessionSettings) extra, null, null, 430);
                break;
        }
        return buildEvent;
    }
}
