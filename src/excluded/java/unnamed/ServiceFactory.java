/*
 * Acts as a no-argument factory: invoke switches on the variant byte and builds or fetches one
 * object per branch. The branches form groups: Unit results, calendar-text regular expressions,
 * coroutine scope and launcher setups, action descriptors, hand-wired cloud and speech-mode module
 * graphs, and theme colors read from ThemeConfig with a parsed-color fallback. No field besides
 * variant is kept, so calls are independent of one another. Any sharing comes from the singletons
 * a branch reads, such as Unit, EmptyComponent.INSTANCE or the SharedSettings holder.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.yandex.feed.advertisement.AdvertisementPixelBillingAction;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import ru.yandex.alice.protos.endpoint.capabilities.quark.speechmode.TSpeechModeUiCapability;

/**
 * Each variant returns a different object on every invoke. Any variant from 29 upward falls to the
 * default branch.
 */
public final class ServiceFactory implements Function0 {

    /**
     * Bytes are signed, so a negative variant also reaches the default branch of invoke.
     */
    public final byte variant;

    public ServiceFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
             case 0: {
                return androidx.compose.runtime.a.i(null);
            } case 1: {
                PixelBillingActionCompanion companion = AdvertisementPixelBillingAction.Companion;
                // Both type slots hold the same ActionTypes instance. Variant 13 builds this
                // descriptor again and wraps it in an ActionSpec.
                ModelDescriptor modelDescriptor = new ModelDescriptor(ActionTypes.INSTANCE, ActionTypes.INSTANCE);
                return modelDescriptor;
            } case 2: {
                return SerializableItem.Companion.serializer();
            } case 3: {
                // Variants 3, 4, 12, 17, 18 and 22 only return Unit.
                return Unit.INSTANCE;
            } case 4: {
                Unit unit = Unit.INSTANCE;
                return unit;
            } case 5: {
                // JobKt.Job(null) creates a Job with no parent, so each call yields an independent
                // root scope that can be cancelled without affecting scopes from other calls.
                CoroutineScopeHolder2 coroutineScopeHolder = new CoroutineScopeHolder2();
                CoroutineContext2 coroutineContext2 = JobKt.Job(null);
                DispatcherProvider dispatchers = DispatcherProvider.INSTANCE;
                // The scope combines the new job context with the background dispatcher.
                coroutineScopeHolder.contextHolder = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(coroutineContext2, BackgroundDispatcher.instance));
                Logger6.trace();
                return coroutineScopeHolder;
            } case 6: {
                // Tag 0 is also used by the ActionSpec of variant 13, and the two differ only in
                // their descriptor.
                ActionSpec actionSpec = new ActionSpec(DefaultModelDescriptor.INSTANCE, (byte) 0);
                return actionSpec;
            } case 7: {
                Looper mainLooper = Looper.getMainLooper();
                // Work posted to this handler runs on the main thread.
                Handler handler = new Handler(mainLooper);
                return handler;
            } case 8: {
                // Group 1 captures an iCalendar DTSTART timestamp of the form digits, T, digits,
                // Z.
                return Pattern.compile("DTSTART:(\\d+T\\d+Z)");
            } case 9: {
                // The rule must be FREQ=WEEKLY with a BYDAY part. Group 2 holds the BYDAY value up
                // to the line break. A trailing \r or \n is required, so a final line without one
                // does not match.
                return Pattern.compile("RRULE:FREQ=WEEKLY;(.+)?BYDAY=(.+)[\r\n]");
            } case 10: {
                // Requires a line break after the summary, so a SUMMARY on the last line without
                // one does not match.
                return Pattern.compile("SUMMARY:(.+)[\r\n]");
            } case 11: {
                ComponentHolder componentHolder = ComponentRegistry.current;
                // Returns the shared EmptyComponent.INSTANCE, so every call yields the same
                // object.
                return EmptyComponent.INSTANCE;
            } case 12: {
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            } case 13: {
                ModelDescriptor modelDescriptor2 = new ModelDescriptor(ActionTypes.INSTANCE, ActionTypes.INSTANCE);
                ActionSpec actionSpec2 = new ActionSpec(modelDescriptor2, (byte) 0);
                return actionSpec2;
            } case 14: {
                LambdaDispatcher2 context3 = new LambdaDispatcher2((byte) 10);
                // The serializer defaults and a LambdaDispatcher2 with tag 10 are handed to
                // CoroutineLauncher2.create, which builds the result.
                return CoroutineLauncher2.create(AbstractJsonSerializer.defaults, context3);
            } case 15: {
                SharedSettings.Companion.getClass();
                // Reads the holder's value instead of constructing settings, so repeated calls
                // return whatever instance that holder supplies. The cast throws if that value is
                // not a SharedSettings.
                return (SharedSettings) SharedSettingsHolder.instance.getValue();
            } case 16: {
                // True only below API 29. Variant 21 repeats this check.
                boolean b = Build.VERSION.SDK_INT >= 29 ? false : true;
                // Boolean.valueOf returns the shared TRUE or FALSE object rather than a new one.
                return Boolean.valueOf(b);
            } case 17: {
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            } case 18: {
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            } case 19: {
                // Wires a cloud module bottom-up. The capability gets its id, state holder,
                // directive handler and module name, then goes into the config along with an empty
                // listener set and a new state store, and the config goes into the module.
                CloudModule module = new CloudModule();
                CloudModuleConfig builder = new CloudModuleConfig();
                builder.listeners = new LinkedHashSet<>();
                CloudCapability capability = new CloudCapability();
                // The capability id and the module name are separate strings,
                // SuperappCloudCapability and SuperappCloudModule.
                capability.id = "SuperappCloudCapability";
                LazyValueHolder2 holder = new LazyValueHolder2((byte) 0);
                // The capability state starts with empty text and null bytes.
                holder.text = "";
                holder.bytes = null;
                Logger6.trace();
                capability.state = holder;
                SuperappDirectiveHandler handler2 = new SuperappDirectiveHandler();
                handler2.supportedDirectives = NoDirectives.INSTANCE;
                Logger6.trace();
                capability.directiveHandler = handler2;
                String str = "SuperappCloudModule";
                capability.moduleName = str;
                Logger6.trace();
                builder.capability = capability;
                builder.store = new CloudStateStore();
                Logger6.trace();
                module.config = builder;
                // The module and its capability share one name string.
                module.name = str;
                Logger6.trace();
                return module;
            } case 20: {
                // The result is a repository over a new, empty list.
                ItemRepository result = new ItemRepository();
                ItemStore store = new ItemStore();
                store.items = new ArrayList<>();
                Logger6.trace();
                // Reader and writer are the same ItemStore, so anything written is visible to
                // reads.
                result.reader = store;
                result.writer = store;
                Logger6.trace();
                return result;
            } case 21: {
                boolean b2 = Build.VERSION.SDK_INT >= 29 ? false : true;
                return Boolean.valueOf(b2);
            } case 22: {
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            } case 23: {
                // Builds the speech-mode graph in stages. First come five new DelegateSlot fields,
                // then events, the event queue, two RequestTrackers with tags 17 and 16, an
                // animator, the extra store and settings. The capability and an adapter follow,
                // and the graph goes into the component last.
                SpeechModeComponent component = new SpeechModeComponent();
                SpeechModeGraph graph = new SpeechModeGraph();
                graph.configSlot = new DelegateSlot();
                graph.stateSlot = new DelegateSlot();
                graph.sessionSlot = new DelegateSlot();
                graph.playerSlot = new DelegateSlot();
                graph.uiSlot = new DelegateSlot();
                GraphHolder graphHolder = new GraphHolder();
                graphHolder.graph = graph;
                Logger6.trace();
                SpeechModeEvents events = new SpeechModeEvents();
                graph.events = events;
                RealtimeEventQueue queue = new RealtimeEventQueue();
                graph.eventQueue = queue;
                RequestTracker tracker = new RequestTracker((byte) 17);
                graph.primaryTracker = tracker;
                ViewAnimator animator = new ViewAnimator((byte) 24);
                graph.animator = animator;
                RequestTracker tracker2 = new RequestTracker((byte) 16);
                graph.secondaryTracker = tracker2;
                ExtraStore currentExtra2 = new ExtraStore();
                graph.extraStore = currentExtra2;
                SpeechSettings settings = new SpeechSettings();
                // Settings defaults start as three nulls. Primary and fallback values both pass
                // through ApplicationUtils.wrapNullable, the fallback with null.
                settings.defaults = new SettingsDefaults(null, null, null);
                settings.primaryValue = ApplicationUtils.wrapNullable(SettingsKey.INSTANCE);
                settings.fallbackValue = ApplicationUtils.wrapNullable(null);
                Logger6.trace();
                graph.settings = settings;
                // The scheduler keeps the graph it is built for and must exist before the
                // directive handler below, which stores it.
                CardScheduler cardType = new CardScheduler();
                cardType.graph = graph;
                Logger6.trace();
                SpeechModeCapability speechModeCapability = new SpeechModeCapability();
                speechModeCapability.listeners = new LinkedHashSet<>();
                // The capability and its directive handler share this one ValueChannel instance.
                ValueChannel defaultJsonSerializer = speechModeCapability.source = ValueCodec.createMoshi(3, null);
                speechModeCapability.id = "SpeechModeUiCapability";
                speechModeCapability.sourceId = "SpeechModeModule";
                speechModeCapability.availability = TSpeechModeUiCapability.TState.EAvailabilityState.Unknown;
                // createCapabilityState runs after id, sourceId and availability are assigned, so
                // any of them it reads are already set.
                speechModeCapability.currentState = speechModeCapability.createCapabilityState();
                SpeechModeDirectiveHandler directiveHandler = new SpeechModeDirectiveHandler();
                directiveHandler.source = defaultJsonSerializer;
                // The handler shares the graph's SpeechModeEvents and the scheduler built over the
                // same graph.
                directiveHandler.events = events;
                directiveHandler.scheduler = cardType;
                directiveHandler.handlers = new ArrayList<>();
                // The handler name is distinct from the capability id and source id set above.
                directiveHandler.name = "speech_mode_ui_directive_handler";
                // Only these two directive names are handled.
                directiveHandler.directives = ArraysKt.asList(new DirectiveName[]{DirectiveName.of("speech_mode_show"), DirectiveName.of("speech_mode_show_time_ending_banner")});
                Logger6.trace();
                speechModeCapability.directiveHandler = directiveHandler;
                Logger6.trace();
                graph.capability = speechModeCapability;
                NativeAdAdapter2 eventType = new NativeAdAdapter2();
                // The adapter points at the graph that then stores it, so the two reference each
                // other.
                eventType.target = graph;
                Logger6.trace();
                graph.adapter = eventType;
                Logger6.trace();
                // The component is given the graph only after every part above is attached.
                component.graph = graph;
                Logger6.trace();
                return component;
            } case 24: {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names. A value like
                // #12 throws and leaves the DefaultThemeColors color in place.
                String value = ConfigStrings.getString(ThemeConfig.instance, "background_color_light", "#FFFFFF");
                // Although named Res, this holds a color int. If Color.parseColor rejects the
                // configured value, the DefaultThemeColors color is kept.
                int backgroundLightRes = DefaultThemeColors.backgroundLight;
                try {
                    backgroundLightRes = Color.parseColor(value);
                } catch (IllegalArgumentException ignored) {
                }
                // The int is boxed to an Integer, since invoke returns Object.
                return backgroundLightRes;
            } case 25: {
                // A #RRGGBB value gets full alpha, so the default #141414 parses to 0xFF141414.
                String value = ConfigStrings.getString(ThemeConfig.instance, "background_color_dark", "#141414");
                int backgroundDarkRes = DefaultThemeColors.backgroundDark;
                try {
                    backgroundDarkRes = Color.parseColor(value);
                } catch (IllegalArgumentException ignored) {
                }
                return backgroundDarkRes;
            } case 26: {
                // Each color branch reads a different key, so the six colors can be configured
                // independently.
                String value = ConfigStrings.getString(ThemeConfig.instance, "bottom_sheet_background_color_light", "#FFFFFF");
                int bottomSheetBackgroundColorLight = DefaultThemeColors.bottomSheetBackgroundLight;
                try {
                    bottomSheetBackgroundColorLight = Color.parseColor(value);
                } catch (IllegalArgumentException ignored) {
                }
                return bottomSheetBackgroundColorLight;
            } case 27: {
                // The dark sheet background and the dark handle share the default #232325, but
                // each keeps its own DefaultThemeColors fallback.
                String value = ConfigStrings.getString(ThemeConfig.instance, "bottom_sheet_background_color_dark", "#232325");
                int bottomSheetBackgroundColorDark = DefaultThemeColors.bottomSheetBackgroundDark;
                try {
                    bottomSheetBackgroundColorDark = Color.parseColor(value);
                } catch (IllegalArgumentException ignored) {
                }
                return bottomSheetBackgroundColorDark;
            } case 28: {
                // The light handle default #FFFFFF matches the light background and light sheet
                // background defaults.
                String value = ConfigStrings.getString(ThemeConfig.instance, "bottom_sheet_handle_color_light", "#FFFFFF");
                int handleColorLight = DefaultThemeColors.bottomSheetHandleLight;
                try {
                    handleColorLight = Color.parseColor(value);
                } catch (IllegalArgumentException ignored) {
                }
                return handleColorLight;
            } default: {
                // Variant 29 and above and every negative variant land here and return the dark
                // handle color.
                String value = ConfigStrings.getString(ThemeConfig.instance, "bottom_sheet_handle_color_dark", "#232325");
                int handleColorDark = DefaultThemeColors.bottomSheetHandleDark;
                try {
                    handleColorDark = Color.parseColor(value);
                } catch (IllegalArgumentException ignored) {
                }
                return handleColorDark;
            }
        }
    }
}
