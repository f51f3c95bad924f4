/*
 * A zero-argument provider whose caseIndex, fixed at construction, picks one branch of invoke.
 * That branch casts the mutable input field to the type it expects, so input must be assigned with
 * that type before invoke runs. Most branches resolve chains of lazy values into models, wrap
 * stream flows in holders, or assemble model holders through a QueueBuilder. Some branches create
 * further instances with another index (16, 23, 25) and bind them to a holder they just built, so
 * one branch's output is unwrapped by another. Throwables raised inside invoke leave through
 * rethrow unchanged, checked ones included.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.yandex.iot.qr_multiple.ui.QrMultipleActivity;
import com.yandex.quark.alice.inputsource.InputSourceRegistry;
import com.yandex.quark.jni.JniInputSourceRegistrar;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ProviderFunction4 implements Function0 {
    /**
     * Argument for the selected branch. A branch given the wrong type fails with
     * ClassCastException, and a null fails once the branch dereferences it. Branches 19 and 20
     * never read it.
     */
    public Object input;
    /**
     * Values 0 through 28 have their own case. Every other value, negatives included, falls to the
     * default branch.
     */
    public final byte caseIndex;

    public ProviderFunction4(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Wrapping the whole switch lets branches call methods that throw checked exceptions, such
        // as getCanonicalFile, though invoke declares none.
        try {
            final byte caseIndex = this.caseIndex;
            switch (caseIndex) {
                case 0:
                    // Serialises the payload's values into JSON text through a new JSONObject.
                    return new JSONObject(((JsonPayload) this.input).values).toString();
                case 1:
                    final EncodedMessage encodedMessage = (EncodedMessage) this.input;
                    // The adapter's int size is widened to long before boxing, so callers receive
                    // a Long rather than an Integer.
                    return (long) encodedMessage.adapter.encodedSize(encodedMessage.message);
                case 2:
                    // Two levels only: a provider result of 1.0 or more yields 1.0f, anything
                    // lower yields 0.3f. So 0.99 gives 0.3 and 1.5 gives 1.0.
                    float value = 0.3f;
                    if (((FloatProvider) this.input).invoke() >= 1.0f) {
                        value = 1.0f;
                    }
                    return value;
                case 3:
                    final QrMultipleActivity qrMultipleActivity = (QrMultipleActivity) this.input;
                    DelegatedProperty[] delegatedProperties = QrMultipleActivity.delegatedProperties;
                    ActivityLambdas activityLambdas = new ActivityLambdas((byte) 2);
                    activityLambdas.activity = qrMultipleActivity;
                    Logger6.trace();
                    return activityLambdas;
                case 4:
                    final QuarkImpl quarkImpl = (QuarkImpl) this.input;
                    final Context context = quarkImpl.context;
                    context.getContentResolver();
                    // getCanonicalFile may throw IOException, which reaches the caller unchanged
                    // through rethrow.
                    final File cacheDir = context.getCacheDir();
                    final QuarkLogger logger = quarkImpl.logger;
                    new File(cacheDir, "quark-input-sources").getCanonicalFile();
                    new LinkedHashSet<>();
                    new JniInputSourceRegistrar(logger);
                    // The registry is returned with a fresh lock object and an empty
                    // insertion-ordered source set, both assigned directly to its fields.
                    final InputSourceRegistry inputSourceRegistry = new InputSourceRegistry();
                    inputSourceRegistry.lock = new Object();
                    inputSourceRegistry.sources = new LinkedHashSet<>();
                    Logger6.trace();
                    return inputSourceRegistry;
                case 5:
                    return ((ValueFactory) this.input).create();
                case 6:
                    final AnimatorConfig animatorConfig = (AnimatorConfig) this.input;
                    UriFilter uriFilter = (UriFilter) animatorConfig.uriFilter;
                    ((AuthSettings) animatorConfig.settings).getClass();
                    uriFilter.accepts(AppUtils2.getBooleanWithDefault(FeatureFlags.instance, "alice_profile_login_enabled", false) ? Uri.parse("profile-login://auth") : Uri.parse("account-auth://"), null);
                    return Unit.INSTANCE;
                case 7:
                    // Cases 7, 9, 13 and 14 share one pattern. Each derives a flow from the
                    // owner's data, passes it to AppUtils2.drop with a count of 1, and returns it
                    // inside FlowHolderLambdas variant 0, 1, 2 or 3 respectively.
                    final ChainedFlowStage stage = BaseState.asFlow(((SwitchProvider) this.input).owner.source);
                    FlowLambdas flowLambdas = new FlowLambdas((byte) 7);
                    flowLambdas.stage = stage;
                    Logger6.trace();
                    // Here the source flow goes through FlowLambdas variant 7 and
                    // JsonParsingFunction variant 10 before the drop.
                    final DataFlow stageFlow = AppUtils2.drop(AnnotationUtils.transform(flowLambdas, new JsonParsingFunction((byte) 10)), 1);
                    FlowHolderLambdas stageHolder = new FlowHolderLambdas((byte) 0);
                    stageHolder.flow = stageFlow;
                    Logger6.trace();
                    return stageHolder;
                case 8:
                    final SwitchProvider switchProvider = (SwitchProvider) this.input;
                    final StateStream currentState = switchProvider.owner.streams.stateStream;
                    SwitchLambdas switchLambdas = new SwitchLambdas((byte) 27);
                    switchLambdas.provider = switchProvider;
                    Logger6.trace();
                    // Unlike the holder branches, this mapped state flow is handed to
                    // FlowUtils.share through CoroutineLambdas variant 23, and the shared result
                    // is returned directly.
                    final DataFlow stateFlow = AppUtils2.drop(AnnotationUtils.mapWith(currentState, switchLambdas, AnnotationUtils.defaultEquality), 1);
                    return FlowUtils.share(new CoroutineLambdas(stateFlow, null, (byte) 23));
                case 9:
                    final DataFlow sourceFlow = AppUtils2.drop(AnnotationUtils.mapWith(BaseState.asFlow(((SwitchProvider) this.input).owner.source), PlayerActionMapper.CURRENT_BUILD_CHECK, AnnotationUtils.defaultEquality), 1);
                    FlowHolderLambdas sourceHolder = new FlowHolderLambdas((byte) 1);
                    sourceHolder.flow = sourceFlow;
                    Logger6.trace();
                    return sourceHolder;
                case 10:
                    final StateStream stateStream = ((SwitchProvider) this.input).owner.streams.stateStream;
                    // Returns two nested wrappers: StreamLambdas variant 14 over the state stream,
                    // inside DerivedLambdas variant 3.
                    final StreamLambdas streamLambdas = new StreamLambdas((byte) 14);
                    streamLambdas.stream = stateStream;
                    Logger6.trace();
                    DerivedLambdas derivedLambdas = new DerivedLambdas((byte) 3);
                    derivedLambdas.source = streamLambdas;
                    Logger6.trace();
                    return derivedLambdas;
                case 11:
                    final MultiFeatureAdapter multiFeatureAdapter = (MultiFeatureAdapter) this.input;
                    final RestoreComponent restoreComponent = (RestoreComponent) multiFeatureAdapter.primary;
                    // A null primary component is logged as an error with the adapter and yields
                    // null instead of an exception.
                    if (restoreComponent != null) {
                        return (RestoreState) restoreComponent.state.getValue();
                    }
                    Logger3.error(multiFeatureAdapter, "restoreComponent must not be null. Adapter=");
                    return null;
                case 12:
                    final ContextHost contextHost = (ContextHost) this.input;
                    contextHost.checkRestoreFacade();
                    final QueueRestoreFacade queueRestoreFacade = (QueueRestoreFacade) contextHost.target;
                    if (queueRestoreFacade != null) {
                        // With no facade the result is RestoreStates.fallback. Otherwise feature
                        // on picks the source's state and feature off picks
                        // RestoreStates.disabled. A null pick also falls back to
                        // RestoreStates.fallback.
                        final boolean featureEnabled = queueRestoreFacade.isFeatureEnabled();
                        RestoreState restoreState;
                        if (featureEnabled) {
                            restoreState = ((RestoreSource) queueRestoreFacade.source).state;
                        }
                        else if (featureEnabled) {
                            ErrorReporter3.unreachable();
                            return null;
                        }
                        else {
                            restoreState = RestoreStates.disabled;
                        }
                        if (restoreState != null) {
                            return restoreState;
                        }
                    }
                    return RestoreStates.fallback;
                case 13:
                    // Maps the option stream with RadioModuleLambda variant 13; case 14 does the
                    // same for the flag stream with variant 14.
                    final DataFlow optionFlow = AppUtils2.drop(AnnotationUtils.mapWith(((SwitchProvider) this.input).owner.streams.optionStream, new RadioModuleLambda((byte) 13), AnnotationUtils.defaultEquality), 1);
                    FlowHolderLambdas optionHolder = new FlowHolderLambdas((byte) 2);
                    optionHolder.flow = optionFlow;
                    Logger6.trace();
                    return optionHolder;
                case 14:
                    final DataFlow flagFlow = AppUtils2.drop(AnnotationUtils.mapWith(((SwitchProvider) this.input).owner.streams.flagStream, new RadioModuleLambda((byte) 14), AnnotationUtils.defaultEquality), 1);
                    FlowHolderLambdas flagHolder = new FlowHolderLambdas((byte) 3);
                    flagHolder.flow = flagFlow;
                    Logger6.trace();
                    return flagHolder;
                case 15:
                    final LazyValue featureComponent = ((ComponentFactory) this.input).lazyComponent;
                    // Wraps the lazy component in a FeatureHolder without resolving it; case 16
                    // reads the model out of such a holder.
                    final FeatureHolder featureHolder = new FeatureHolder();
                    featureHolder.component = featureComponent;
                    new ProviderFunction4((byte) 16).input = featureHolder;
                    Logger6.trace();
                    Logger6.trace();
                    return featureHolder;
                case 16:
                    // Resolves two lazy levels, the holder's component first and then that
                    // component's value, and casts the result to FeatureModel.
                    return (FeatureModel) ((FeatureComponent) ((FeatureHolder) this.input).component.getValue()).value.getValue();

                case 17:
                    // Reads the ModelService through the config's lazy holder, a ModelHolder3 as
                    // case 18 builds.
                    return (ModelService) ((ModelHolder3) ((LazyValue) ((AnimatorConfig) this.input).modelHolder).getValue()).model.getValue();

                case 18:
                    final NetworkApiFactory networkApiFactory = (NetworkApiFactory) ((LazyValue) ((BaseLoggerLambda) this.input).apiFactory).getValue();
                    ApiLambdas apiLambdas = new ApiLambdas((byte) 22);
                    apiLambdas.factory = networkApiFactory;
                    Logger6.trace();
                    final ModelHolder3 modelHolder3 = new ModelHolder3();
                    final QueueBuilder queueBuilder = new QueueBuilder();
                    queueBuilder.factory = apiLambdas;
                    QueueLambdas queueLambdas = new QueueLambdas((byte) 0);
                    queueLambdas.builder = queueBuilder;
                    Logger6.trace();
                    // The builder receives its factory and a QueueLambdas entry pointing back at
                    // itself before get is asked for the ModelService key. Case 22 keeps the same
                    // order for ConfigModel.
                    queueBuilder.add(queueLambdas);
                    Logger6.trace();
                    modelHolder3.model = queueBuilder.get(ServiceKeys.keyOf(ModelService.class));
                    Logger6.trace();
                    return modelHolder3;
                case 19:
                    // Cases 19 and 20 ignore input and return a new controller or presenter on
                    // every call.
                    final DefaultController defaultController = new DefaultController();
                    Logger6.trace();
                    return defaultController;
                case 20:
                    final DefaultPresenter defaultPresenter = new DefaultPresenter();
                    Logger6.trace();
                    return defaultPresenter;
                case 21:
                    // Resolves the ConfigModel through a lazy ConfigModelHolder, the type case 22
                    // builds.
                    return (ConfigModel) ((ConfigModelHolder) ((LazyValue) ((AppComponents) this.input).configHolder).getValue()).model.getValue();
                case 22:
                    final NetworkApiFactory configApiFactory = (NetworkApiFactory) ((LazyValue) ((NetworkConfigBuilder) this.input).apiFactory).getValue();
                    ConfigLambdas configLambdas = new ConfigLambdas((byte) 24);
                    configLambdas.factory = configApiFactory;
                    Logger6.trace();
                    final ConfigModelHolder configModelHolder = new ConfigModelHolder();
                    final QueueBuilder configQueueBuilder = new QueueBuilder();
                    configQueueBuilder.factory = configLambdas;
                    ConfigQueueLambdas configQueueLambdas = new ConfigQueueLambdas((byte) 0);
                    configQueueLambdas.builder = configQueueBuilder;
                    Logger6.trace();
                    configQueueBuilder.add(configQueueLambdas);
                    Logger6.trace();
                    configModelHolder.model = configQueueBuilder.get(ServiceKeys.keyOf(ConfigModel.class));
                    Logger6.trace();
                    return configModelHolder;
                case 23:
                    return (ScreenModel) ((ScreenComponent) ((ScreenHolder) this.input).component.getValue()).value.getValue();
                case 24:
                    final LazyValue screenComponent = (LazyValue) ((ScreenFactory) this.input).lazyComponent;
                    final ScreenHolder screenHolder = new ScreenHolder();
                    screenHolder.component = screenComponent;
                    // A case-23 provider bound to the new holder is resolved at once through
                    // LazyFactory7. Calling getClass on the result throws NullPointerException if
                    // that screen model is null.
                    final ProviderFunction4 screenProvider = new ProviderFunction4((byte) 23);
                    screenProvider.input = screenHolder;
                    Logger6.trace();
                    ((ScreenModel) LazyFactory7.create(screenProvider).getValue()).getClass();
                    final int buildLevel = BuildInfo.level;
                    Logger6.trace();
                    return screenHolder;
                case 25:
                    return (ContentModel) ((ValuePair) ((ContentHolder) this.input).component.getValue()).second.getValue();
                case 26:
                    final LazyValue contentComponent = (LazyValue) ((AdComponent) this.input).contentComponent;
                    final ContentHolder contentHolder = new ContentHolder();
                    contentHolder.component = contentComponent;
                    final ProviderFunction4 contentProvider = new ProviderFunction4((byte) 25);
                    contentProvider.input = contentHolder;
                    Logger6.trace();
                    // Unlike case 24, the content model is left unresolved: the holder stores a
                    // lazy wrapper over a case-25 provider.
                    contentHolder.content = LazyFactory7.create(contentProvider);
                    Logger6.trace();
                    return contentHolder;
                case 27:
                    return (ItemModel) ((ItemHolder) ((LazyValue) ((ItemFactory) this.input).lazyHolder).getValue()).value.getValue();
                case 28:
                    // Case 28 and the default branch both end in a ControllerModel. Case 28
                    // resolves the bridge's controller directly; default resolves the owner holder
                    // and then its value.
                    return (ControllerModel) ((LazyValue) ((ControllerBridge) ((RequestParamsHelper) this.input).source).controller).getValue();
                default:
                    return (ControllerModel) ((ControllerHolder) ((LazyValue) ((ControllerBridge) this.input).owner).getValue()).value.getValue();
            }
        }
        catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. At the
        // call site T is inferred as RuntimeException, which is why invoke needs no throws clause.
        throw (T) thrown;
    }
}
