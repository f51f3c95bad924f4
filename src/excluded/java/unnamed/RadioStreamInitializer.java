/*
 * One Function1 whose mode byte, fixed at construction, picks one of twenty-nine numbered cases or
 * a default in invoke. The cases describe queue commands as strings, build radio-stream
 * repositories, interactors and network APIs from a ServiceScope, register Gson adapters, convert
 * payment-method data and forward lifecycle calls to a session. Which argument type invoke expects
 * depends on the mode, so a mismatched argument fails its cast with ClassCastException. Modes call
 * on each other: case 7 creates an instance in mode 10 to configure the request's GsonBuilder.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.yandex.music.shared.radio.model.parsers.adapter.RadioAdapters;
import com.yandex.music.shared.radio.stream.queue.data.RadioStreamApi;
import com.yandex.music.shared.radio.stream.queue.recommendation.data.RadioStreamRecommendationApi;
import com.yandex.music.shared.radio.stream.telemetry.data.RadioStreamTelemetryApi;
import com.yandex.music.shared.radio.stream.widget.data.RadioStreamWidgetApi;
import com.yandex.music.shared.radio.stream.widget.data.RadioStreamWidgetJsonAdapter;
import com.yandex.xplat.payment.sdk.AvailableMethods;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobKt;

public final class RadioStreamInitializer implements Function1 {

    /**
     * Set once per instance; invoke branches on it on every call.
     */
    public final byte mode;

    public RadioStreamInitializer(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p) {
        byte mode = this.mode;
        // Stays false and serves only as the default for one of the pay-support flags in case 21.
        boolean bool = false;
        switch (mode) {
            // Cases 0 to 3 build a label by joining a command word with the command's string form,
            // e.g. "restart " followed by the restart command's toString.
            case 0: {
                return "restart " + ((RestartCommand) p);
            }

            case 1: {
                return "preview " + ((PreviewCommand) p);
            }

            case 2: {
                return "next " + ((NextCommand) p);
            }

            case 3: {
                return "setQueuePosition " + ((SetQueuePositionCommand) p);
            }

            case 4: {
                // Cases 4 to 16 build objects for a dependency scope: get returns a resolved
                // dependency, while lazy returns a LazyValue handle instead.
                final QueueSourceInfo queueSourceInfo = (QueueSourceInfo) ((ServiceScope) p).get(ClassRefs.of(QueueSourceInfo.class));
                final QueueInteractor interactor = new QueueInteractor();
                Logger.trace();
                return interactor;
            }

            case 5: {
                final ServiceScope radioApi = (ServiceScope) p;
                final QueueInteractor interactor = (QueueInteractor) radioApi.get(ClassRefs.of(QueueInteractor.class));
                radioApi.lazy(ClassRefs.of(QueueEventLogger.class));
                final QueueController q = new QueueController((byte) 0);
                Logger.trace();
                return q;
            }

            case 6: {
                final RadioStreamApi api = (RadioStreamApi) ((ServiceScope) p).get(ClassRefs.of(RadioStreamApi.class));
                final QueueRepository queue = new QueueRepository();
                queue.api = api;
                Logger.trace();
                return queue;
            }

            case 7: {
                final NetworkApiFactory networkApiFactory = (NetworkApiFactory) ((ServiceScope) p).get(ClassRefs.of(NetworkApiFactory.class));
                // The recommendation API is built through the factory's request builder, with a
                // mode-10 instance as the GsonBuilder callback and a ConfigValueFactory in mode
                // 21; the other arguments are passed through as given.
                return (RadioStreamRecommendationApi) NetworkApiFactory.createRequest(networkApiFactory,
                                null, new RadioStreamInitializer((byte) 10),
                                new ConfigValueFactory((byte) 21), null, 51)
                                .build().create(RadioStreamRecommendationApi.class);
            }

            case 8: {
                final ServiceScope radioApi = (ServiceScope) p;
                final Object companion = RecommendationRepository.Companion;
                final RadioStreamRecommendationApi api = (RadioStreamRecommendationApi) radioApi.get(ClassRefs.of(RadioStreamRecommendationApi.class));
                final RecommendationMapper adapter = (RecommendationMapper) radioApi.get(ClassRefs.of(RecommendationMapper.class));
                final RecommendationRepository recommendation = new RecommendationRepository((byte) 0);
                recommendation.api = api;
                Logger.trace();
                return recommendation;
            }

            case 9: {
                final ServiceScope radioApi = (ServiceScope) p;
                radioApi.lazy(ClassRefs.of(RecommendationRepository.class));
                final QueueEventLogger logger = new QueueEventLogger();
                Logger.trace();
                return logger;
            }

            // Acts as the builder-configuration callback from case 7; it returns Unit because the
            // caller needs only the side effect on the GsonBuilder.
            case 10: {
                RadioAdapters.register((GsonBuilder) p);
                return Unit.INSTANCE;
            }

            case 11: {
                final RadioStreamTelemetryApi api = (RadioStreamTelemetryApi) ((ServiceScope) p).get(ClassRefs.of(RadioStreamTelemetryApi.class));
                final TelemetryRepository provider = new TelemetryRepository();
                provider.api = api;
                Logger.trace();
                return provider;
            }

            case 12: {
                final ServiceScope radioApi = (ServiceScope) p;
                // The telemetry interactor holds its three dependencies as LazyValue handles. It
                // gets its own named scope that joins a new parentless Job with the IO dispatcher.
                final LazyValue telemetryApi = radioApi.lazy(ClassRefs.of(TelemetryRepository.class));
                final LazyValue avoledScope = radioApi.lazy(ClassRefs.of(AppScope.class));
                final LazyValue repository = radioApi.lazy(ClassRefs.of(OwnerRef.class));
                final TelemetryPollingInteractor interactor = new TelemetryPollingInteractor();
                interactor.telemetryRepository = telemetryApi;
                interactor.appScope = avoledScope;
                interactor.ownerRef = repository;
                interactor.scope = MapFactory.create("TelemetryPollingInteractor",
                        kotlin.coroutines.e.a(JobKt.Job(null), CoroutineDispatchers.IO));
                Logger.trace();
                return interactor;
            }

            case 13: {
                final RadioStreamWidgetApi api = (RadioStreamWidgetApi) ((ServiceScope) p).get(ClassRefs.of(RadioStreamWidgetApi.class));
                final WidgetRepository provider = new WidgetRepository();
                provider.api = api;
                Logger.trace();
                return provider;
            }

            case 14: {
                final OwnerRef radioApi = (OwnerRef) ((ServiceScope) p).get(ClassRefs.of(OwnerRef.class));
                final DeviceStatePoller impl = new DeviceStatePoller();
                impl.source = radioApi;
                Logger.trace();
                return impl;
            }

            case 15: {
                final ServiceScope radioApi = (ServiceScope) p;
                final LazyValue widgetApi = radioApi.lazy(ClassRefs.of(WidgetRepository.class));
                final LazyValue avoledScope = radioApi.lazy(ClassRefs.of(AppScope.class));
                final LazyValue repository = radioApi.lazy(ClassRefs.of(DeviceStatePoller.class));
                final WidgetPollingInteractorImpl interactor = new WidgetPollingInteractorImpl();
                interactor.widgetRepository = widgetApi;
                interactor.appScope = avoledScope;
                interactor.poller = repository;
                // Same pattern as case 12, but on the default dispatcher.
                interactor.scope = MapFactory.create("WidgetPollingInteractorImpl",
                        kotlin.coroutines.e.a(JobKt.Job(null), CoroutineDispatchers.DEFAULT));
                // The state is seeded with WidgetContent.INITIAL, so it holds a value from the
                // start.
                interactor.state = ApplicationUtils.wrapNullable(WidgetContent.INITIAL);
                Logger.trace();
                return interactor;
            }

            case 16: {
                final RadioRepository repository = (RadioRepository) ((ServiceScope) p).get(ClassRefs.of(RadioRepository.class));
                final WidgetUseCase useCase = new WidgetUseCase((byte) 1);
                Logger.trace();
                return useCase;
            }

            case 17: {
                final GsonBuilder gsonBuilder = (GsonBuilder) p;
                // Attaches RadioStreamWidgetJsonAdapter for WidgetData to the supplied builder;
                // this is the widget counterpart of case 10.
                gsonBuilder.c(WidgetData.class, new RadioStreamWidgetJsonAdapter());
                return Unit.INSTANCE;
            }

            case 18: {
                ((Callback) p).call();
                return Unit.INSTANCE;
            }

            case 19: {
                // Returns the same Long it receives.
                Long l = (Long) p;
                l.longValue();
                return l;
            }

            case 20: {
                // Converts a raw response into AvailableMethods. The method list and two support
                // flags pass through unchanged. The two sbp flags come from whether the response
                // holds the "sbp_qr" and "sbp_token" methods, and the last flag is always false.
                final RawPaymentMethodsResponse paymentMethod = (RawPaymentMethodsResponse) p;
                final Object creator = AvailableMethods.CREATOR;
                return new AvailableMethods(paymentMethod.paymentMethods, paymentMethod.applePaySupported,
                        paymentMethod.googlePaySupported,
                        PaymentMethodUtils.hasMethod(paymentMethod, "sbp_qr"),
                        PaymentMethodUtils.hasMethod(paymentMethod, "sbp_token"), false);
            }

            case 21: {
                // Parses a JSON object into a RawPaymentMethodsResponse. Missing boolean keys
                // default to false and missing lists to empty, so {} yields two false flags and no
                // methods.
                final JsonObjectNode data = ((JsonNode) p).asObject();
                String status = data.getString("status");
                Boolean googlePaySupportedBoolean = data.getBoolean("google_pay_supported");
                boolean googlePaySupported = googlePaySupportedBoolean != null ?
                        googlePaySupportedBoolean : false;
                Boolean applePaySupportedBoolean = data.getBoolean("apple_pay_supported");
                boolean applePaySupported = applePaySupportedBoolean != null ? applePaySupportedBoolean : bool;
                List paymentMethodElementList = new ArrayList();
                List paymentMethodListJson = data.getList("payment_methods");
                if (paymentMethodListJson != null) {
                    paymentMethodElementList = paymentMethodListJson;
                }
                List enabledMethodsElementList = new ArrayList();
                List enabledMethodsListJson = data.getList("enabled_payment_methods");
                if (enabledMethodsListJson != null) {
                    enabledMethodsElementList = enabledMethodsListJson;
                }
                final ArrayList availableMethods = new ArrayList();
                for (JsonNode element : (List<JsonNode>) paymentMethodElementList) {
                    availableMethods.add(CommonHelpers.deserializeJsonItem(element,
                            new ParserFunction((byte) 5)).value());
                }
                final ArrayList enabledMethods = new ArrayList();
                final JsonArrayBuilder payloads = new JsonArrayBuilder();
                for (JsonNode element : (List<JsonNode>) enabledMethodsElementList) {
                    final EnabledPaymentMethod method = (EnabledPaymentMethod) CommonHelpers.deserializeJsonItem(element,
                            new ByteDispatchFunction((byte) 17)).value();
                    // When a method has a payload, its type is written into that payload object
                    // under "method" and the payload is collected; every method, with or without a
                    // payload, still goes into enabledMethods.
                    final JsonObjectNode jsonObject = method.payload;
                    if (jsonObject != null) {
                        final String type = method.type;
                        final JsonString typeValue = new JsonString(type);
                        jsonObject.fields.put("method", typeValue);
                        payloads.add(jsonObject);
                    }
                    enabledMethods.add(method);
                }
                // All collected payloads are encoded into one JSON string, which becomes the
                // response's last constructor argument.
                final String errorStr = (String) ((Function1) JsonEncoding.DEFAULT.encoder.toJson).invoke(payloads);
                return new RawPaymentMethodsResponse(status, googlePaySupported, applePaySupported, availableMethods, enabledMethods, errorStr);
            }

            // Cases 22 to 28 each forward one lifecycle call to the session and return Unit.
            case 22: {
                ((AliceSession) p).stopListening();
                return Unit.INSTANCE;
            }

            case 23: {
                // The session is wrapped in an ActionCallback, which runs against the owner's
                // reader controller only when one is present; with no controller nothing happens.
                final AliceSession session = (AliceSession) p;
                final SessionStage[] stages = SessionStage.values();
                final ActionCallback callback = new ActionCallback((byte) 22);
                callback.session = session;
                Logger.trace();
                final ReaderController controller = (ReaderController)
                        session.owner.state.controller;
                if (controller != null) {
                    callback.invoke(controller);
                }
                return Unit.INSTANCE;
            }

            case 24: {
                ((AliceSession) p).restart();
                return Unit.INSTANCE;
            }

            case 25: {
                // Enables the owner's reader controller if there is one; a null controller is
                // skipped.
                final ReaderController controller = (ReaderController)
                        ((AliceSession) p).owner.state.controller;
                if (controller != null) {
                    controller.setEnabledFlag(true);
                }
                return Unit.INSTANCE;
            }

            case 26: {
                ((AliceSession) p).cancel();
                return Unit.INSTANCE;
            }

            case 27: {
                ((AliceSession) p).close();
                return Unit.INSTANCE;
            }

            case 28: {
                ((AliceSession) p).finish();
                return Unit.INSTANCE;
            }

            // Any mode above 28, or any negative byte, unwraps a ValueHolder and returns its
            // value.
            default: {
                return ((ValueHolder) p).value;
            }
        }
    }
}
