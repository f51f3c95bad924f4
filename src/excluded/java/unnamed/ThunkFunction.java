/*
 * A single Function0 that runs one of many unrelated zero-argument actions on the object stored in
 * target, picked by the kind byte fixed at construction. Each case casts target to the type it
 * expects, so kind and target must be paired correctly by whoever creates the thunk, or invoke
 * throws ClassCastException. Cases either compute and return a value or perform a side effect and
 * return Unit. Any kind above 28 falls to the default branch, which reads the content of a
 * PlayerHost's session.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.yandex.browser.standalonecloud.StandaloneCloudInteractionSessionService;
import com.yandex.browser.ui.snowfall.SnowfallView;
import com.yandex.fintechsdk.features.splash.internal.presentation.SplashFragment;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.richview.adapters.holders.SsdkSingleNavigationViewHolder;

import io.opentelemetry.proto.common.v1.AnyValue;
import io.opentelemetry.proto.common.v1.KeyValue;
import io.opentelemetry.proto.resource.v1.Resource;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.video.m3.data.VideoType;

public final class ThunkFunction implements Function0 {
    public final byte kind;
    public Object target;

    public ThunkFunction(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ThunkFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                float angle = 0.0f;
                SnowfallOrientationTracker tracker = ((SnowfallView) target).orientationTracker;
                // Without a tracker the result is 0, and the tracker's own angle is not added.
                if (tracker == null) {
                    return angle;
                }
                OrientationState state = tracker.state;
                float offset = state.angle;
                int rotation = state.display.getRotation();
                // quarter turns for the display rotation
                if (rotation == 1) {
                    // The rotation angle is added to the tracker's angle. For example, rotation 2
                    // with a state angle of 0.1 returns about 3.2416; rotation 3, or any other
                    // value above 2, uses the negative quarter turn.
                    angle = 1.5707964F;
                } else if (rotation == 2) {
                    angle = 3.1415927F;
                } else if (rotation != 0) {
                    angle = -1.5707964F;
                }
                angle += offset;
                return angle;
            }
            case 1: {
                // The factory is invoked again on every call, so each invoke builds a new
                // component and asks it to provide.
                return ((ProvidedComponent) ((ComponentFactory) ((LazyComponentHolder) target).factory).invoke()).provide();
            }
            case 2: {
                JobRestarter restarter = (JobRestarter) target;
                LaunchedJob job = (LaunchedJob) restarter.job;
                // The job the restarter last started, if any, is cancelled before a replacement is
                // started and stored.
                if (job != null) {
                    job.cancel(null);
                }
                restarter.job = restarter.startJob();
                return Unit.INSTANCE;
            }
            case 3: {
                // Both reference cases read the atomic reference when invoke runs, not when the
                // thunk is built.
                return (Uri) ((AtomicReference) ((UriHolder) target).uriRef).get();
            }
            case 4: {
                return (ValueHolder7) ((AtomicReference) target).get();
            }
            case 5: {
                LinkedHashMap map = (LinkedHashMap) target;
                // Builds an OpenTelemetry Resource with one string attribute per map entry, in the
                // map's insertion order; an empty map gives a resource with no attributes. One
                // KeyValue builder is reused, and each build() captures the key and value just set
                // before the next entry overwrites them. Keys and values must be Strings.
                Resource.Builder resourceBuilder = Resource.newBuilder();
                KeyValue.Builder keyValueBuilder = KeyValue.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    keyValueBuilder.setKey((String) entry.getKey());
                    AnyValue.Builder valueBuilder = AnyValue.newBuilder();
                    valueBuilder.setStringValue((String) entry.getValue());
                    keyValueBuilder.setValue(valueBuilder);
                    resourceBuilder.addAttributes((KeyValue) keyValueBuilder.build());
                }
                return (Resource) resourceBuilder.build();
            }
            case 6: {
                return DeferredValue.computeValue((DeferredValue) target);
            }
            case 7: {
                return ((CachedValue) target).value;
            }
            case 8: {
                OnlineRecognizer recognizer = (OnlineRecognizer) target;
                // Recording is stopped before the recognizer is destroyed.
                recognizer.stopRecording();
                recognizer.destroy();
                return Unit.INSTANCE;
            }
            case 9: {
                ((Connection) target).disconnect();
                return Unit.INSTANCE;
            }
            case 10: {
                return (LifecycleRegistry) target;
            }
            case 11: {
                VoiceModule module = (VoiceModule) target;
                Object defaultSession = VoiceSession.DEFAULT;
                ComponentScope scope = (ComponentScope) module.scope;
                // supportCheck is a function reference to RecognizerProvider.isSupportedVoiceData
                // on the module's recognizer provider.
                DispatchingFunction1 supportCheck = new DispatchingFunction1(1,
                        module.recognizerProvider,
                        RecognizerProvider.class,
                        "isSupportedVoiceData",
                        "isSupportedVoiceData(Lru/yandex/mt/voice_recognizer/VoiceConfiguration;)Z",
                        0,
                        (byte) 21);
                VoiceSession session = new VoiceSession();
                session.settings = module.settings;
                session.dispatcher = module.dispatcher;
                session.logger = scope.logger;
                session.executor = scope.executor;
                session.listener = module.listener;
                session.supportCheck = supportCheck;
                VoiceSessionInitializer initializer = new VoiceSessionInitializer((byte) 0);
                initializer.session = session;
                Logger8.mark();
                // The session state is wrapped by LazyFactory around an initializer that holds the
                // session. The fields above are therefore set before that initializer can run.
                session.state = LazyFactory.create(initializer);
                Logger8.mark();
                return session;
            }
            case 12: {
                SchedulerClient client = (SchedulerClient) target;
                // The scheduler is bound to a Handler on the main looper, the current time source
                // and the default options. Its task holds a reference back to the scheduler.
                MainThreadScheduler scheduler = new MainThreadScheduler();
                scheduler.client = client;
                Looper mainLooper = Looper.getMainLooper();
                scheduler.handler = new Handler(mainLooper);
                scheduler.clock = TimeSources.current();
                scheduler.options = SchedulerDefaults.DEFAULT;
                SchedulerTask task = new SchedulerTask();
                task.scheduler = scheduler;
                Logger8.mark();
                scheduler.task = task;
                Logger8.mark();
                return scheduler;
            }
            case 13: {
                VoicePlayer player = (VoicePlayer) target;
                // The playback is marked paused before the player itself is paused.
                player.playback.setPaused(true);
                player.pause();
                return Unit.INSTANCE;
            }
            case 14: {
                SuggestMicController controller = (SuggestMicController) target;
                // A metrics event is reported only while the mic controller is active; otherwise
                // nothing happens.
                if (controller.active) {
                    MicEvent event = MicEvent.ON_OMNIBOX_TAP_WHEN_SUGGEST_MICRO_IS_ACTIVE;
                    controller.getMetrics().report(event);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SplashFragment fragment = (SplashFragment) target;
                KProperty2[] properties = SplashFragment.delegatedProperties;
                // Every dependency of the view model comes from the fragment's component. Only
                // config, analytics and environment pass through requireNonNull.
                SplashDependencies dependencies = (SplashDependencies) ((SplashComponentHolder) fragment.componentDelegate.getValue()).component.dependencies;
                SplashConfig config = dependencies.getConfig();
                Checks.requireNonNull(config);
                SplashAnalytics analytics = dependencies.getAnalytics();
                Checks.requireNonNull(analytics);
                Environment2 environment = dependencies.getEnvironment();
                Checks.requireNonNull(environment);
                UrlResolver2 urlResolver = dependencies.getUrlResolver();
                UrlOpener urlOpener = dependencies.getUrlOpener();
                AppServiceHub serviceHub = dependencies.getServiceHub();
                SplashInteractor interactor = dependencies.getInteractor();
                Evaluator evaluator = dependencies.getEvaluator();
                Controller3 controller = dependencies.getController();
                SplashViewModel viewModel = new SplashViewModel(Unit.INSTANCE);
                viewModel.config = config;
                viewModel.analytics = analytics;
                viewModel.environment = environment;
                viewModel.urlResolver = urlResolver;
                viewModel.urlOpener = urlOpener;
                viewModel.serviceHub = serviceHub;
                viewModel.interactor = interactor;
                viewModel.evaluator = evaluator;
                viewModel.controller = controller;
                // The view model keeps the flow it writes to in eventsFlow and exposes a read-only
                // view of it as events.
                viewModel.events = FlowUtils.asReadOnly(viewModel.eventsFlow = Launcher2.create(0, 7, null));
                Logger8.mark();
                return viewModel;
            }
            case 16: {
                FragmentActivity activity = ((NativeSplashFragment) target).requireActivity();
                NativeSplashUi ui = new NativeSplashUi(activity, (byte) 1);
                Integer zero = 0;
                View backgroundView = (View) ImageViewFactory.CREATE.invoke(activity, zero, zero);
                // Each created view is registered with the UI only when the UI is a ViewCollector.
                // The text view is set up and registered but not stored on the UI.
                boolean collects = (Object) ui instanceof ViewCollector;
                if (collects) {
                    ((ViewCollector) (Object) ui).register(backgroundView);
                }
                ImageView background = (ImageView) backgroundView;
                background.setImageResource(2131237539);
                // FIT_XY stretches the background image to the view's bounds, ignoring its aspect
                // ratio.
                background.setScaleType(ImageView.ScaleType.FIT_XY);
                ui.backgroundView = background;
                View logoView = (View) LogoViewFactory.CREATE.invoke(activity, zero, zero);
                if (collects) {
                    ((ViewCollector) (Object) ui).register(logoView);
                }
                ImageView logo = (ImageView) logoView;
                logo.setImageResource(2131234827);
                ui.logoView = logo;
                View textView = (View) TextViewFactory.CREATE.invoke(activity, zero, zero);
                if (collects) {
                    ((ViewCollector) (Object) ui).register(textView);
                }
                ((TextView) textView).setText("Native splash screen");
                Logger8.mark();
                return ui;
            }
            case 17: {
                ContextHolder holder = (ContextHolder) target;
                SplashStyle style = new SplashStyle();
                Context context = (Context) holder.context;
                // Both the drawable and the color are resolved from the holder's context at invoke
                // time.
                style.drawable = context.getDrawable(2131233471);
                int color = ContextCompat.getColor(context, 2131100957);
                style.color = color;
                Logger8.mark();
                return style;
            }
            case 18: {
                ((ScreenCloser) target).close();
                return Unit.INSTANCE;
            }
            case 19: {
                MatrixUpdater updater = (MatrixUpdater) target;
                float[] buffer = MatrixUpdater.BUFFER;
                updater.update();
                return Unit.INSTANCE;
            }
            case 20: {
                return (NavigationSuggest) ((SsdkSingleNavigationViewHolder) target).suggest;
            }
            case 21: {
                return (ViewGroup) ((Window) ((SuspendOwner) target).window).findViewById(2131427633);
            }
            case 22: {
                StandaloneCloudInteractionSessionService service = (StandaloneCloudInteractionSessionService) target;
                int state = StandaloneCloudInteractionSessionService.STATE;
                BooleanFlag flag = StandaloneFeatures.ENABLED_FLAG;
                // A cloud session is created only when the standalone flag is on and either the
                // assistant cloud flag is on or the "standalone_assistant_cloud" value, which
                // defaults to false, is true. In every other case the result is null.
                return ((flag.isEnabled()) && ((AssistantFeatures.CLOUD_FLAG.isEnabled()) || (AppUtils2.getBooleanWithDefault(flag, "standalone_assistant_cloud", false)))) ? CloudSessionFactory.create(service) : null;
            }
            case 23: {
                Object source = ((ActionHolder3) ((AdInitializer) target).actionHolder).source;
                // With no source set, nothing is dispatched and Unit is still returned.
                if (source != null) {
                    ((SuggestMicController) source).dispatch(new MicAction((byte) 2));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Looper looper = ((Listener4) target).looper;
                // Returns a dispatcher backed by a new Handler on the listener's looper, created
                // under the name "YP:ExoThread".
                return HandlerDispatchers.from(new Handler(looper), "YP:ExoThread").dispatcher;
            }
            case 25: {
                // Builds a message that embeds the video type's string form.
                return "Content type " + (VideoType) target + " was incorrectly started from 0 instead of default position";
            }
            case 26: {
                return ((View) ((ViewActionFunction) ((AppDataHelper) target).viewFactory).invoke());
            }
            case 27: {
                StoryNavigator navigator = (StoryNavigator) target;
                StoryPosition position = StoryPosition.LAST_STORY;
                Iterator iterator = ((ListenerList) navigator.listeners).iterator();
                // Every listener is called with LAST_STORY in iteration order, and the loop
                // returns Unit once the iterator is exhausted.
                while (true) {
                    ItemIterator items = (ItemIterator) iterator;
                    if (!items.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    ((Function1) items.next()).invoke(position);
                }
            }
            case 28: {
                return ((ValueCell) target).value;
            }
            default: {
                PlayerHost host = (PlayerHost) target;
                PlayerSession session = host.session;
                // Returns null when the host has no session.
                if (session != null) {
                    return session.content;
                }
                return null;
            }
        }
    }
}
