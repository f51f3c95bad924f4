/*
 * Builds asynchronous card-binding operations. Three request methods each install a fresh
 * ProbeGuard in the shared probeGuard field and wrap a card request plus a result callback in a
 * timed builder whose timeout comes from clock.timeout. Two of them also attach a recovery step;
 * all three map the outcome and complete the chain with a ResultHandler that points back at this
 * repository. verifyBinding skips that path: it fills a VerifyBindingRequest from the session id
 * and payment parameters, executes it through the validator's API in retryOnce mode, and reports
 * an analytics event for the resulting operation.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CardBindingRepository {
    public String sessionId;
    public BindingValidator validator;
    public String sessionToken;
    public DataStore store;
    public EventReporter eventReporter;
    public int retryCount;
    public BindingConfig config;
    public ProbeGuard probeGuard;
    public TimeoutSettings clock;
    public RequestHandler handler;
    public ApiClient client;
    public BindingTracker tracker;
    public TaskScheduler scheduler;
    public LazyDependencyFactoryTask dependencyTask;
    public ResultSink resultSink;
    public RsaSigner signer;
    public boolean isLoading;

    /**
     * Wraps the same callbacks in two adapters (kinds 2 and 3) that feed one PlayableMapper
     * together with resultSink, so both adapter paths end at the same callbacks object.
     */
    public final Operation requestWithCallbacks(String cardId, BindingCallbacks callbacks) {
        Object companion = PlayableMapper.companion;
        CallbackAdapter primaryAdapter = new CallbackAdapter((byte) 2);
        primaryAdapter.callbacks = callbacks;
        Logger8.trace();
        CallbackAdapter secondaryAdapter = new CallbackAdapter((byte) 3);
        secondaryAdapter.callbacks = callbacks;
        Logger8.trace();
        ResultSink resultSink = this.resultSink;
        PlayableMapper mapper = new PlayableMapper(primaryAdapter, secondaryAdapter, resultSink);
        // Each call replaces probeGuard, so only the latest request's guard is reachable from this
        // repository; the same instance is handed to the AdComponent below.
        ProbeGuard probeGuard = new ProbeGuard(0);
        this.probeGuard = probeGuard;
        TimeoutSettings clock = this.clock;
        LongValue timeoutStep = new LongValue((byte) 10, 1000L);
        Long timeout = clock.timeout;
        AdComponent adComponent = new AdComponent(null, timeoutStep, timeout, probeGuard, (byte)1);
        CardRequestLambda cardRequest = new CardRequestLambda((byte) 2);
        cardRequest.repository = this;
        cardRequest.cardId = cardId;
        Logger8.trace();
        MapperRequestLambda mapperRequest = new MapperRequestLambda((byte) 1);
        mapperRequest.mapper = mapper;
        Logger8.trace();
        // The chain is built from the card request and the mapper lambda under adComponent's
        // timing, and its outcome is mapped by ResponseMapper kind 5 before the handler receives
        // it.
        RequestChain chain = MediaUtils.createTimedBuilderDefault(cardRequest, mapperRequest, adComponent).map(new ResponseMapper((byte) 5));
        ResultHandler resultHandler = new ResultHandler((byte) 3);
        resultHandler.repository = this;
        Logger8.trace();
        return chain.complete(resultHandler);
    }

    /**
     * Same timed setup as requestWithCallbacks, but the request task also carries the description,
     * results go to a single listener, and a DatabaseAction keyed by cardId serves as the chain's
     * recovery step.
     */
    public final Operation requestWithDescription(String cardId, String description, BindingListener listener) {
        ProbeGuard probeGuard = new ProbeGuard(0);
        this.probeGuard = probeGuard;
        TimeoutSettings clock = this.clock;
        LongValue timeoutStep = new LongValue((byte) 10, 1000L);
        Long timeout = clock.timeout;
        AdComponent adComponent = new AdComponent(null, timeoutStep, timeout, probeGuard, (byte)1);
        ActionTask2 requestTask = new ActionTask2((byte) 13);
        requestTask.first = this;
        requestTask.second = cardId;
        requestTask.third = description;
        Logger8.trace();
        ListenerLambda listenerCallback = new ListenerLambda((byte) 1);
        listenerCallback.listener = listener;
        Logger8.trace();
        Request src = MediaUtils.createTimedBuilderDefault(requestTask, listenerCallback, adComponent);
        DatabaseAction fallback = new DatabaseAction((byte) 11);
        fallback.argument = cardId;
        Logger8.trace();
        // recover wraps src with the fallback; the null and 5 are passed through as given, and the
        // recovered result is mapped by RowResultMapper kind 29.
        RequestChain chain = RequestChain.recover(src, fallback, null, 5).map(new RowResultMapper((byte) 29));
        ResultHandler resultHandler = new ResultHandler((byte) 0);
        resultHandler.repository = this;
        Logger8.trace();
        return chain.complete(resultHandler);
    }

    /**
     * Uses card request kind 1, recovers with ResponseMapper kind 3 instead of a database action,
     * and maps the result with ResponseMapper kind 4.
     */
    public final Operation requestWithRetry(String cardId, BindingListener listener) {
        ProbeGuard probeGuard = new ProbeGuard(0);
        this.probeGuard = probeGuard;
        TimeoutSettings clock = this.clock;
        LongValue timeoutStep = new LongValue((byte) 10, 1000L);
        Long timeout = clock.timeout;
        AdComponent adComponent = new AdComponent(null, timeoutStep, timeout, probeGuard, (byte)1);
        CardRequestLambda cardRequest = new CardRequestLambda((byte) 1);
        cardRequest.repository = this;
        cardRequest.cardId = cardId;
        Logger8.trace();
        ListenerLambda listenerCallback = new ListenerLambda((byte) 3);
        listenerCallback.listener = listener;
        Logger8.trace();
        Request src = MediaUtils.createTimedBuilderDefault(cardRequest, listenerCallback, adComponent);
        RequestChain chain = RequestChain.recover(src, new ResponseMapper((byte) 3), null, 5).map(new ResponseMapper((byte) 4));
        ResultHandler resultHandler = new ResultHandler((byte) 2);
        resultHandler.repository = this;
        Logger8.trace();
        return chain.complete(resultHandler);
    }

    /**
     * Unlike the request methods, this one neither touches probeGuard nor uses the timed builder.
     * paymentMethodParams must be non-null because its first and second fields are read directly.
     */
    public final Operation verifyBinding(
            String cardId,
            String cardName,
            String cardType,
            PaymentMethodParams paymentMethodParams,
            OwnerInfo owner,
            boolean isNew,
            String extraFirst,
            String extraSecond
    ) {
        String sessionId = this.sessionId;
        String paymentFirst = paymentMethodParams.first;
        String paymentSecond = paymentMethodParams.second;
        VerifyBindingRequest request = new VerifyBindingRequest();
        request.cardId = cardId;
        request.sessionId = sessionId;
        request.cardType = cardType;
        request.cardName = cardName;
        request.paymentFirst = paymentFirst;
        request.paymentSecond = paymentSecond;
        request.owner = owner;
        request.isNew = isNew;
        request.extraFirst = extraFirst;
        request.extraSecond = extraSecond;
        Logger8.trace();
        BindingValidator validator = this.validator;
        ResultSink resultSink = this.resultSink;
        // This one empty map fills both parameter positions of createEvent, alongside the
        // description key.
        LinkedHashMap params = new LinkedHashMap();
        ParamType paramType = ParamType.integer;
        AnalyticsEvent event = AnalyticsUtils.createEvent("Верификация новой карты при привязке через Vera", params, "description", params);

        // Each reported event gets the next eventus id.
        LongValue eventusId = EventCounters.eventus;
        // The counter lives in EventCounters, so every event that uses it sees the increment. For
        // example, a value of 5 becomes 6, and the event then stores idPrefix() followed by 6
        // under the key eventus_id.
        eventusId.value = AnalyticsUtils.add(1, eventusId.value);
        event.put(KeyboardTheme.idPrefix() + eventusId.value, "eventus_id");

        event.setName("verify_binding");
        ServiceLocator3 locator = new ServiceLocator3("verify_binding", event);
        MappingFunction2 mapping = new MappingFunction2((byte) 10);

        // The event is sent for the same Operation that is returned. resultSink must really be an
        // EventReporter, otherwise the cast throws ClassCastException.
        Operation result = validator.api.execute(request, mapping, RetryMode.retryOnce);
        ((EventReporter) resultSink).sendEvent(locator, result);
        return result;
    }
}
