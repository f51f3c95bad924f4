/*
 * Acts as one Function0 whose behaviour is fixed by the kind byte given at construction. invoke
 * reads the mutable payload field once and casts it to the type that kind expects, so payload must
 * be set before invoke runs. A payload of the wrong type fails with a ClassCastException. The
 * kinds resolve or build components, DAOs and managers with their dependencies wired in, format
 * diagnostic strings, restart coroutine jobs, and read preferences, views or resources. Any kind
 * not matched by a case, including negative byte values, falls to the default branch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl;
import com.yandex.browser.pilot.impl.PilotForegroundService;
import com.yandex.browser.preferences.activities.BroSettingsActivity;
import com.yandex.browser.profiles.profilelogin.ProfileLoginAuthActivity;
import com.yandex.music.sdk.helper.ui.searchapp.slideup.SlidingBehavior;
import com.yandex.music.shared.play.audio2.db.PlayAudioDatabase_Impl;
import com.yandex.music.shared.play.threshold.tracker.data.db.PlayThresholdDatabase_Impl;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.JobKt;
import ru.yandex.alice.protos.endpoint.events.platform.utils.TCapabilityEvent;
import ru.yandex.video.m3.preload_manager.PreloadManager;

public final class ComponentTaskFunction implements Function0<Object> {
    /**
     * Read once at the start of invoke. Its type must match what the branch for kind casts it to.
     */
    public Object payload;
    /**
     * Selects the branch taken by invoke and never changes after construction.
     */
    public final byte kind;

    public ComponentTaskFunction(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        byte kind = this.kind;
        Object payload = this.payload;
        // result doubles as the video clip counter in kind 2. output is scratch space for kinds
        // 15, 24, 25, 26 and 27 and stays null unless one of them sets it.
        int result = 0;
        Object output = null;
        switch (kind) {
            case 0:
                PersonalInfoActivityImpl activity = (PersonalInfoActivityImpl) payload;
                // Kind 0: reads the account repository through the activity's component, which
                // must be an AppComponent2.
                return ((AppComponent2) activity.component).getAccountRepositoryHolder().get();
            case 1:
                // Kind 1: returns the holder's limit value narrowed to an int.
                return Integer.valueOf((int) ((LimitHolder) payload).limit.value);
            case 2:
                DownloadedEntities entities = (DownloadedEntities) payload;
                // Each count only includes entries whose state counts as downloaded
                int trackCount = 0;
                for (EntityDownloadState state : (Iterable<EntityDownloadState>) entities.tracks.values()) {
                    // Each increment is followed by a negative check, so an int overflow goes to
                    // throwCountOverflow instead of yielding a wrapped count. The throw null only
                    // runs if that helper returns.
                    if ((state instanceof CompleteDownloadState || state instanceof CachedDownloadState) && ++trackCount < 0) {
                        CollectionHelper.throwCountOverflow();
                        throw null;
                    }
                }
                int albumCount = 0;
                for (EntityDownloadState state : (Iterable<EntityDownloadState>) entities.albums.values()) {
                    if ((state instanceof CompleteDownloadState || state instanceof CachedDownloadState) && ++albumCount < 0) {
                        CollectionHelper.throwCountOverflow();
                        throw null;
                    }
                }
                int artistCount = 0;
                for (EntityDownloadState state : (Iterable<EntityDownloadState>) entities.artists.values()) {
                    if ((state instanceof CompleteDownloadState || state instanceof CachedDownloadState) && ++artistCount < 0) {
                        CollectionHelper.throwCountOverflow();
                        throw null;
                    }
                }
                int playlistCount = 0;
                for (EntityDownloadState state : (Iterable<EntityDownloadState>) entities.playlists.values()) {
                    if ((state instanceof CompleteDownloadState || state instanceof CachedDownloadState) && ++playlistCount < 0) {
                        CollectionHelper.throwCountOverflow();
                        throw null;
                    }
                }
                int preSaveCount = 0;
                for (EntityDownloadState state : (Iterable<EntityDownloadState>) entities.preSaves.values()) {
                    if ((state instanceof CompleteDownloadState || state instanceof CachedDownloadState) && ++preSaveCount < 0) {
                        CollectionHelper.throwCountOverflow();
                        throw null;
                    }
                }
                // The video clip count reuses result rather than a separate local, which is why
                // result is appended last.
                for (EntityDownloadState state : (Iterable<EntityDownloadState>) entities.videoClips.values()) {
                    if ((state instanceof CompleteDownloadState || state instanceof CachedDownloadState) && ++result < 0) {
                        CollectionHelper.throwCountOverflow();
                        throw null;
                    }
                }
                StringBuilder sb = new StringBuilder();
                sb.append("tracks: ");
                sb.append(trackCount);
                sb.append(", albums: ");
                sb.append(albumCount);
                sb.append(", artists: ");
                sb.append(artistCount);
                sb.append(", playlists: ");
                sb.append(playlistCount);
                sb.append(", preSaves: ");
                sb.append(preSaveCount);
                sb.append(", videoClips: ");
                sb.append(result);
                // For example, two complete tracks and nothing else give the prefix, a newline,
                // then "tracks: 2, albums: 0, artists: 0, playlists: 0, preSaves: 0, videoClips:
                // 0".
                return "downloaded entities\n".concat(sb.toString());
            case 3:
                PilotForegroundService service = (PilotForegroundService) payload;
                // Kind 3: if the service's application is not a BrowserInitializerHolder, an error
                // is logged and null is returned instead of a component.
                if (!(service.getApplication() instanceof BrowserInitializerHolder)) {
                    Logger3.error("Application is not a PilotExternalDepsProvider");
                    return null;
                }
                // The dependencies come from the globally held app component, not from the
                // application object checked above.
                AppComponent2 pilotAppComponent = (AppComponent2) Components.holder.get();
                PilotDependencies dependencies = (PilotDependencies) pilotAppComponent.provide(339);
                PilotServiceComponent serviceComponent = new PilotServiceComponent();
                serviceComponent.dependencies = dependencies;
                serviceComponent.service = service;
                Logger6.onConstructed();
                return serviceComponent;
            case 4:
                return androidx.core.app.o0.e((IdleData) ((IdleHolder) payload).data);
            case 5:
                InputParser parser = (InputParser) payload;
                // Kind 5: quotes the parser's input, so input "ab" gives: Unexpected end of input:
                // yet to parse 'ab'.
                StringBuilder sb2 = new StringBuilder("Unexpected end of input: yet to parse '");
                sb2.append(parser.input);
                sb2.append('\'');
                return sb2.toString();
            case 6:
                CapabilityEventHolder eventHolder = (CapabilityEventHolder) payload;
                EventSerializer serializer = eventHolder.serializer;
                TCapabilityEvent event = eventHolder.event;
                // Kind 6: serializes the capability event and returns the string unwrapped with
                // getOrNull from the serializer's result.
                return (String) ResultUtils.getOrNull(((EventSerializerImpl) serializer).serialize(TCapabilityEvent.class, event));
            case 7:
                ((ComponentInstance) ((LazyComponentHolder) payload).component.getValue()).getClass();
                return null;
            case 8:
                // Kind 8: a new DAO over the supplied database. Kind 10 follows the same pattern.
                PlayAudioDaoImpl playAudioDao = new PlayAudioDaoImpl();
                playAudioDao.database = (PlayAudioDatabase_Impl) payload;
                playAudioDao.adapter = new SharedLambda((byte) 17);
                Logger6.onConstructed();
                return playAudioDao;
            case 9:
                ((LazyComponentProvider) payload).getComponent().getClass();
                return null;
            case 10:
                PlayThresholdDaoImpl playThresholdDao = new PlayThresholdDaoImpl();
                playThresholdDao.database = (PlayThresholdDatabase_Impl) payload;
                playThresholdDao.adapter = new SharedLambda((byte) 18);
                Logger6.onConstructed();
                return playThresholdDao;
            case 11:
                // Kind 11: a new repository backed by the payload as its source.
                SessionRepository repository = new SessionRepository();
                repository.source = (SessionSource) payload;
                Logger6.onConstructed();
                return repository;
            case 12:
                ConnectionSetup setup = (ConnectionSetup) payload;
                ConnectionConfig config = (ConnectionConfig) setup.config;
                ConnectionClient client = (ConnectionClient) setup.client;
                ConnectionManager manager = new ConnectionManager();
                manager.client = client;
                // Kind 12: the manager gets its own background scope under a SupervisorJob, so one
                // failing child coroutine does not cancel its siblings.
                CoroutineScope5 scope = manager.scope = ScopeFactory.create(DispatcherProvider.background.plus(SupervisorKt.SupervisorJob(null)));
                manager.sessions = new ConcurrentHashMap<>();
                manager.events = FlowFactory.sharedFlow(0, 1, OverflowPolicy.DROP_OLDEST, 1);
                manager.lock = new ReentrantLock();
                // The latch starts at one, so anything awaiting it blocks until a single countDown
                // happens.
                manager.readyLatch = new CountDownLatch(1);
                manager.pending = new ConcurrentHashMap<>();
                manager.pendingLock = new ReentrantLock();
                EventSource eventSource = config.eventSource;
                SourceCallback sourceCallback = new SourceCallback((byte) 4);
                sourceCallback.source = eventSource;
                Logger6.onConstructed();
                // The callback wraps the config's event source and is turned into a flow before
                // the handler tied to this manager is attached.
                EventFlow eventFlow = FlowFactory.fromCallback(sourceCallback);
                EventHandler eventHandler = new EventHandler((byte) 17);
                eventHandler.manager = manager;
                Logger6.onConstructed();
                // Feed the source's events to the manager within its own scope
                FlowLauncher.launch(eventFlow, scope, eventHandler);
                Logger6.onConstructed();
                return manager;
            case 13:
                PlaybackConnector connector = (PlaybackConnector) payload;
                AppDataHelper appDataHelper = connector.dataHelper;
                CoroutineScope5 coroutineScope5 = connector.scope;
                JobHandle job = connector.firstJob;
                // Kind 13: each of the three connector jobs is cancelled before it is relaunched,
                // so a repeated invoke replaces each job instead of adding another one.
                if (job != null) {
                    job.cancel(null);
                }
                connector.firstJob = Coroutines.launch(coroutineScope5, null, null, new ConnectorTask(connector, null, (byte) 0), 3);
                // Callbacks from an earlier invoke are unregistered before the new ones are
                // created and stored on the connector.
                AuthPortalCallbacks previousCallbacks = connector.callbacks;
                if (previousCallbacks != null) {
                    appDataHelper.unregister(previousCallbacks);
                }
                AuthPortalCallbacks callbacks = new AuthPortalCallbacks((byte) 17);
                callbacks.owner = connector;
                Logger6.onConstructed();
                connector.callbacks = callbacks;
                CallbackWrapper wrapper = new CallbackWrapper((byte) 3);
                wrapper.callbacks = callbacks;
                Logger6.onConstructed();
                ((LinkedHashMap) appDataHelper.wrappers).put(callbacks, wrapper);
                ((DivViewHelper) ((RegistryHolder) appDataHelper.registryHolder).registry).add(wrapper);
                // When the job of the connector's scope completes, the visitor task runs with the
                // connector and these callbacks.
                ServiceInstance completionJob = JobKt.getJob((CoroutineContext) coroutineScope5.context);
                PlayableVisitorTask playableVisitorTask = new PlayableVisitorTask((byte) 1);
                playableVisitorTask.owner = connector;
                playableVisitorTask.callbacks = callbacks;
                Logger6.onConstructed();
                completionJob.onCompletion(playableVisitorTask);
                JobHandle job2 = connector.secondJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                connector.secondJob = Coroutines.launch(coroutineScope5, null, null, new ConnectorTask(connector, null, (byte) 1), 3);
                JobHandle job3 = connector.thirdJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                connector.thirdJob = Coroutines.launch(coroutineScope5, null, null, new ConnectorTask(connector, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 14:
                PlayerListenerHolder livingPlayerStateHolder = (PlayerListenerHolder) payload;
                // Kind 14: logs the violation, unbinds the player, stops playback through the
                // binder's target only when both binder and target exist, then reports.
                Logs.log(5, null, null, "Supervisor violation detected! stop the music playback");
                livingPlayerStateHolder.bindPlayer(null);
                ListenerBinder2 listenerBinder2 = livingPlayerStateHolder.binder;
                if (listenerBinder2 != null) {
                    Provider10 provider10 = (Provider10) listenerBinder2.target;
                    if (provider10 != null) {
                        provider10.stopPlayback();
                    }
                }
                ViolationReporter.report();
                return Unit.INSTANCE;
            case 15:
                // Kind 15: attaches the dismiss listener to the sliding behaviour of the
                // coordinator's first child. A missing holder, a missing child or a behaviour of
                // another type leaves everything unchanged.
                CoordinatorHolder coordinatorHolder = (CoordinatorHolder) ((CoordinatorHolder2) payload).holder;
                if (coordinatorHolder != null) {
                    View childAt = ((CoordinatorLayout) coordinatorHolder.views.get(CoordinatorHolder.PROPERTIES[1])).getChildAt(0);
                    if (childAt != null) {
                        CoordinatorBehavior coordinatorBehavior = ((CoordinatorParams) childAt.getLayoutParams()).behavior;
                        if (coordinatorBehavior instanceof SlidingBehavior) {
                            output = (SlidingBehavior) coordinatorBehavior;
                        }
                        if (output != null) {
                            DismissListener listener = coordinatorHolder.listener;
                            SlidingBehavior slidingBehavior = (SlidingBehavior) output;
                            // The contains check keeps a repeated invoke from registering the same
                            // listener twice.
                            if (!slidingBehavior.listeners.contains(listener)) {
                                slidingBehavior.listeners.add(listener);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                return (PopupController) payload;
            case 17:
                // Kind 17: mode 0 is Context.MODE_PRIVATE, so the preferences file is private to
                // the app.
                return ((Context) ((SuspendOwner) payload).context).getSharedPreferences("ca_certificates_prefs", 0);
            case 18:
                // Kind 18: getExternalFilesDir may return null when external storage is
                // unavailable. A null parent makes the result the relative path PreloadCache.
                File externalFilesDir = ((Context) ((RequestSpec) payload).context).getExternalFilesDir(null);
                return new File(externalFilesDir, "PreloadCache");
            case 19:
                return ((PreloadManager) payload).config;
            case 20:
                ((UpdateTask) payload).execute();
                return Unit.INSTANCE;
            case 21:
                // Kind 21: the module starts with five fresh lazy slots and holds the adapter's
                // application.
                Application application = (Application) ((MediaAdapter) payload).application;
                AppProvidersModule providersModule = new AppProvidersModule();
                providersModule.firstSlot = new LazySlot();
                providersModule.secondSlot = new LazySlot();
                providersModule.thirdSlot = new LazySlot();
                providersModule.fourthSlot = new LazySlot();
                providersModule.fifthSlot = new LazySlot();
                providersModule.application = application;
                Logger6.onConstructed();
                return providersModule;
            case 22:
                // Kind 22: findViewById returns null when no view with that id exists under the
                // root view.
                return (TextView) ((LazyViewHolder) payload).rootView.findViewById(2131433488);
            case 23:
                ProfileLoginAuthActivity profileLoginAuthActivity = (ProfileLoginAuthActivity) payload;
                // Kind 23: the login component reuses the activity's lazily created app component.
                AppComponent2 loginAppComponent = (AppComponent2) (BaseComponent) profileLoginAuthActivity.componentLazy.getValue();
                ProfileLoginComponent loginComponent = new ProfileLoginComponent();
                loginComponent.appComponent = loginAppComponent;
                loginComponent.activity = profileLoginAuthActivity;
                Logger6.onConstructed();
                return loginComponent;
            case 24:
                AccountStateSource stateSource = (AccountStateSource) payload;
                AccountHolder2 accountHolder2 = stateSource.account;
                // Kind 24: returns the AccountAvailable marker only for an active account,
                // otherwise null.
                if (WidgetUtils.isActive(accountHolder2)) {
                    output = accountHolder2;
                }
                return output != null ? AccountAvailable.INSTANCE : null;
            case 25:
                SettingsListFragment settingsListFragment = (SettingsListFragment) payload;
                List settingsEntries = SettingsScreens.entries;
                FragmentActivity activity2 = settingsListFragment.requireActivity();
                // Kinds 25 and 26 need the host activity to implement the matching owner
                // interface. Otherwise AssertionsHelper.fail gets the interface's simple name, and
                // null is returned if that call does not throw.
                if (activity2 instanceof SettingsComponentOwner) {
                    return ((BroSettingsActivity) (SettingsComponentOwner) activity2).componentBuilder().fragment(settingsListFragment).build();
                }
                AssertionsHelper.fail("Activity should implement " + ClassRefs.of(SettingsComponentOwner.class).getSimpleName());
                return output;
            case 26:
                SettingsPageFragment settingsPageFragment = (SettingsPageFragment) payload;
                List pageEntries = SettingsScreens.entries;
                FragmentActivity activity3 = settingsPageFragment.requireActivity();
                if (activity3 instanceof SettingsPageComponentOwner) {
                    return ((SettingsPageComponentOwner) activity3).componentBuilder().fragment(settingsPageFragment).build();
                }
                AssertionsHelper.fail("Activity should implement " + ClassRefs.of(SettingsPageComponentOwner.class).getSimpleName());
                return output;
            case 27:
                // Kind 27: TRUE when an active account is found, FALSE otherwise.
                if (WidgetUtils.findActive(((AccountCheck) payload).account) != null) {
                    output = Boolean.TRUE;
                } else {
                    output = Boolean.FALSE;
                }
                return output;
            case 28:
                // Kind 28: the user agent string from the held web settings.
                return ((WebSettingsHolder) payload).settings.getUserAgent();
            default:
                // Passing null as the theme resolves the colour without theme attributes. The
                // colour is wrapped with the dark theme mode.
                int color = ((ImageHolder) payload).context.getResources().getColor(2131100519, null);
                return new ThemeHolder(color, ThemeMode.Dark);
        }
    }
}
