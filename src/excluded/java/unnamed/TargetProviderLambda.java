/*
 * Bundles many unrelated zero-argument tasks into one Function0, choosing the task by the mode
 * byte and casting the shared target to the type that task expects. Some tasks build objects, such
 * as HTTP clients, a notes storage with lazily created DAOs and a cached view-model factory.
 * Others only cause side effects, such as hiding a view, dismissing a dialog or clearing state,
 * and return Unit. The mode is fixed at construction, and target must be assigned before invoke,
 * except with the controller constructor, which sets both.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.oem.callerid.service.OemCallerIdService;
import com.yandex.quark.notes.sync.internal.storage.NoteDatabase_Impl;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

// Produces a different value for each mode, using the target object set by the caller.
public final class TargetProviderLambda implements Function0 {

    /**
     * Selects the branch of invoke; any value other than 0 to 28 falls to the default branch that
     * searches for an Activity.
     */
    public final byte mode;
    /**
     * The single input for every branch, cast differently per mode, so a target of the wrong type
     * fails with ClassCastException.
     */
    public Object target;

    public TargetProviderLambda(byte mode) {
        this.mode = mode;
    }

    /**
     * Fixes mode 13, the branch that records the scrolling teaser as shown.
     */
    public TargetProviderLambda(ScrollingTeaserController controller) {
        this.mode = 13;
        this.target = controller;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.mode) {
            // Mode 0 reads the experiment value of the neurocorrect local model flag, turns it
            // into a config and returns it inside a new AtomicReference.
            case 0:
                LocalModelConfig config = LocalModelConfigs.fromString((String) ((ExperimentsHolder) obj).experiments.get(Flags.neurocorrectLocalModel).value());
                return new AtomicReference(config);
            // Mode 1 lists title and description rows followed by the option rows, and adds the
            // extra option only while the feature is enabled.
            case 1:
                SettingsSummary settingsSummary = (SettingsSummary) obj;
                ItemList5 rows = ListFactory.newBuilder();
                rows.add(new ListRow("title", 2132088902));
                rows.add(new ListRow("description", 2132088903));
                SummaryHelper.addRow(rows, SettingsSummary.FIRST_OPTION, 2132088910);
                SummaryHelper.addRow(rows, SettingsSummary.SECOND_OPTION, 2132088909);
                SummaryHelper.addRow(rows, SettingsSummary.THIRD_OPTION, 2132088907);
                SummaryHelper.addRow(rows, SettingsSummary.FOURTH_OPTION, 2132088906);
                if (settingsSummary.feature.isEnabled()) {
                    SummaryHelper.addRow(rows, SettingsSummary.EXTRA_OPTION, 2132088911);
                }
                return ListFactory.build(rows);
            case 2:
                // Mode 2 answers true while the view is not shown.
                return Boolean.valueOf(!((ViewController) obj).view.isShown());
            case 3:
                // Mode 3 resolves a color resource against the fragment's activity;
                // requireActivity throws when the fragment is not attached.
                return Integer.valueOf(ContextCompat.getColor(((ColoredFragment) obj).requireActivity(), 2131101122));
            // Mode 4 sets visibility 4, which is View.INVISIBLE, so the overlay is hidden but
            // keeps its layout space.
            case 4:
                ((OverlayHolder) obj).overlay.setVisibility(4);
                return Unit.INSTANCE;
            case 5:
                // Mode 5 assembles a notes storage: DaoFactory instances with modes 0 to 3 all
                // share the given database and are wrapped by LazyFactory7. A storage callback is
                // then linked back to the new storage before it is returned.
                NoteDatabase_Impl noteDatabase_Impl = (NoteDatabase_Impl) obj;
                NotesStorage notesStorage = new NotesStorage();
                DaoFactory daoFactory = new DaoFactory((byte) 0);
                daoFactory.database = noteDatabase_Impl;
                Logger6.log();
                notesStorage.firstDao = LazyFactory7.create(daoFactory);
                DaoFactory daoFactory2 = new DaoFactory((byte) 1);
                daoFactory2.database = noteDatabase_Impl;
                Logger6.log();
                notesStorage.secondDao = LazyFactory7.create(daoFactory2);
                DaoFactory daoFactory3 = new DaoFactory((byte) 2);
                daoFactory3.database = noteDatabase_Impl;
                Logger6.log();
                notesStorage.thirdDao = LazyFactory7.create(daoFactory3);
                DaoFactory daoFactory4 = new DaoFactory((byte) 3);
                daoFactory4.database = noteDatabase_Impl;
                Logger6.log();
                notesStorage.fourthDao = LazyFactory7.create(daoFactory4);
                notesStorage.database = noteDatabase_Impl;
                StorageCallback storageCallback = new StorageCallback((byte) 1);
                storageCallback.storage = notesStorage;
                Logger6.log();
                notesStorage.callback = storageCallback;
                Logger6.log();
                return notesStorage;
            case 6:
                return new IndexResult(((IndexedItem) obj).index);
            // Modes 7 and 9 do the same work on different holder types, passing the held context
            // to the androidx helper.
            case 7:
                Context context = (Context) ((Dependencies) obj).context;
                return androidx.core.app.o0.e(context);
            case 8:
                AppContext appContext = (AppContext) obj;
                // Mode 8 stores null into the app context's first delegated property.
                appContext.delegate.setValue(AppContext.PROPERTIES[0], appContext, null);
                return Unit.INSTANCE;
            case 9:
                Context context2 = (Context) ((ContextHolder) obj).context;
                return androidx.core.app.o0.e(context2);
            case 10:
                // Mode 10 builds the parser's error text, appending whatever input is still
                // unread.
                return "Unexpected end of input: yet to parse ".concat(((TextReader) obj).remainingText());
            case 11:
                // Mode 11 returns the service_version entry from this service's manifest
                // meta-data. Flag 128 is PackageManager.GET_META_DATA, which metaData needs in
                // order to be filled. A missing bundle, a missing key or a NameNotFoundException
                // all yield "unknown".
                OemCallerIdService oemCallerIdService = (OemCallerIdService) obj;
                int marker = OemCallerIdService.INIT_MARKER;
                try {
                    BaseBundle metaData = oemCallerIdService.getPackageManager().getServiceInfo(new ComponentName(oemCallerIdService, OemCallerIdService.class), 128).metaData;
                    if (metaData != null) {
                        String string = metaData.getString("service_version");
                        if (string != null) {
                            return string;
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                return "unknown";
            case 12:
                // Mode 12 applies the holder's timeout, converted to milliseconds, to the builder
                // before creating the client from it; mode 14 builds a client from the given flags
                // as they are.
                ClientBuilder clientBuilder = (ClientBuilder) obj;
                RequestFlags requestBuilder = (RequestFlags) clientBuilder.builder;
                requestBuilder.timeout(Durations.toMillis((DurationValue) clientBuilder.timeout), TimeUnit.MILLISECONDS);
                return new OkHttpClient(requestBuilder);
            case 13:
                ScrollingTeaserController teaserController = (ScrollingTeaserController) obj;
                // Mode 13 persists that the teaser was shown, then sets the controller state to
                // 64.
                Prefs.putBoolean("omnibox_scrolling_teaser_shown", true);
                teaserController.state.set(64);
                return Unit.INSTANCE;
            case 14:
                RequestFlags requestFlags = (RequestFlags) obj;
                return new OkHttpClient(requestFlags);
            case 15:
                // Mode 15 converts the view's current resource configuration.
                return ConfigurationUtils.fromConfiguration(((ViewWrapper) obj).view.getContext().getResources().getConfiguration());
            case 16:
                // Mode 16 returns a dimension resource converted to whole pixels.
                return Integer.valueOf(((Context) ((ResourceContextHolder) obj).context).getResources().getDimensionPixelSize(2131165972));
            case 17:
                // Mode 17 posts a deferred action that owns the call context to the recycler view,
                // so it runs later on the UI thread instead of during this call.
                CallContext callContext = (CallContext) obj;
                View recyclerView = (RecyclerView) callContext.binding.recyclerView;
                DeferredAction5 deferredAction = new DeferredAction5((byte) 27);
                deferredAction.owner = callContext;
                Logger6.log();
                recyclerView.post(deferredAction);
                return Unit.INSTANCE;
            case 18:
                // Modes 18 and 19 query a paged source at a position with a tagged callback,
                // carrying the position or the card id. They wrap the resulting list, and
                // substitute dhj.a when the query returns null.
                DelayedTaskHolder delayedTaskHolder = (DelayedTaskHolder) obj;
                AnimationOwner animationOwner = (AnimationOwner) delayedTaskHolder.owner;
                int position = delayedTaskHolder.position;
                PagedSource pagedSource = (PagedSource) animationOwner.source;
                OrdinalDispatchLambda ordinalLambda = new OrdinalDispatchLambda((byte) 18);
                ordinalLambda.index = position;
                Logger6.log();
                List list = (List) pagedSource.query(position, ordinalLambda);
                return ListWrappers.wrap(list == null ? dhj.a : list);
            case 19:
                CardRequest cardRequest = (CardRequest) obj;
                CardScheduler cardScheduler = (CardScheduler) cardRequest.scheduler;
                int cardPosition = cardRequest.position;
                long id = cardRequest.id;
                PagedSource cardSource = (PagedSource) cardScheduler.source;
                TaggedLambda1 taggedLambda = new TaggedLambda1((byte) 17);
                taggedLambda.value = id;
                Logger6.log();
                List list2 = (List) cardSource.query(cardPosition, taggedLambda);
                return ListWrappers.wrap(list2 == null ? dhj.a : list2);
            case 20:
                // Mode 20 requires the source and destination languages and four language lists in
                // the fragment arguments, and throws IllegalArgumentException for whichever of
                // them is missing first; the session id defaults to an empty string.
                Fragment fragment = (LanguageSelectionFragment) obj;
                fragment.requireContext();
                fragment.requireArguments().getString("ARGUMENT_SESSION_ID", "");
                BaseBundle arguments = fragment.requireArguments();
                if (arguments.getString("ARGUMENT_SRC_LANG") == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (arguments.getString("ARGUMENT_DST_LANG") == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (arguments.getStringArray("ARGUMENT_SRC_LANGS") == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (arguments.getStringArray("ARGUMENT_DST_LANGS") == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (arguments.getStringArray("ARGUMENT_RECENT_SRC_LANGS") == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (arguments.getStringArray("ARGUMENT_RECENT_DST_LANGS") != null) {
                    arguments.getBoolean("ARGUMENT_AUTODETECT");
                    throw null;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 21:
                ((DismissibleDialog) obj).dismiss();
                return Unit.INSTANCE;
            case 22:
                // Mode 22 creates services with five fresh registries, bound to the application
                // held as the helper's primary value.
                Application application = (Application) ((AppDataHelper) obj).primary;
                AppServices appServices = new AppServices();
                appServices.firstRegistry = new Registry();
                appServices.secondRegistry = new Registry();
                appServices.thirdRegistry = new Registry();
                appServices.fourthRegistry = new Registry();
                appServices.fifthRegistry = new Registry();
                appServices.application = application;
                Logger6.log();
                return appServices;
            case 23:
                PaymentSdkComponent paymentSdkComponent = (PaymentSdkComponent) obj;
                // Mode 23 drops the component's callback reference; mode 25 likewise clears both
                // pending fields.
                paymentSdkComponent.callback = null;
                return Unit.INSTANCE;
            case 24:
                ((ActionTarget) ((TypedDelegate) obj).target).perform();
                return Unit.INSTANCE;
            case 25:
                PendingState pendingState = (PendingState) obj;
                pendingState.pendingAction = null;
                pendingState.pendingResult = null;
                return Unit.INSTANCE;
            case 26:
                // Mode 26 looks up the AutofillManager system service through the view's context.
                return (AutofillManager) ((AutofillViewHolder) obj).view.getContext().getSystemService(AutofillManager.class);
            case 27:
                MediaFragment mediaFragment = (MediaFragment) obj;
                // Mode 27 returns the component holder's view-model factory, building it only on
                // first use and caching it in the holder, so later calls reuse the same instance.
                FragmentViewLifecycleOwner viewLifecycleOwner = (FragmentViewLifecycleOwner) mediaFragment.getViewLifecycleOwner();
                viewLifecycleOwner.b();
                viewLifecycleOwner.e.i.a(Lifecycle.State.RESUMED);
                AudioLogger.log();
                MediaComponentHolder componentHolder = mediaFragment.componentHolder;
                ViewModelFactory2 viewModelFactory2 = (ViewModelFactory2) componentHolder.factory;
                if (viewModelFactory2 == null) {
                    // The new factory joins a loader with the holder's dependencies, state machine
                    // and media space. The loader pairs a helper carrying the media coroutine
                    // context and application context with a config that holds a 16-entry
                    // LruCache.
                    Context mediaApplication = (Application) componentHolder.application;
                    DispatcherProvider dispatchers = componentHolder.dependencies().dispatchers;
                    CoroutineContext plus = componentHolder.dependencies().coroutineContext.plus(MediaCoroutines.NAME);
                    AppDataHelper appDataHelper = new AppDataHelper(0);
                    appDataHelper.primary = plus;
                    appDataHelper.secondary = mediaApplication.getApplicationContext();
                    Logger6.log();
                    ConfigHolder29 configHolder29 = new ConfigHolder29((byte) 10);
                    configHolder29.context = mediaApplication;
                    configHolder29.dispatchers = dispatchers;
                    configHolder29.cache = new LruCache<>(16);
                    Logger6.log();
                    CompositeLoader compositeLoader = new CompositeLoader((byte) 17);
                    compositeLoader.dataHelper = appDataHelper;
                    compositeLoader.config = configHolder29;
                    Logger6.log();
                    ScreenDependencies screenDependencies = componentHolder.dependencies();
                    StateHolder stateHolder = (StateHolder) componentHolder.stateMachine;
                    MediaSessionController mediaSessionController = (MediaSessionController) componentHolder.mediaSpace;
                    viewModelFactory2 = new ViewModelFactory2((byte) 2);
                    viewModelFactory2.context = mediaApplication;
                    viewModelFactory2.loader = compositeLoader;
                    viewModelFactory2.dependencies = screenDependencies;
                    viewModelFactory2.stateHolder = stateHolder;
                    viewModelFactory2.mediaSpace = mediaSessionController;
                    Logger6.log();
                    componentHolder.factory = viewModelFactory2;
                }
                return viewModelFactory2;
            case 28:
                // Mode 28 returns the target itself as Spanned.
                return (Spanned) obj;
            default:
                // Any other mode unwraps ContextWrapper layers until it reaches an Activity, which
                // is itself a ContextWrapper. For example, an Activity wrapped once is found on
                // the second pass. If a context that is not a wrapper comes first, the error is
                // reported and null returned.
                Context context4 = ((ContextOwner) obj).context;
                DisplayMetrics displayMetrics = DimensionResolver.metrics;
                Activity activity = null;
                while (true) {
                    if (!(context4 instanceof ContextWrapper)) {
                        break;
                    }
                    if (context4 instanceof Activity) {
                        activity = (Activity) context4;
                        break;
                    }
                    context4 = ((ContextWrapper) context4).getBaseContext();
                }
                if (activity == null) {
                    ErrorReporter3.report("Could not find activity");
                }
                return activity;
        }
    }
}
