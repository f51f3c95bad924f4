/*
 * Each emitted ChatEvent either ends the response or updates its draft. A TextChunkEvent turns the
 * builder's buffered text and suggestions into a final result and completes the sink. Any other
 * event goes to the builder, and the builder's snapshot is pushed as an update. The first-token
 * time lives in a shared TimeHolder: the first stop, ready or string-key event sets it, and it is
 * reported with the total elapsed time when a non-empty result completes.
 */
package unnamed;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Собирает события потока ответа Алисы и передает промежуточные
 * и итоговые состояния {@link RequestType} в {@link #sink}.
 */
public final class ChatResponseCollector implements FlowCollector2 {

    /** Приемник состояний ответа. */
    public final ResponseSink sink;
    /** Контекст корутины ответа. */
    public final kotlinx.coroutines.CoroutineScope logger;
    /** Накопитель текста и подсказок ответа. */
    public final ResponseBuilder builder;
    /** Время начала потока для per-request метрик */
    public final long startTime;
    /**
     * Elapsed milliseconds to the first token, null until set. When it is still null at
     * completion, the total elapsed time is reported in its place.
     */
    public final TimeHolder firstTokenTime;

    public ChatResponseCollector(kotlinx.coroutines.CoroutineScope logger,
                                 ResponseBuilder builder,
                                 ResponseSink sink, long startTime,
                                 TimeHolder firstTokenTime) {
        this.logger = logger;
        this.builder = builder;
        this.sink = sink;
        this.startTime = startTime;
        this.firstTokenTime = firstTokenTime;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation cont) {
        ChatEvent event = (ChatEvent) value;
        ChatErrorReporter errorReporter = this.sink.reporter;
        ResponseBuilder responseBuilder = this.builder;
        // capturedFirst decides which of these two buffers supplies the final text.
        StringBuilder result = (StringBuilder) responseBuilder.capturedSecond;
        StringBuilder result2 = (StringBuilder) responseBuilder.capturedThird;
        ObjectHelper.ensureActive(this.logger);
        RequestType response = null;

        if (event instanceof TextChunkEvent) {
            responseBuilder.accept(event);
            String id = ((TextChunkEvent) event).id;
            // Plain mode ignores suggestions and always builds a result, so it never reaches the
            // empty-response branch.
            if (responseBuilder.plainMode) {
                String text = ResponseBuilder.normalize(responseBuilder.capturedFirst ? result.toString() : result2.toString());
                PlainResult plainResult = new PlainResult();
                response = plainResult;
                plainResult.text = text;
                plainResult.id = id;
                Logger6.mark();
            } else {
                // The number of suggestions decides the result. With none, the result is a ranked
                // result with an empty suggestion, or null if the text passed through StringsKt.C0
                // is empty. With one, it is a ranked result carrying that suggestion. With two or
                // more, it is a list result.
                List list = CollectionsKt.G0((ArrayList) responseBuilder.suggestions);
                String text = StringsKt.C0(responseBuilder.capturedFirst ? result.toString() : result2.toString()).toString();
                if (list.isEmpty()) {
                    String trimmed = responseBuilder.capturedFirst ? StringsKt.C0(result.toString()).toString() : result2.toString();
                    trimmed = StringsKt.C0(trimmed).toString();
                    if (trimmed.length() == 0) {
                        response = null;
                    } else {
                        response = new RankedResult(trimmed, new Suggestion("", ""), id);
                    }
                } else if (list.size() == 1) {
                    response = new RankedResult(text, (Suggestion) CollectionsKt.S(list), id);
                } else {
                    ListResult listResult = new ListResult();
                    listResult.text = text;
                    listResult.suggestions = list;
                    listResult.id = id;
                    Logger6.mark();
                    response = listResult;
                }
            }
            // A null response is reported as an error and completes the sink with
            // ChatSignal.EMPTY; no timing analytics are sent for it.
            if (response == null) {
                errorReporter.reportError(new ChatError("Empty Alice chat response", null));
                this.sink.complete(ChatSignal.EMPTY);
            } else {
                // Example: a start at 1000 ms, a final chunk at 4000 ms and a recorded first token
                // of 800 give ttft 800 and tt 3000. With no recorded first token, both are 3000.
                long elapsed = SystemClock.elapsedRealtime() - this.startTime;
                Long firstToken = (Long) this.firstTokenTime.value;
                long ttft = firstToken != null ? firstToken.longValue() : elapsed;
                AnalyticsSink analytics = errorReporter.analytics;
                ArrayMap timings = ApplicationUtils.arrayMapOf(new Pair[]{
                        new Pair<>("ttft", String.valueOf(ttft)),
                        new Pair<>("tt", String.valueOf(elapsed))});
                analytics.report("alice", ApplicationUtils.arrayMapOf(new Pair[]{
                        new Pair<>("stream_done", timings)}));
                this.sink.complete(response);
            }
        } else {
            // Only the first such event sets the first-token time; the null check leaves it
            // unchanged for later ones.
            if (event instanceof StopEvent || event instanceof ReadyEvent || event instanceof StringKey) {
                TimeHolder firstToken = this.firstTokenTime;
                if (firstToken.value == null) {
                    long elapsed = SystemClock.elapsedRealtime() - this.startTime;
                    firstToken.value = new Long(elapsed);
                }
            }
            // Every non-final event, including those that set the timing, is added to the builder
            // before its snapshot is sent.
            responseBuilder.accept(event);
            this.sink.update(responseBuilder.snapshot());
        }
        return Unit.INSTANCE;
    }

}
