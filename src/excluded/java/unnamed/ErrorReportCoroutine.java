/*
 * Coroutine body that turns an InvalidStreamUrl preparing error into one ERROR tracking event for
 * a stream URL. create copies the captured tracker, error and URL into a new instance each time
 * the lambda starts, and invoke runs that instance straight through invokeSuspend, which never
 * suspends. The event carries the error code, type name and message, plus the stack trace only
 * when the provider is enabled, and is passed to the tracker's provider.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.impl.tracking.event.ErrorPlayerData;
import ru.yandex.video.m3.player.impl.tracking.event.EventType;
import ru.yandex.video.m3.player.impl.tracking.event.StateBasedEventData;

public final class ErrorReportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final ErrorTracker this$0;
    public final PlaybackException.ErrorPreparing.InvalidStreamUrl $error;
    public final String $streamUrl;

    public ErrorReportCoroutine(ErrorTracker tracker, PlaybackException.ErrorPreparing.InvalidStreamUrl error, String str, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.this$0 = tracker;
        this.$error = error;
        this.$streamUrl = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ErrorReportCoroutine(this.this$0, this.$error, this.$streamUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorReportCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any event is built.
        kotlin.ResultKt.throwOnFailure(obj);
        ErrorTracker tracker = this.this$0;
        TextFieldProvider textFieldProvider = tracker.provider;
        Throwable invalidStreamUrl = this.$error;
        String errorCode = IndexedCallback.toErrorCode(invalidStreamUrl);
        String name = ErrorTypes.toName(invalidStreamUrl);
        String message = invalidStreamUrl.getMessage();
        // A null message is replaced by an empty string, so the event's message field is never
        // null.
        if (message == null) {
            message = "";
        }
        String errorLogString = textFieldProvider.enabled ? Log.getStackTraceString(invalidStreamUrl) : null;
        ErrorPlayerData errorPlayerData = new ErrorPlayerData(message, name, false, errorLogString, null, null, errorCode, new StateBasedEventData(null, null, null, false, null, null, null, null), null, null, 512, null);
        textFieldProvider.apply(tracker.createEvent(this.$streamUrl, name, EventType.ERROR, errorPlayerData));
        return Unit.INSTANCE;
    }
}
