/*
 * Packs many unrelated one-argument functions into one class and picks the body by the kind byte
 * given at construction. Some cases are content and promo mappers that wrap, unwrap or narrow
 * values and yield null when the expected type or field is absent. Others are dependency factories
 * that take a ServiceScope, resolve instances through get(ClassRefs.of(...)) or handles through
 * lazy(...), and build a service. The rest are small helpers for actor commands, errors and config
 * fields. The argument must have the type its case casts to, or ClassCastException is thrown.
 */
package unnamed;

import com.yandex.iot.storage.dto.AliceConfig;
import com.yandex.iot.storage.dto.Config;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigSelector implements Function1 {
    public final byte kind;

    public ConfigSelector(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Any kind without its own case, for example 29 or a negative byte, behaves like 28: a
            // plain cast to ContentState that returns the argument.
            default: {
                return (ContentState)o;
            }
            case 28: {
                return (ContentState)o;
            }
            // Wraps the item in a ContentCallback of kind 13; case 24 does the same for tabs with
            // kind 14.
            case 27: {
                final ItemContent itemContent = (ItemContent)o;
                final ContentCallback callback = new ContentCallback((byte)13);
                callback.content = itemContent;
                Logger6.onConstructed();
                return callback;
            }
            // Null input yields null rather than throwing; only a null ListContent is tolerated,
            // and any other type fails the cast.
            case 26: {
                final ListContent listContent = (ListContent)o;
                Object items;
                if (listContent != null) {
                    items = listContent.items;
                }
                else {
                    items = null;
                }
                return items;
            }
            // Narrows rather than casts: a ContentState of another subtype, or null, yields null.
            // Case 22 does the same for Content.
            case 25: {
                final ContentState contentState = (ContentState)o;
                ListContent listContent2;
                if (contentState instanceof ListContent) {
                    listContent2 = (ListContent)contentState;
                }
                else {
                    listContent2 = null;
                }
                return listContent2;
            }
            case 24: {
                final TabContent tabContent = (TabContent)o;
                final ContentCallback callback2 = new ContentCallback((byte)14);
                callback2.content = tabContent;
                Logger6.onConstructed();
                return callback2;
            }
            // Reads tabContent and returns null for a null Content.
            case 23: {
                final Content content = (Content)o;
                Object tabContent2;
                if (content != null) {
                    tabContent2 = content.tabContent;
                }
                else {
                    tabContent2 = null;
                }
                return tabContent2;
            }
            case 22: {
                final ContentState contentState2 = (ContentState)o;
                Content content2;
                if (contentState2 instanceof Content) {
                    content2 = (Content)contentState2;
                }
                else {
                    content2 = null;
                }
                return content2;
            }
            // The header is cast and then ignored; the result is a new selector of kind 28, which
            // returns its own argument as a ContentState.
            case 21: {
                final ContentHeader contentHeader = (ContentHeader)o;
                return new ConfigSelector((byte)28);
            }
            case 20: {
                return ContentStateMapper.toModel((ContentState)o);
            }
            // Builds the promo shape that case 18 takes apart: the action goes into a
            // ComplimentsPromo inside a PromoLoaded.
            case 19: {
                final ComplimentsAction complimentsAction = (ComplimentsAction)o;
                final ComplimentsPromo complimentsPromo = new ComplimentsPromo();
                complimentsPromo.action = complimentsAction;
                Logger6.onConstructed();
                return new PromoLoaded(complimentsPromo);
            }
            // Reverses case 19 and returns null at any step that does not match: the state is not
            // a PromoLoaded, the promo is null, or the promo is not a ComplimentsPromo. E.g. the
            // PromoLoaded that case 19 builds from action A yields A back.
            case 18: {
                final PromoState promoState = (PromoState)o;
                final PromoLoaded promoLoaded = promoState instanceof PromoLoaded ? ((PromoLoaded)promoState) : null;
                final PromoItem promo = (promoLoaded != null) ? promoLoaded.promo : null;
                ComplimentsPromo complimentsPromo2;
                if (promo instanceof ComplimentsPromo) {
                    complimentsPromo2 = (ComplimentsPromo)promo;
                }
                else {
                    complimentsPromo2 = null;
                }
                Object action;
                if (complimentsPromo2 != null) {
                    action = complimentsPromo2.action;
                }
                else {
                    action = null;
                }
                return action;
            }
            // The input is cast but unused; each call creates a parser from
            // RequestDefaults.STANDARD.
            case 17: {
                final RequestInput requestInput = (RequestInput)o;
                return RequestParser.create(RequestDefaults.STANDARD);
            }
            // Resolves CoreServices from the scope and stores it on a new MetricsForwarder.
            case 16: {
                final CoreServices coreServices = (CoreServices)((ServiceScope)o).get(ClassRefs.of(CoreServices.class));
                final MetricsForwarder metricsForwarder = new MetricsForwarder();
                metricsForwarder.services = coreServices;
                Logger6.onConstructed();
                return metricsForwarder;
            }
            // Takes a lazy InboxService handle instead of resolving the service, and stores it in
            // a LazyHolder of kind 1.
            case 15: {
                final LazyValue inboxLazy = ((ServiceScope)o).lazy(ClassRefs.of(InboxService.class));
                final LazyHolder lazyHolder = new LazyHolder((byte)1);
                lazyHolder.value = inboxLazy;
                Logger6.onConstructed();
                return lazyHolder;
            }
            // settings.current is read once here, so the coordinator holds the value that was
            // current when it was built.
            case 14: {
                final ServiceScope serviceScope = (ServiceScope)o;
                final CoreServices coreServices2 = (CoreServices)serviceScope.get(ClassRefs.of(CoreServices.class));
                final RequestClient requestClient = (RequestClient)serviceScope.get(ClassRefs.of(RequestClient.class));
                final BackendConfig backendConfig = (BackendConfig)serviceScope.get(ClassRefs.of(BackendConfig.class));
                final RequestCoordinator requestCoordinator = new RequestCoordinator();
                requestCoordinator.client = requestClient;
                requestCoordinator.services = coreServices2;
                requestCoordinator.backendConfig = backendConfig;
                requestCoordinator.currentSettings = coreServices2.settings.current;
                Logger6.onConstructed();
                return requestCoordinator;
            }
            // Combines the scope's RequestClient and UploadQueue into a new StatusTracker.
            case 13: {
                final ServiceScope serviceScope2 = (ServiceScope)o;
                final RequestClient requestClient2 = (RequestClient)serviceScope2.get(ClassRefs.of(RequestClient.class));
                final UploadQueue uploadQueue = (UploadQueue)serviceScope2.get(ClassRefs.of(UploadQueue.class));
                final StatusTracker statusTracker = new StatusTracker();
                statusTracker.client = requestClient2;
                statusTracker.uploadQueue = uploadQueue;
                Logger6.onConstructed();
                return statusTracker;
            }
            // Cases 12, 10 and 9 each resolve the ClientBundle that case 8 builds from a
            // ClientConfig, and return its service, repository or client field.
            case 12: {
                return ((ClientBundle)((ServiceScope)o).get(ClassRefs.of(ClientBundle.class))).service;
            }
            case 11: {
                final CoreServices coreServices3 = (CoreServices)((ServiceScope)o).get(ClassRefs.of(CoreServices.class));
                final CoreServicesRef coreServicesRef = new CoreServicesRef();
                coreServicesRef.services = coreServices3;
                Logger6.onConstructed();
                return coreServicesRef;
            }
            case 10: {
                return ((ClientBundle)((ServiceScope)o).get(ClassRefs.of(ClientBundle.class))).repository;
            }
            case 9: {
                return ((ClientBundle)((ServiceScope)o).get(ClassRefs.of(ClientBundle.class))).client;
            }
            case 8: {
                final ClientConfig clientConfig = (ClientConfig)((ServiceScope)o).get(ClassRefs.of(ClientConfig.class));
                return new ClientBundle(clientConfig);
            }
            // Builds a ModuleGraph from lazy handles only. Five fields come from the same
            // CoreServices handle, each through a CoreComponentSelector of kinds 6 to 10 wrapped
            // by LazyProviders.of. The metrics, network, feature and CoreServicesRef handles are
            // stored directly.
            case 7: {
                final ServiceScope serviceScope3 = (ServiceScope)o;
                final LazyValue servicesLazy = serviceScope3.lazy(ClassRefs.of(CoreServices.class));
                final LazyValue metricsLazy = serviceScope3.lazy(ClassRefs.of(MetricsSource.class));
                final LazyValue networkLazy = serviceScope3.lazy(ClassRefs.of(NetworkState.class));
                final LazyValue featureLazy = serviceScope3.lazy(ClassRefs.of(FeatureApi.class));
                final LazyValue servicesRefLazy = serviceScope3.lazy(ClassRefs.of(CoreServicesRef.class));
                final ModuleGraph moduleGraph = new ModuleGraph();
                moduleGraph.metricsSource = metricsLazy;
                moduleGraph.networkState = networkLazy;
                moduleGraph.featureApi = featureLazy;
                CoreComponentSelector selector = new CoreComponentSelector((byte)6);
                selector.source = servicesLazy;
                Logger6.onConstructed();
                moduleGraph.settingsLazy = LazyProviders.of(selector);
                selector = new CoreComponentSelector((byte)7);
                selector.source = servicesLazy;
                Logger6.onConstructed();
                moduleGraph.storageLazy = LazyProviders.of(selector);
                selector = new CoreComponentSelector((byte)8);
                selector.source = servicesLazy;
                Logger6.onConstructed();
                moduleGraph.clientLazy = LazyProviders.of(selector);
                selector = new CoreComponentSelector((byte)9);
                selector.source = servicesLazy;
                Logger6.onConstructed();
                moduleGraph.sessionLazy = LazyProviders.of(selector);
                selector = new CoreComponentSelector((byte)10);
                selector.source = servicesLazy;
                Logger6.onConstructed();
                moduleGraph.accountLazy = LazyProviders.of(selector);
                moduleGraph.servicesRef = servicesRefLazy;
                Logger6.onConstructed();
                return moduleGraph;
            }
            // Resolves the FeatureModule and returns the value of its api, cast to FeatureApi.
            case 6: {
                return (FeatureApi)((FeatureModule)((ServiceScope)o).get(ClassRefs.of(FeatureModule.class))).api.getValue();
            }
            // Resolves the module context, the LazyHolder and PlatformDependencies, then pulls
            // five services from the dependencies in the order the FeatureModule constructor takes
            // them.
            case 5: {
                final ServiceScope serviceScope4 = (ServiceScope)o;
                final ModuleContext moduleContext = (ModuleContext)serviceScope4.get(ClassRefs.of(ModuleContext.class));
                final LazyHolder lazyHolder2 = (LazyHolder)serviceScope4.get(ClassRefs.of(LazyHolder.class));
                final PlatformDependencies dependencies = (PlatformDependencies)serviceScope4.get(ClassRefs.of(PlatformDependencies.class));
                final EventQueue eventQueue = dependencies.eventQueue();
                final WorkerPool workerPool = dependencies.workerPool();
                final AccessGate accessGate = dependencies.accessGate();
                final SerializableLookup serializableLookup = dependencies.serializableLookup();
                final FileCache fileCache = dependencies.fileCache();
                return new FeatureModule(moduleContext, lazyHolder2, eventQueue, workerPool, accessGate, serializableLookup, fileCache);
            }
            // Completion handler for the actor. A null cause logs nothing, a CancellationException
            // is logged at level 3 under the ResettableCommandsExecutingActor tag, and any other
            // cause goes to EnumHelpers.logMessage. Unit is returned in every case.
            case 4: {
                final Throwable t = (Throwable)o;
                if (t != null) {
                    if (t instanceof CancellationException) {
                        Logs.log(3, "ResettableCommandsExecutingActor", null, "Actor was cancelled with cause: ".concat(t.toString()));
                    }
                    else {
                        EnumHelpers.logMessage("Actor completed with unexpected cause: ".concat(t.toString()), "ResettableCommandsExecutingActor");
                    }
                }
                return Unit.INSTANCE;
            }
            // Configures a CommandBuilder in place by turning on cancelPrevious and restartable;
            // the returned Unit carries nothing.
            case 3: {
                final CommandBuilder commandBuilder = (CommandBuilder)o;
                commandBuilder.cancelPrevious = true;
                commandBuilder.restartable = true;
                return Unit.INSTANCE;
            }
            // Returns the cause, which is null when the throwable has none.
            case 2: {
                return ((Throwable)o).getCause();
            }
            // Both config cases return null, rather than throwing, when getAlice() returns null.
            // Otherwise case 1 gives getAliceLanguage and case 0 gives getCallsDropinNotify.
            case 1: {
                final AliceConfig alice = ((Config)o).getAlice();
                Object aliceLanguage;
                if (alice != null) {
                    aliceLanguage = alice.getAliceLanguage();
                }
                else {
                    aliceLanguage = null;
                }
                return aliceLanguage;
            }
            case 0: {
                final AliceConfig alice2 = ((Config)o).getAlice();
                Object callsDropinNotify;
                if (alice2 != null) {
                    callsDropinNotify = alice2.getCallsDropinNotify();
                }
                else {
                    callsDropinNotify = null;
                }
                return callsDropinNotify;
            }
        }
    }
}
