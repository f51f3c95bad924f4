/*
 * Coordinates a conversation capability for the app. Callbacks from the capability client are not
 * handled inline: each one is wrapped as an action and sent to eventQueue for later processing.
 * updateState records the conversation state and tells registered listeners about it. It also
 * acquires a session when text starts and disposes it when the state goes back to idle. The public
 * start and stop calls are gated by readinessState through runWhenReady, and each reports
 * analytics for its outcome. Ready callbacks are queued until onAliceReady marks readiness and
 * flushes them. Three locks guard the listener set, the ready-listener list and the held request
 * disposable.
 */
package unnamed;

import android.os.SystemClock;

import com.yandex.quark.jni.interfaces.QuarkNative;
import com.yandex.quark.utils.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;

public final class ConversationController implements ConversationApi, EventListener, VoidCallback,
        RequestListener, ReadyHandler, StateSink {
    /**
     * Session handle taken from runner.acquireSession in updateState; read and written only under
     * disposableLock, and released by disposeRequest.
     */
    public Disposable requestDisposable;
    public final QuarkNative quarkNative;
    public final CapabilityRunner runner;
    public final ReadinessState readinessState;
    public final ViewabilityTracker dispatcher;
    public final ErrorLogger logger;
    public final AnalyticsSink analytics;
    public final PerformanceLogger performanceLogger;
    public final QuarkClient aliceCapability;
    /**
     * Starts as IdleState and is written by updateState; addListener replays it so a new listener
     * learns the current state without waiting for the next change.
     */
    public volatile BaseEvent currentState;
    /**
     * Starts as an empty CapabilityState and is replayed to each listener that addListener
     * accepts.
     */
    public volatile CapabilityState currentStatus;
    public final EventQueue eventQueue;
    /**
     * Insertion-ordered set, so listeners are notified in registration order and the same listener
     * can't be registered twice; guarded by listenersLock.
     */
    public final LinkedHashSet<EventListener> listeners;
    public final CancelHandler cancelHandler;
    public final Object listenersLock;
    public final Object readyLock;
    public final Object disposableLock;
    public final Object requestLock;

    public ConversationController(ServiceContext serviceContext,
                                  QuarkNative quarkNative,
                                  CapabilityRunner runner,
                                  ReadinessState readinessState,
                                  ViewabilityTracker dispatcher,
                                  CoroutineScope5 coroutineScope5,
                                  Logger4 logger4,
                                  RealtimeEventQueue realtimeEventQueue,
                                  DependencyPair dependencyPair,
                                  EndpointFactory endpointFactory,
                                  PerformanceLogger performanceLogger) {
        this.quarkNative = quarkNative;
        this.runner = runner;
        this.readinessState = readinessState;
        this.dispatcher = dispatcher;
        this.logger = logger4;
        this.analytics = realtimeEventQueue;
        this.performanceLogger = performanceLogger;
        // The capability client is fetched once here and kept for the controller's lifetime.
        this.aliceCapability = quarkNative.getAliceCapability();

        // The same IdleState instance seeds both currentState and the event context adapter below.
        IdleState idleState = IdleState.INSTANCE;
        this.currentState = idleState;
        this.currentStatus = new CapabilityState(EmptyState.INSTANCE);
        QuotaListener quotaListener = new QuotaListener(0);
        quotaListener.controller = this;
        quotaListener.logger = logger4;
        quotaListener.listener = this;
        Logger6.onCreated();
        this.quotaListener = quotaListener;
        CancelHandler cancelHandler = new CancelHandler(0);
        cancelHandler.logger = logger4;
        cancelHandler.controller = this;
        Logger6.onCreated();
        this.cancelHandler = cancelHandler;
        this.eventQueue = EventQueues.create(Integer.MAX_VALUE, 6, null);
        ControllerBridge controllerBridge = new ControllerBridge(0);
        controllerBridge.logger = logger4;
        controllerBridge.controller = this;
        Logger6.onCreated();
        this.controllerBridge = controllerBridge;
        this.listeners = new LinkedHashSet<>();

        this.listenersLock = new Object();
        // readyListeners and readyLock must exist before the addReadyListener calls further down,
        // which touch both.
        this.readyListeners = new ArrayList<>();
        this.readyLock = new Object();
        this.requestListeners = new ArrayList<>();
        this.requestLock = new Object();
        new LinkedHashMap<>();

        SessionData sessionData = serviceContext.sessionData;
        AliceDynamicConfig stateTracker = new AliceDynamicConfig();
        stateTracker.responseMode = sessionData;
        Logger6.onCreated();
        this.stateTracker = stateTracker;
        this.readyResult = ReadyIdle.INSTANCE;
        this.disposableLock = new Object();
        ConversationStateHandler stateHandler = new ConversationStateHandler();
        stateHandler.controller = this;
        Logger6.onCreated();
        TypedHolder sessionSource = new TypedHolder((byte) 16);
        sessionSource.value = stateHandler;
        Logger6.onCreated();
        this.sessionSource = sessionSource;
        Endpoint endpoint = quarkNative.getLocalEndpoint();
        SessionFactory factory = new SessionFactory();
        factory.endpoint = endpoint;
        factory.endpointFactory = endpointFactory;
        factory.logger = logger4;
        factory.scope = coroutineScope5;
        Logger6.onCreated();
        EventContextHolder eventContextHolder = new EventContextHolder();
        eventContextHolder.analytics = realtimeEventQueue;
        eventContextHolder.adapter = idleState;
        eventContextHolder.metricContext =
                new VoiceConversationMetricContext(null, null);
        Logger6.onCreated();
        this.eventContextHolder = eventContextHolder;
        Endpoint localEndpoint = quarkNative.getLocalEndpoint();
        ConfigSource configSource = serviceContext.configSource;
        VoiceSession voiceSession = new VoiceSession();
        voiceSession.endpoint = localEndpoint;
        voiceSession.settings = configSource;
        voiceSession.logger = logger4;
        ConfigNotifier notifier = voiceSession.notifier = ApplicationUtils.wrapNullable(configSource);
        voiceSession.stateFlow = new ReadOnlyStateFlow(notifier);
        Logger6.onCreated();
        // If readiness is already set, addReadyListener calls voiceSession right away, before
        // this.voiceSession is assigned on the next line.
        addReadyListener(voiceSession);
        this.voiceSession = voiceSession;
        addReadyListener(factory);
        // The controller registers itself for events, ready signals and request events only when
        // connect returns a TokenSuccess with a non-null value; on any other result no capability
        // callbacks reach this controller.
        TokenSubscription token = aliceCapability.connect();
        TokenSuccess success = token instanceof TokenSuccess ? (TokenSuccess) token : null;
        if (success != null && success.value != null) {
            this.aliceCapability.addListener(this);
            this.aliceCapability.addReadyListener(this);
            this.aliceCapability.addRequestListener(this);
        }
        // Starts ConversationStartJob in coroutineScope5 on the background dispatcher, so
        // construction returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch$default(coroutineScope5, DispatcherProvider.background, null, new ConversationStartJob(this, null), 2, null);
        ((CopyOnWriteArrayList) dependencyPair.listeners).add(eventContextHolder);
        // Registering through addListener replays currentState and currentStatus to the holder
        // straight away.
        addListener(eventContextHolder);
    }
    public final VoiceSession voiceSession;
    public final EventContextHolder eventContextHolder;
    public final TypedHolder sessionSource;
    public final QuotaListener quotaListener;
    public final AliceDynamicConfig stateTracker;
    /**
     * Starts as ReadyIdle.
     */
    public volatile ReadyResult readyResult;
    /**
     * Callbacks waiting for readiness; guarded by readyLock and emptied by onAliceReady.
     */
    public final ArrayList<VoidCallback> readyListeners;
    public final ControllerBridge controllerBridge;
    /**
     * Guarded by requestLock; addRequestListener only appends, so duplicates are kept.
     */
    public final ArrayList<RequestListener> requestListeners;

    /**
     * Builds an event source whose event, source and type are all the Unknown values and whose
     * other optional fields are null.
     */
    public static TEventSource unknownEventSource() {
        return new TEventSource(
                TEventSource.EEvent.UnknownEvent,
                TEventSource.ESource.UnknownSource,
                TEventSource.EType.UnknownType,
                null,
                null,
                null,
                null,
                120,
                null);
    }

    /**
     * Queued rather than applied here, so state changes are processed in the same order as the
     * other queued callbacks.
     */
    @Override
    public final void onStateChanged(BaseEvent newState) {
        StateEventAction action = new StateEventAction(newState);
        eventQueue.send(action);
    }

    /**
     * The request, the controller and the options travel in a CompletionCallback that runs only if
     * readiness is set. If readiness is not set, the callback is skipped and a NOT_READY failure
     * is returned. In both cases notifyResult reports StartResultType on success, or passes the
     * error through the mapper on failure. The token is returned unchanged.
     */
    @Override
    public final TokenSubscription startConversation(ConversationRequest newState, RequestOptions requestOptions) {
        analytics.report(StartEvent.INSTANCE);
        CompletionCallback callback = new CompletionCallback((byte) 2);
        callback.first = newState;
        callback.second = this;
        callback.third = requestOptions;
        Logger6.onCreated();
        TokenSubscription token = runWhenReady(callback);
        notifyResult(token, StartResultType.INSTANCE, new LambdaDispatcher2((byte) 13));
        return token;
    }

    @Override
    public final void onReadyEvent(ReadyEvent event) {
        ReadyEventAction action = new ReadyEventAction(event);
        eventQueue.send(action);
    }

    @Override
    public final void onError(ErrorInfo errorInfo, String message) {
        ErrorReceived action = new ErrorReceived(errorInfo, message);
        eventQueue.send(action);
    }

    /**
     * A duplicate returns a DUPLICATE failure and replays nothing. Replay runs inside
     * listenersLock, the lock updateState holds while notifying. A listener added during a change
     * may see the new state twice but cannot miss it.
     */
    public final TokenSubscription addListener(EventListener newListener) {
        synchronized (listenersLock) {
            if (!listeners.add(newListener)) {
                return TokenUtils.failure(ErrorCodes.DUPLICATE, "Duplicate listener");
            }
            newListener.onStateChanged(currentState);
            newListener.onCapabilityState(currentStatus);
        }
        return HandlerUtils.success();
    }

    /**
     * Readiness is checked under readyLock, and onAliceReady marks readiness before taking that
     * lock to flush. So each listener is either queued and later flushed, or called here directly,
     * exactly once. Always returns success.
     */
    public final TokenSuccess addReadyListener(VoidCallback newListener) {
        synchronized (readyLock) {
            if (readinessState.ready.get()) {
                notifyReady(newListener);
            } else {
                readyListeners.add(newListener);
            }
        }
        return HandlerUtils.success();
    }

    @Override
    public final void onReady() {
        eventQueue.send(ReadyAction.INSTANCE);
    }

    public final void addRequestListener(RequestListener listener) {
        synchronized (requestLock) {
            requestListeners.add(listener);
        }
    }

    /**
     * Queued like every other capability callback.
     */
    @Override
    public final void onRequestEvent(SessionEvent event) {
        SessionEventAction action = new SessionEventAction(event);
        eventQueue.send(action);
    }

    /**
     * Returns a NOT_READY failure without invoking the action while readiness is unset; otherwise
     * the action's return value must be a TokenSubscription, because it is cast to one.
     */
    public final TokenSubscription runWhenReady(Function0 action) {
        if (!readinessState.ready.get()) {
            return new TokenFailure(new ErrorDetail(ErrorCodes.NOT_READY, "Alice is not ready yet"));
        }
        return (TokenSubscription) action.invoke();
    }

    /**
     * Routed through onError with an empty message, so failures take the same queued path as
     * errors.
     */
    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        onError(errorInfo, "");
    }

    /**
     * Idle states dispose the held request, but only when leaving a non-idle state, so
     * idle-to-idle changes nothing. Listening, processing and error states are simply stored and
     * broadcast. Any other non-text state is reported as unreachable and dropped without a
     * broadcast. A TextEvent finishes the start-to-listening timing and, only when the previous
     * state was not text, acquires a session.
     */
    public final void updateState(BaseEvent newState) {
        if (newState instanceof IdleConnectionState || newState instanceof IdleState) {
            if (!(currentState instanceof IdleConnectionState) && !(currentState instanceof IdleState)) {
                disposeRequest();
            }
        } else if (!(newState instanceof TextEvent)) {
            if (newState instanceof ListeningState
                    || newState instanceof ProcessingState
                    || newState instanceof ErrorState) {
            } else {
                ErrorReporter3.unreachable();
                return;
            }
        } else {
            // Finished on every TextEvent, including consecutive ones, with the event's payload
            // attached.
            performanceLogger.finish(new PerformanceEvent(
                            "Quark.Performance.V1.Android.Request.Voice.StartToListening"),
                    ((TextEvent) newState).payload);
            // Consecutive TextEvents skip acquisition, so one session covers a run of text events.
            if (!(currentState instanceof TextEvent)) {
                TokenSubscription shouldSendStopAndStart = runner.acquireSession();
                TokenSubscription token;
                // Failure statuses map as follows: NotReadyStatus gives CAPABILITY_NOT_READY,
                // ErrorStatus gives CAPABILITY_ERROR with its message, ReadyStatus gives success
                // with no disposable stored, and SuccessStatus gives a failure wrapping
                // SuccessResult.
                if (shouldSendStopAndStart instanceof TokenFailure) {
                    ResultStatus status = (ResultStatus) ((TokenFailure) shouldSendStopAndStart).value;
                    if (status instanceof NotReadyStatus) {
                        token = TokenUtils.failure(ErrorCodes.CAPABILITY_NOT_READY, "Alice capability is not ready yet");
                    } else if (status instanceof ErrorStatus) {
                        token = TokenUtils.failure(ErrorCodes.CAPABILITY_ERROR, status.message);
                    } else if (status instanceof ReadyStatus) {
                        token = HandlerUtils.success();
                    } else if (status instanceof SuccessStatus) {
                        SuccessResult result = new SuccessResult();
                        Logger6.onCreated();
                        token = new TokenFailure(result);
                    } else {
                        ErrorReporter3.unreachable();
                        return;
                    }
                } else if (shouldSendStopAndStart instanceof TokenSuccess) {
                    // On success the disposable is kept so that a later return to idle can release
                    // the session.
                    synchronized (disposableLock) {
                        requestDisposable = (Disposable) ((TokenSuccess) shouldSendStopAndStart).value;
                    }
                    token = HandlerUtils.success();
                } else {
                    ErrorReporter3.unreachable();
                    return;
                }
                // Example: current ListeningState and new TextEvent, with acquisition returning
                // NotReadyStatus. currentState becomes the TextEvent, handleFailure stops the
                // conversation and sends onError to the listeners, and the code below still
                // broadcasts the TextEvent.
                TokenFailure errorToken = token instanceof TokenFailure ? (TokenFailure) token : null;
                if (errorToken != null && errorToken.value != null) {
                    // Set before handleFailure so that anything reached from it already sees the
                    // TextEvent.
                    currentState = newState;
                    handleFailure((ErrorInfo) errorToken.value, "");
                }
            }
        }
        // Reached for every accepted state, failed acquisition included; the state is written
        // before the lock is taken, and listeners are then notified while it is held.
        currentState = newState;
        synchronized (listenersLock) {
            Iterator<EventListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChanged(newState);
            }
        }
    }

    /**
     * A success with a non-null value is reported only when resultType is non-null, so
     * handleFailure, which passes null, reports successes never. A failure with a non-null value
     * is turned into an event by errorHandler and reported as an error. Any other token reports
     * nothing.
     */
    public final void notifyResult(TokenSubscription token, ResultEventType resultType, Function1 errorHandler) {
        TokenSuccess success = token instanceof TokenSuccess ? (TokenSuccess) token : null;
        if (success != null && success.value != null && resultType != null) {
            analytics.report(resultType);
        }
        TokenFailure errorToken = token instanceof TokenFailure ? (TokenFailure) token : null;
        if (errorToken != null && errorToken.value != null) {
            analytics.reportError((ResultEventType) errorHandler.invoke((ErrorInfo) errorToken.value));
        }
    }

    /**
     * Order: cancel the pending start-to-listening timing, report the error, stop the voice
     * conversation, which logs its own analytics and runs the stop action if ready, then tell each
     * listener through onError.
     */
    public final void handleFailure(ErrorInfo errorInfo, String message) {
        performanceLogger.cancel(new PerformanceEvent(
                "Quark.Performance.V1.Android.Request.Voice.StartToListening"));
        TokenFailure failureToken = new TokenFailure(errorInfo);
        notifyResult(failureToken, null, new LambdaDispatcher2((byte) 11));
        stopVoiceConversation();
        synchronized (listenersLock) {
            Iterator<EventListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onError(errorInfo, message);
            }
        }
    }

    /**
     * readinessState is marked before readyLock is taken, which lets addReadyListener call late
     * arrivals directly instead of queueing them after the flush.
     */
    public final void onAliceReady() {
        performanceLogger.finish(new PerformanceEvent(
                "Quark.Performance.V1.Android.Start.ToAliceReady"), null);
        readinessState.markReady();
        synchronized (readyLock) {
            // Each queued callback is run through notifyReady, and the list is cleared inside the
            // same lock, so none is called twice.
            for (VoidCallback listener : (List<VoidCallback>) CollectionsKt.G0(readyListeners)) {
                notifyReady(listener);
            }
            readyListeners.clear();
        }
    }

    /**
     * Any Throwable from the callback is caught and only logged, so one failing listener does not
     * stop the flush loop in onAliceReady; the logged line names the listener, not the exception.
     */
    public final void notifyReady(VoidCallback listener) {
        Object result;
        try {
            listener.onReady();
            result = Unit.INSTANCE;
        } catch (Throwable ex) {
            result = ResultKt.createFailure(ex);
        }

        Throwable ex = ResultHolder.exceptionOrNull(result);
        if (ex != null) {
            logger.e("Alice", "Failed to invoke onAliceReady on " + listener);
        }
    }

    /**
     * Queued; currentStatus is not updated here.
     */
    @Override
    public final void onCapabilityState(CapabilityState status) {
        CapabilityStateChangedEvent action = new CapabilityStateChangedEvent(status);
        eventQueue.send(action);
    }

    /**
     * A listener that was never added, or was already removed, gives a NOT_FOUND failure.
     */
    public final TokenSubscription removeListener(EventListener listener) {
        synchronized (listenersLock) {
            if (!listeners.remove(listener)) {
                return TokenUtils.failure(ErrorCodes.NOT_FOUND, "Attempt to remove a non-existent object");
            }
        }
        return HandlerUtils.success();
    }

    /**
     * Same pattern as startConversation: report StopEvent, run a CompletionCallback holding the
     * controller, options and key once readiness is set, then report StopResultType or the mapped
     * error. The token is returned unchanged.
     */
    public final TokenSubscription startSession(String key, RequestOptionsText options) {
        analytics.report(StopEvent.INSTANCE);
        CompletionCallback callback = new CompletionCallback((byte) 3);
        callback.first = this;
        callback.second = options;
        callback.third = key;
        Logger6.onCreated();
        TokenSubscription token = runWhenReady(callback);
        notifyResult(token, StopResultType.INSTANCE, new LambdaDispatcher2((byte) 14));
        return token;
    }

    public final TokenSubscription startVoiceConversation(StartRequest request) {
        // Taken before any logging, so the start time passed to the action includes the analytics
        // work done here.
        long startTimeNanos = SystemClock.elapsedRealtimeNanos();
        EventContextHolder logger3 = eventContextHolder;
        RequestMeta requestMeta = request.meta;
        // Replaces the shared metric context with one built from the request's meta.
        // stopVoiceConversation later reads this same context, so stop events carry the
        // identifiers of the latest start.
        logger3.metricContext = new VoiceConversationMetricContext(
                null, requestMeta);

        VoiceConversationMetricContext context = logger3.metricContext;
        AnalyticsSink logger4 = logger3.analytics;
        String requestId = context.requestId;
        String deviceId = context.deviceId;
        String eventSource = context.eventSource;
        String eventSourceType = context.eventSourceType;
        String eventName = context.eventName;
        String devicePlatform = context.devicePlatform;
        // Only non-null context fields become diagnostics; for example a context with just a
        // request id produces a map holding only request_id.
        DiagnosticsMap diagnostics = new DiagnosticsMap();
        if (requestId != null) {
            diagnostics.put("request_id", requestId);
        }

        if (deviceId != null) {
            diagnostics.put("device_id", deviceId);
        }

        if (eventSource != null) {
            diagnostics.put("event_source", eventSource);
        }

        if (eventSourceType != null) {
            diagnostics.put("event_source_type", eventSourceType);
        }

        if (eventName != null) {
            diagnostics.put("event_name", eventName);
        }

        if (devicePlatform != null) {
            diagnostics.put("device_platform", devicePlatform);
        }

        DiagnosticsMap diagnosticsMap3 = diagnostics.build();
        logger4.report(new CoreFailureEvent("Core.StartVoiceConversation", diagnosticsMap3, true));
        StartConversationAction startAction = new StartConversationAction((byte) 0);
        startAction.controller = ConversationController.this;
        startAction.request = request;
        startAction.startTimeNanos = startTimeNanos;
        Logger6.onCreated();
        // When readiness is unset the action is skipped, and the NOT_READY failure leads to the
        // Failed event below.
        TokenSubscription controllerReturnResult = runWhenReady(startAction);
        TokenSuccess successLoggedToken = controllerReturnResult instanceof TokenSuccess
                ? (TokenSuccess) controllerReturnResult
                : null;

        // Success is logged only when the token carries a non-null value; the context is the same
        // object read above.
        if (successLoggedToken != null && successLoggedToken.value != null) {
            AnalyticsSink analyticsLogger = logger3.analytics;
            String okRequestId = context.requestId;
            String okDeviceId = context.deviceId;
            String okEventSource = context.eventSource;
            String okEventSourceType = context.eventSourceType;
            String okEventName = context.eventName;
            String okDevicePlatform = context.devicePlatform;
            DiagnosticsMap okDiagnostics = new DiagnosticsMap();
            if (okRequestId != null) {
                okDiagnostics.put("request_id", okRequestId);
            }

            if (okDeviceId != null) {
                okDiagnostics.put("device_id", okDeviceId);
            }

            if (okEventSource != null) {
                okDiagnostics.put("event_source", okEventSource);
            }

            if (okEventSourceType != null) {
                okDiagnostics.put("event_source_type", okEventSourceType);
            }

            if (okEventName != null) {
                okDiagnostics.put("event_name", okEventName);
            }

            if (okDevicePlatform != null) {
                okDiagnostics.put("device_platform", okDevicePlatform);
            }

            DiagnosticsMap finalOkDiagnostics = okDiagnostics.build();
            analyticsLogger.report(new CoreFailureEvent("Core.StartVoiceConversationOk", finalOkDiagnostics, false));
        }

        TokenFailure failureToken = controllerReturnResult instanceof TokenFailure
                ? (TokenFailure) controllerReturnResult
                : null;

        // The error's message goes into the diagnostics under "message" together with the non-null
        // context fields. Either way the caller gets the token unchanged.
        if (failureToken != null && failureToken.value != null) {
            ErrorInfo errorInfo = (ErrorInfo) failureToken.value;
            AnalyticsSink failureAnalyticsLogger = logger3.analytics;
            String errorMessage = errorInfo.message();
            String failureRequestId = context.requestId;
            String failureDeviceId = context.deviceId;
            String failureEventSource = context.eventSource;
            String failureEventSourceType = context.eventSourceType;
            String failureEventName = context.eventName;
            String failureDevicePlatform = context.devicePlatform;

            DiagnosticsMap errorDiagnostics = new DiagnosticsMap();
            errorDiagnostics.put("message", errorMessage);
            if (failureRequestId != null) {
                errorDiagnostics.put("request_id", failureRequestId);
            }

            if (failureDeviceId != null) {
                errorDiagnostics.put("device_id", failureDeviceId);
            }

            if (failureEventSource != null) {
                errorDiagnostics.put("event_source", failureEventSource);
            }

            if (failureEventSourceType != null) {
                errorDiagnostics.put("event_source_type", failureEventSourceType);
            }

            if (failureEventName != null) {
                errorDiagnostics.put("event_name", failureEventName);
            }

            if (failureDevicePlatform != null) {
                errorDiagnostics.put("device_platform", failureDevicePlatform);
            }

            DiagnosticsMap finalErrorDiagnostics = errorDiagnostics.build();
            failureAnalyticsLogger.reportError(new CoreFailureEvent("Core.StartVoiceConversationFailed", finalErrorDiagnostics, true));
            return controllerReturnResult;
        }

        return controllerReturnResult;
    }

    /**
     * Nulling the field under the lock makes a second call a no-op, so a repeated return to idle
     * can't dispose a session twice.
     */
    public final void disposeRequest() {
        synchronized (disposableLock) {
            Disposable disposable = requestDisposable;
            if (disposable != null) {
                disposable.dispose();
            }

            requestDisposable = null;
        }
    }

    /**
     * Cancels the start-to-listening timing, then logs the stop with the context left by the
     * latest startVoiceConversation. Before any start that is the constructor's context. The stop
     * action runs only when readiness is set. The outcome is logged as Ok or Failed, and the
     * result is returned unchanged.
     */
    public final TokenSubscription stopVoiceConversation() {
        performanceLogger.cancel(new PerformanceEvent(
                "Quark.Performance.V1.Android.Request.Voice.StartToListening"));

        EventContextHolder stopLogger = eventContextHolder;
        VoiceConversationMetricContext stopContext = stopLogger.metricContext;
        AnalyticsSink stopAnalytics = stopLogger.analytics;

        String contextRequestId = stopContext.requestId;
        String contextDeviceId = stopContext.deviceId;
        String contextEventSource = stopContext.eventSource;
        String contextEventSourceType = stopContext.eventSourceType;
        String contextEventName = stopContext.eventName;
        String contextDevicePlatform = stopContext.devicePlatform;

        DiagnosticsMap stopStartDiagnostics = new DiagnosticsMap();

        if (contextRequestId != null) {
            stopStartDiagnostics.put("request_id", contextRequestId);
        }

        if (contextDeviceId != null) {
            stopStartDiagnostics.put("device_id", contextDeviceId);
        }

        if (contextEventSource != null) {
            stopStartDiagnostics.put("event_source", contextEventSource);
        }

        if (contextEventSourceType != null) {
            stopStartDiagnostics.put("event_source_type", contextEventSourceType);
        }

        if (contextEventName != null) {
            stopStartDiagnostics.put("event_name", contextEventName);
        }

        if (contextDevicePlatform != null) {
            stopStartDiagnostics.put("device_platform", contextDevicePlatform);
        }

        DiagnosticsMap stopStartDiagnosticsFinal = stopStartDiagnostics.build();
        stopAnalytics.report(new CoreFailureEvent("Core.StopVoiceConversation", stopStartDiagnosticsFinal, true));

        ConversationStopAction stopAction = new ConversationStopAction((byte) 0);
        stopAction.controller = this;
        Logger6.onCreated();

        TokenSubscription stopResult = runWhenReady(stopAction);
        TokenSuccess stopSuccess = stopResult instanceof TokenSuccess
                ? (TokenSuccess) stopResult : null;

        if (stopSuccess != null && stopSuccess.value != null) {
            AnalyticsSink okLogger = stopLogger.analytics;
            String okRequestId = stopContext.requestId;
            String okDeviceId = stopContext.deviceId;
            String okEventSource = stopContext.eventSource;
            String okEventSourceType = stopContext.eventSourceType;
            String okEventName = stopContext.eventName;
            String okDevicePlatform = stopContext.devicePlatform;

            DiagnosticsMap okDiagnostics = new DiagnosticsMap();

            if (okRequestId != null) {
                okDiagnostics.put("request_id", okRequestId);
            }

            if (okDeviceId != null) {
                okDiagnostics.put("device_id", okDeviceId);
            }

            if (okEventSource != null) {
                okDiagnostics.put("event_source", okEventSource);
            }

            if (okEventSourceType != null) {
                okDiagnostics.put("event_source_type", okEventSourceType);
            }

            if (okEventName != null) {
                okDiagnostics.put("event_name", okEventName);
            }

            if (okDevicePlatform != null) {
                okDiagnostics.put("device_platform", okDevicePlatform);
            }

            DiagnosticsMap okFinal = okDiagnostics.build();
            okLogger.report(new CoreFailureEvent("Core.StopVoiceConversationOk", okFinal, true));
        }

        TokenFailure stopFailure = stopResult instanceof TokenFailure
                ? (TokenFailure) stopResult : null;

        if (stopFailure != null && stopFailure.value != null) {
            ErrorInfo errorInfo = (ErrorInfo) stopFailure.value;
            AnalyticsSink errLogger = stopLogger.analytics;
            String errMsg = errorInfo.message();
            String errRequestId = stopContext.requestId;
            String errDeviceId = stopContext.deviceId;
            String errEventSource = stopContext.eventSource;
            String errEventSourceType = stopContext.eventSourceType;
            String errEventName = stopContext.eventName;
            String errDevicePlatform = stopContext.devicePlatform;

            DiagnosticsMap errStartDiagnostics = new DiagnosticsMap();
            // Stop failures carry the error text under "msg".
            errStartDiagnostics.put("msg", errMsg);
            if (errRequestId != null) errStartDiagnostics.put("request_id", errRequestId);
            if (errDeviceId != null) errStartDiagnostics.put("device_id", errDeviceId);
            if (errEventSource != null) errStartDiagnostics.put("event_source", errEventSource);
            if (errEventSourceType != null) errStartDiagnostics.put("event_source_type", errEventSourceType);
            if (errEventName != null) errStartDiagnostics.put("event_name", errEventName);
            if (errDevicePlatform != null) errStartDiagnostics.put("device_platform", errDevicePlatform);

            DiagnosticsMap errDiagnostics = errStartDiagnostics.build();
            errLogger.reportError(new CoreFailureEvent("Core.StopVoiceConversationFailed", errDiagnostics, true));
            return stopResult;
        }

        return stopResult;
    }
}
