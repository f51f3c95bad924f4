/*
 * Implements one Function0 whose invoke picks among thirty behaviours by the kind byte fixed at
 * construction. Each branch casts the target field to its own expected type, so target must hold a
 * matching object before invoke runs. Branches return a built object, a looked-up value, a
 * Boolean, or Unit.INSTANCE when they only perform an action.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Vibrator;

import androidx.lifecycle.LifecycleOwner;

import com.yandex.alice.voice.ui.VoiceInputButton;
import com.yandex.browser.tabs.BrowserTabModelBridge;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;

public final class ProviderFunction2 implements Function0 {
    /**
     * The single input for invoke; a kind paired with a target of another type fails with a
     * ClassCastException.
     */
    public Object target;
    /**
     * Values 0 to 28 select their own cases, and any other value, negative ones included, reaches
     * the default branch.
     */
    public final byte kind;

    public ProviderFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object entity = this.target;

        switch (kind) {
            case 0:
                return (Uri) ((UriSource) entity).uriProvider.get();
            case 1: {
                OkHttpClient result;
                ClientSource converter = (ClientSource) entity;
                // With the feature enabled, a new client is built from the source's settings with
                // useDefaults turned off; otherwise the provided factory derives one from its base
                // client.
                if (ClientFeatures.current.isEnabled()) {
                    RequestFlags requestflags = new RequestFlags();
                    requestflags.settings = converter.settings;
                    requestflags.useDefaults = false;
                    result = new OkHttpClient(requestflags);
                } else {
                    ClientFactory system = (ClientFactory) converter.factoryProvider.get();
                    result = system.create(system.baseClient);
                }
                return result;
            }
            case 2: {
                ActivityHolder activityholder = (ActivityHolder) entity;
                PlatformFactory middleWare = (PlatformFactory) ((ReferenceHolder) activityholder.factoryRef).get();
                // The provider's binding is tied to the fragment's root view, with that view's
                // context cast to LifecycleOwner, and a LifecycleBinding wrapping the provider is
                // then added as an observer of the activity's lifecycle.
                PlatformProvider provider = middleWare.create(new PlatformFunction((byte) 13), ValueHolder7.DEFAULT);
                Dependency2 dependency2 = provider.getBinding();
                HostFragment hostFragment = (HostFragment) activityholder.fragment;

                dependency2.bind(hostFragment.requireRoot(), (LifecycleOwner) hostFragment.requireRoot().getContext());

                ((SettingsHost3) activityholder.activity).getLifecycle().addObserver(new LifecycleBinding(provider));
                return provider;
            }
            case 3: {
                SharedUtils.showPermissionDialog(((DialogHost) entity).context, 2132092509, 2132087179, 2132087174);
                return Unit.INSTANCE;
            }
            case 4: {
                VoiceInputButton button = (VoiceInputButton) entity;
                button.performHapticFeedback(0);
                return Unit.INSTANCE;
            }
            case 5: {
                return new BrowserTabModelBridge(((TabModelSource) entity).tabModel);
            }
            case 6: {
                ShareImageViewModel shareImageVM = (ShareImageViewModel) entity;
                ScreenParams screenParams = (ScreenParams) shareImageVM.state.params.getValue();
                shareImageVM.apply(screenParams);
                return Unit.INSTANCE;
            }
            case 7: {
                LazyValueHolder lazyValueHolder = (LazyValueHolder) entity;
                return new WrappedSource(new SourceAdapter(((ResourceHolder) lazyValueHolder.get()).resources), new ConstantProvider((byte) 3));
            }
            case 8: {
                CsvValue csv = (CsvValue) entity;
                return StringsKt.m0(csv.value, new String[]{","}, false, 0, 6);
            }
            case 9: {
                SuggestViewPresenter suggestViewPresenter = (SuggestViewPresenter) entity;
                ((SuggestView) suggestViewPresenter.host.getView()).update(false, null, false);
                return Unit.INSTANCE;
            }
            case 10: {
                SummarizationOmniboxButton summarizationOmniboxButton = (SummarizationOmniboxButton) entity;
                return new SummarizationController(summarizationOmniboxButton.context, summarizationOmniboxButton.tabContext,
                        new SummarizationCallback(summarizationOmniboxButton, (byte) 1),
                        new SummarizationCallback(summarizationOmniboxButton, (byte) 2));
            }
            case 11: {
                ActionHolder3 actionHolder3 = ((FeatureOwner) entity).holder.action;
                // The presence check comes first, so get is only called on a holder that has a
                // value and an absent holder yields false.
                return actionHolder3.isPresent() && ((FeatureState) actionHolder3.get()).isEnabled();
            }
            case 12: {
                SyncComponentFactory factory = (SyncComponentFactory) entity;
                Context context = factory.context;
                HttpClientCustomizer httpClientCustomizer = ClientCustomizers.of(new CookieStorage((byte) 17));
                BooleanFlag configGroup = SyncFlags.GROUP;

                // Both flags default to false when unset; the calendar flag decides whether a task
                // queue for the context is passed to the builder.
                boolean calendarIntegrationFlag = AppUtils2.getBooleanWithDefault(configGroup, "calendar_integration", false);
                Boolean valueOf = calendarIntegrationFlag;
                if (!calendarIntegrationFlag) {
                    // valueOf is non-null exactly when the calendar flag is true, so the queue
                    // argument is built only in that case.
                    valueOf = null;
                }

                SyncComponent sync = MultiTagStub.buildSyncComponent(context, httpClientCustomizer,
                        valueOf != null ? TaskQueue4.forContext(context) : null,
                        AppUtils2.getBooleanWithDefault(configGroup, "origin_deduplication", false)).build();

                // The builder's result may be null; the listener, dependency and reporter are
                // attached only to a non-null component, and the dependency and reporter only when
                // their slots hold values.
                if (sync != null) {
                    sync.addListener(new SyncListener(factory));
                }

                Object obj = factory.dependencySlot.value;
                if (obj != null) {
                    Provider6 provider = (ReferenceHolder) obj;
                    if (sync != null) {
                        sync.setDependency((SyncDependency) provider.get());
                    }
                }

                Object obj2 = factory.reporterSlot.value;
                if (obj2 != null) {
                    SyncReporter reporter = (SyncReporter) obj2;
                    if (sync != null) {
                        sync.attach(reporter);
                    }
                }

                return sync;
            }
            case 13: {
                Object obj = ((PowerSource) entity).context.getSystemService("power");
                // The instanceof check turns a missing or unexpected service into a null result
                // rather than a ClassCastException.
                return (obj instanceof PowerManager) ? (PowerManager) obj : null;
            }
            case 14: {
                CallbackRegistry callbackRegistry = (CallbackRegistry) ((ComponentLambdaFactory) ((SearchAppCore) entity).delegate).get();
                // True only when the bus flag is false and the current mode is not among the
                // registry's modes.
                return !((Boolean) callbackRegistry.bus.state.flag.get()).booleanValue()
                        && !callbackRegistry.modes.contains(((ModeProvider) callbackRegistry.modeSource.provider).currentMode());
            }
            case 15: {
                ((ContextualSearchHelper) entity).update();
                return Unit.INSTANCE;
            }
            case 16: {
                WidgetRefresher refresher = (WidgetRefresher) entity;
                WidgetDataController widgetDataController = refresher.registry;
                ServiceHub serviceHub = refresher.owner;
                // Only cards passing CardFilter are considered, and a LinkedHashMap keyed by card
                // keeps their iteration order for the requests and the upload.
                ResolvedAppSource gmes = SequencesKt.filter((CardCollection) widgetDataController.cards, new CardFilter((byte) 28));
                LinkedHashMap groupedGme = new LinkedHashMap();

                for (Iterator iterator = gmes.iterator(); iterator.hasNext(); ) {
                    Object hash = iterator.next();
                    DeviceInfo gme = (DeviceInfo) hash;
                    CardRevision holder;
                    // The next revision is the holder's revision plus one, so revision 4 gives 5;
                    // a card with no holder gets a null revision.
                    groupedGme.put(hash, new CardRequestBuilder(gme.getId(), null, ((StateStore2) serviceHub.secondary).getCurrentKey(), null, null, null,
                            (holder = SearchBarHelper.asHolder(gme)) != null ? Long.valueOf(holder.revision + 1L) : null,
                            null, null, SearchUrlUtils.hasLoadedValue(gme), null, 1466));
                }

                ArrayList requests = new ArrayList<>(groupedGme.size());
                Iterator iterator = groupedGme.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    DeviceInfo key = (DeviceInfo) entry.getKey();
                    CardRequest dto = ((CardRequestBuilder) entry.getValue()).build(MediaTypeParser.parse(key));

                    requests.add(ServiceHub.createRequestFromDto(dto));
                }

                // With no matching cards nothing is updated, refreshed or uploaded and only Unit
                // is returned.
                if (!requests.isEmpty()) {
                    iterator = requests.iterator();
                    while (iterator.hasNext()) {
                        Object mapValue = iterator.next();
                        DeviceInfo gme = (DeviceInfo) mapValue;
                        widgetDataController.updateCard(gme);
                    }

                    // The refresh runs after every card has been updated, and the upload task,
                    // launched on the scheduler's scope, receives all the request builders.
                    refresher.refresh();
                    ComponentHolder2 scheduler2 = refresher.scheduler;

                    Collection values = groupedGme.values();
                    kotlinx.coroutines.BuildersKt.launch$default(scheduler2.scope(), null, null, new CardUploadTask(scheduler2, values, null, (byte) 1), 3, null);
                }

                return Unit.INSTANCE;
            }
            case 17: {
                ShortcutState expandedShortcuts = (ShortcutState) entity;
                return expandedShortcuts.shortcuts;
            }
            case 18: {
                Sequence map = (Sequence) entity;
                // The conversion is applied lazily as the returned iterator advances, not when
                // invoke runs.
                return SequencesKt.map(map, new ValueConverter2((byte) 3)).iterator();
            }
            case 19: {
                return ((OverlayScreenResolver) entity).overlayState;
            }
            case 20: {
                return ((ExperimentSet) ((NtpFeatureFlags) entity).experiments.get()).current();
            }
            case 21: {
                ElementMap elementMap = (ElementMap) entity;
                ElementMapHolder result = new ElementMapHolder();
                result.elementMap = elementMap;
                Logger6.mark();
                return result;
            }
            case 22: {
                TagIndex map = (TagIndex) entity;
                // Inverts the index so each value maps to the keys that point to it, e.g. {a→x,
                // b→x, c→y} gives x with a list of a and b, and y with the single tag c.
                HashMap result = new HashMap<>(map.entries.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();

                    TagData entityv2 = (TagData) result.get(value);
                    // The first key for a value is stored as SingleTagData; a second key replaces
                    // it with a ListTagData holding both in encounter order, and later keys are
                    // appended.
                    if (entityv2 == null) {
                        entityv2 = new SingleTagData();
                        SingleTagData singleTagData = (SingleTagData) entityv2;
                        singleTagData.tag = key;
                        Logger6.mark();
                    } else if (entityv2 instanceof SingleTagData) {
                        ArrayList tags2 = new ArrayList<>(Arrays.asList(((SingleTagData) entityv2).tag, key));
                        ListTagData listTagData = new ListTagData();
                        listTagData.tags = tags2;
                        Logger6.mark();
                        entityv2 = listTagData;
                    } else if (entityv2 instanceof ListTagData) {
                        ((ListTagData) entityv2).tags.add(key);
                    } else {
                        // Any other TagData type reports through ErrorReporter3 and makes invoke
                        // return null.
                        Object obj = null;
                        ErrorReporter3.fail();
                        return obj;
                    }

                    result.put(value, entityv2);
                }

                Object obj = result;
                return obj;
            }
            case 23: {
                DivViewStore divViewStore = (DivViewStore) entity;
                MessageDigest instance = null;
                // If MD5 is unavailable the failure is reported to the store's error sink and null
                // is returned.
                try {
                    instance = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    divViewStore.errorSink.report(new IllegalStateException("Storage cannot work with templates!", e));
                }

                MessageDigest obj = instance;
                return obj;
            }
            case 24: {
                return ((EntryValueHolder) (EntrySource) entity).value;
            }
            case 25: {
                SearchSession session = (SearchSession) entity;
                // The pending value is cleared before the three follow-up calls, which run in this
                // order, and the branch returns TRUE on completion.
                session.pending = null;
                SearchUrlUtils.invalidateOwner(session);
                SearchBarHelper.disposeFragment(session);
                IntentHelper.refreshIfDirty(session);
                return Boolean.TRUE;
            }
            case 26: {
                HandlerSource source = (HandlerSource) entity;
                return new HandlerWrapper(source);
            }
            case 27: {
                return (AppRegistry) ((WidgetUpdater) entity).source;
            }
            case 28: {
                Context applicationContext = ((VibratorSource) entity).context;
                // getSystemService may return null when the service is absent, and that null is
                // returned unchanged.
                return (Vibrator) applicationContext.getSystemService(Vibrator.class);
            }
            default: {
                // Builds an IconController for the turbo_proxy_icon view found in the owner's host
                // view.
                IconHost iconHost = (IconHost) entity;
                ViewProvider provider = (ViewProvider) iconHost.owner.host;
                return new IconController(0, ((ViewHolderBase) provider).getView().findViewById(com.yandex.browser.R.id.turbo_proxy_icon));
            }
        }
    }
}
