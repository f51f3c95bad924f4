/*
 * Computes one value on demand, chosen by the kind byte from the payload it holds. The values
 * include lazily built objects, resource strings, files, preference flags, reflection checks and a
 * few side effects. Callers set payload to the type their kind expects before invoke, and the
 * Callable constructor fixes kind 15. All cases run inside one try, so any Throwable, checked ones
 * from call() or reflection included, leaves invoke unchanged through sneakyThrow. Any kind above
 * 28 takes the default branch and returns a lazily built OkHttp client.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.view.View;

import com.squareup.wire.ReverseProtoWriter;
import com.yandex.alice.reminders.storage.ReminderDatabase_Impl;
import com.yandex.alice.reminders.sync.dto.RemindersSyncPayload;
import com.yandex.auth.browser.api.account.PassportAccountInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import ru.yandex.video.m3.benchmark.models.ReadyForPlaybackMetricsEvent;

public final class TaskSupplier implements Function0 {

    public final byte kind;
    public Object payload;

    public TaskSupplier(byte kind) {
        this.kind = kind;
    }

    public TaskSupplier(Callable callable) {
        this.kind = 15;
        this.payload = callable;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    // Forces two lazy values in order, first the holder's style delegate and then
                    // that delegate's style.
                    StyleDelegate delegate = (StyleDelegate) ((LazyStyleHolder) payload).delegate.getValue();
                    return (NtpStyle) delegate.style.getValue();
                }

                case 1: {
                    ResourceContextHolder holder = (ResourceContextHolder) payload;
                    // Reads a fixed string resource through the holder's localized resources.
                    return AppUtils2.getString((LocalizedResources) holder.resources, 2132017190);
                }

                case 2: {
                    FeatureHost host = (FeatureHost) payload;

                    // Builds a new callback set on each call. The primary callback is bound to the
                    // host's coordinator and a kind-18 dispatch lambda is the fallback. The set
                    // starts with an empty HashSet and gets a host callback pointing back at the
                    // host.
                    FeatureCoordinator coordinator = (FeatureCoordinator) host.coordinator;
                    CoordinatorCallback coordinatorCallback = new CoordinatorCallback(0);
                    coordinatorCallback.coordinator = coordinator;
                    Logger6.mark();

                    DispatchLambda dispatchLambda = new DispatchLambda((byte) 18);
                    CallbackSet callbackSet = new CallbackSet();
                    callbackSet.callbacks = new HashSet<>();
                    callbackSet.primary = coordinatorCallback;
                    callbackSet.fallback = dispatchLambda;
                    Logger6.mark();

                    MultiCallbackAdapter3 hostCallback = new MultiCallbackAdapter3();
                    hostCallback.target = host;
                    Logger6.mark();

                    callbackSet.hostCallback = hostCallback;
                    return callbackSet;
                }

                case 3: {
                    ReadyForPlaybackMetricsEvent readyForPlaybackMetricsEvent = (ReadyForPlaybackMetricsEvent) payload;
                    return ReadyForPlaybackMetricsEvent.b(readyForPlaybackMetricsEvent);
                }

                case 4: {
                    ViewMatrixHolder holder = (ViewMatrixHolder) payload;
                    return holder.camera.getViewMatrix();
                }

                case 5: {
                    RegionStorageHolder holder = (RegionStorageHolder) payload;
                    // Opens the storage at global, then the platform separator, then
                    // region_user_storage, for example global/region_user_storage on Android.
                    return holder.storageFactory.open("global" + File.separator + "region_user_storage");
                }

                case 6: {
                    NtpPromoPresenter presenter = (NtpPromoPresenter) payload;

                    Context context = presenter.context;
                    // Ids 34, 67 and 68 are looked up through the presenter's resolver and then
                    // turned into a drawable and two strings by the context.
                    ResourceIdResolver item = presenter.resourceIds;
                    int drawableId = item.getDrawableRes(34);
                    int stringId = item.getStringRes(67);
                    int stringId2 = item.getStringRes(68);
                    Resources resources = context.getResources();
                    Drawable drawable = context.getDrawable(drawableId);
                    String title = resources.getString(stringId);
                    String subtitle = resources.getString(stringId2);
                    HighlightMode highlightMode = HighlightMode.HIGHLIGHT_MODE_NONE;
                    // The click handler is bound to the presenter's own onClick method, and the
                    // promo starts with no highlight and a false final flag.
                    ReceiverActionInvoker onClick = new ReceiverActionInvoker(0, presenter, NtpPromoPresenter.class, "onClick", "onClick()V", 0, (byte) 15);

                    return new PromoUiState(title, drawable, subtitle, highlightMode, onClick, false);
                }

                case 7: {
                    ReminderDatabase_Impl remindersSyncImpl = (ReminderDatabase_Impl) payload;
                    // A new DAO is wired on each call, with its insert adapter pointing back at
                    // the DAO itself.
                    RemindersDao dao = new RemindersDao();
                    dao.typeConverter = new MediaCodecRunner((byte) 14);
                    dao.database = remindersSyncImpl;
                    EntityInserter inserter = new EntityInserter((byte) 1);
                    inserter.source = dao;
                    Logger6.mark();
                    dao.insertAdapter = inserter;
                    DeletionAdapter delete = new DeletionAdapter((byte) 1);
                    dao.deleteAdapter = delete;
                    Logger6.mark();

                    return dao;
                }

                case 8: {
                    ReminderSyncModule module = (ReminderSyncModule) payload;
                    return module.moshi.adapter(RemindersSyncPayload.class);
                }

                case 9: {
                    ActionResolver resolver = (ActionResolver) payload;
                    // The resolver's first value must be the sync account and its second the
                    // coroutine scope, in that order.
                    SyncAccount account = (SyncAccount) resolver.firstValue;
                    CoroutineScope5 scope = (CoroutineScope5) resolver.secondValue;
                    return new ReminderSettingsStore(account, scope);
                }

                case 10: {
                    File cacheDir = ((PromoContextProvider) payload).context.getCacheDir();
                    // File(parent, child) resolves the leading slash against the cache directory.
                    // mkdirs returns false when the directory already exists, and that result is
                    // not checked, so the File is returned either way.
                    File promoDir = new File(cacheDir, "/smartcamera/promo/div/cache");
                    promoDir.mkdirs();
                    return promoDir;
                }

                case 11: {
                    LazyViewHolder holder = (LazyViewHolder) payload;
                    View view = (View) holder.rootView.getValue();
                    // Forces the lazy root view; findViewById returns null when no view has that
                    // id.
                    return view.findViewById(2131433021);
                }

                case 12: {
                    BrowserComponentHub browserComponentHub = (BrowserComponentHub) payload;

                    EmptyCollections emptyCollections = (EmptyCollections) ((Lazy) browserComponentHub.delegate).getValue();
                    Resources resources = ((Context) browserComponentHub.host).getResources();
                    return new SearchEngineInfo(emptyCollections, resources);
                }

                case 13: {
                    ResultAwaiter awaiter = (ResultAwaiter) payload;

                    // Turns the stored error into an IOException. An IOException is returned
                    // itself, after fillInStackTrace resets its trace to this call. A
                    // GeneralSecurityException is wrapped without logging, and anything else is
                    // logged at level 7 under awaitResult and then wrapped. For example, an
                    // IllegalStateException comes back as an IOException with it as the cause, and
                    // a null error is logged and wrapped with no cause.
                    Throwable exception = awaiter.error;
                    IOException ioException;
                    if (exception instanceof IOException) {
                        ioException = (IOException) exception.fillInStackTrace();
                    } else {
                        if (!(exception instanceof GeneralSecurityException)) {
                            Logs.log(7, "awaitResult", exception, "unexpected not network error");
                        }
                        ioException = new IOException(exception);
                    }

                    return ioException;
                }

                case 14:
                    return ReverseProtoWriter.b((ReverseProtoWriter) payload);

                case 15: {
                    // Checked exceptions from call() reach the catch below.
                    Object result = ((Callable) payload).call();
                    return result;
                }

                case 16: {
                    SpanCache cache = (SpanCache) payload;

                    // Empties the cache and drops its current entry, returning Unit as a plain
                    // side-effect task.
                    cache.entries.clear();
                    cache.current = null;

                    return Unit.INSTANCE;
                }

                case 17: {
                    WindowLayoutRegistrar windowLayoutRegistrar = (WindowLayoutRegistrar) payload;
                    // Loads both window extension classes through the registrar's class loader and
                    // returns true only when getWindowExtensions returns exactly WindowExtensions
                    // and is public. A missing class or method throws through sneakyThrow instead
                    // of returning false.
                    Method getWindowExtensions = windowLayoutRegistrar.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider").getDeclaredMethod("getWindowExtensions");
                    Class windowExtensions = windowLayoutRegistrar.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    if (getWindowExtensions.getReturnType().equals(windowExtensions)) {
                        if (Modifier.isPublic(getWindowExtensions.getModifiers())) {
                            return true;
                        }
                    }
                    return false;
                }

                case 18: {
                    RemoteDebugger debugger = (RemoteDebugger) payload;

                    boolean enabled = debugger.isEnabled();
                    // Returns true exactly when the debugger is not enabled.
                    return !enabled;
                }

                case 19: {
                    ClientBuilder okHttpClientBuilder = (ClientBuilder) payload;

                    AtcConfig atcConfig = (AtcConfig) okHttpClientBuilder.config;
                    return new AtcClient(atcConfig);
                }

                case 20: {
                    ActionResolver resolver = (ActionResolver) payload;

                    // First value is the repository and second the suggest service.
                    AddonRepository repository = (AddonRepository) resolver.firstValue;
                    AddonSuggestService suggestService = (AddonSuggestService) resolver.secondValue;
                    return new ExtensionsPresenterFactory(repository, suggestService);
                }

                case 21: {
                    TextureResult glTextureFrameRenderer = (TextureResult) payload;

                    // The program id comes from the lazy first texture value. glGetUniformLocation
                    // needs a current GL context on this thread and returns -1 for a name the
                    // program lacks.
                    int program = ((Number) glTextureFrameRenderer.firstTexture.getValue()).intValue();
                    ShaderUniforms setter = new ShaderUniforms();

                    int sceneUniform = GLES20.glGetUniformLocation(program, "uSceneTexture");
                    setter.sceneTexture = new UniformSetter((byte) 6, sceneUniform);
                    float[] stepData = new float[]{0.0f, 0.0f};
                    int stepUniform = GLES20.glGetUniformLocation(program, "uStep");
                    // The uStep setter owns a two-float array that starts at 0,0.
                    setter.step = new UniformSetter(stepData, stepUniform, (byte) 1);

                    Logger6.mark();

                    return setter;
                }

                case 22: {
                    ViewHolderState.restore((ViewHolderState) payload, RestoreMode.initial);
                    return Unit.INSTANCE;
                }

                case 23: {
                    FeaturesFeedPrefs prefs = (FeaturesFeedPrefs) payload;
                    // A missing key counts as true.
                    return ((SharedPreferences) prefs.store.preferences.getValue()).getBoolean("features_feed_is_new", true);
                }

                case 24: {
                    ConnectionDeps deps = (ConnectionDeps) payload;

                    SecureSocketProvider socketProvider = new SecureSocketProvider((byte) 9);
                    // Trust source and config are fetched from their providers at call time, not
                    // cached.
                    socketProvider.trustSource = (TrustSource) deps.trustProvider.get();
                    socketProvider.config = (ConfigState) deps.configProvider.get();
                    Logger6.mark();

                    return socketProvider;
                }

                case 25: {
                    UserAgentProvider provider = (UserAgentProvider) payload;

                    return ((BrowserInfo) provider.get()).getUserAgent();
                }

                case 26: {
                    LazyViewSupplier encodedBlockSubscriptionProvider = (LazyViewSupplier) payload;
                    AccountSession encodedBlockSubscription = (AccountSession) encodedBlockSubscriptionProvider.payload;

                    // Falls back to an empty string when the session is null, no account info is
                    // found, or the info holds a null email.
                    String defaultEmail = "";

                    if (encodedBlockSubscription != null) {
                        PassportAccountInfo info = WidgetUtils.findAccountInfo(encodedBlockSubscription.account);

                        if (info != null) {
                            defaultEmail = info.getNativeDefaultEmail();
                        }

                        if (defaultEmail == null) {
                            defaultEmail = "";
                        }
                    }

                    return defaultEmail;
                }

                case 27: {
                    HistoryPrefs prefs = (HistoryPrefs) payload;
                    // A missing key counts as true.
                    boolean history = ((SharedPreferences) prefs.preferences.get()).getBoolean("history_is_new", true);
                    return history;
                }

                case 28: {
                    View view = (View) ((ReportButtonHolder) payload).button;
                    // Visibility 8 is View.GONE, which removes the button from layout.
                    view.setVisibility(8);
                    return Unit.INSTANCE;
                }

                default: {
                    SyncManager2 syncManager = (SyncManager2) payload;
                    HttpClientHolder dependencyFactory = (HttpClientHolder) syncManager.primary;
                    // Any kind above 28 ends here; the client is built once by the holder's lazy
                    // value.
                    OkHttpClient okHttpClient = (OkHttpClient) dependencyFactory.lazyClient.getValue();

                    return okHttpClient;
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, checked exceptions included, and rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from call() and reflection without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
