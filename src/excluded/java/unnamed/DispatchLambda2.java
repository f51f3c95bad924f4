/*
 * Bundles many unrelated one-argument callbacks into a single Function1. A constructor fixes the
 * kind code, callers assign `first` and `second`, and invoke casts those fields and the argument
 * to the types that kind expects. Several kinds register something and return a Subscription or
 * task object carrying the registered objects. Others copy settings into a config object passed as
 * the argument, recolor views, or open a database. A field of the wrong type for its kind fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import J.N;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.media3.common.Player;

import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.music.databases.main.MainDatabase;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

import ru.yandex.video.m3.data.exception.network.NetworkException;
import ru.yandex.video.m3.player.tracking.LoadError;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Several one-argument lambdas merged into one class.
// `kind` selects the body to run; `first` and `second` hold the captured values.
public final class DispatchLambda2 implements Function1 {
    /**
     * Fixed at construction. Values 0 through 28 select a case, and any other value runs the
     * default min/max body.
     */
    public final byte kind;
    public Object first;
    public Object second;

    /**
     * Leaves both captured fields null, so the caller must assign them before invoke; most cases
     * cast and dereference them without a null check.
     */
    public DispatchLambda2(byte kind) {
        this.kind = kind;
    }

    /**
     * Fixed to kind 15: the map looks up a Uri by request key, and the listener receives the
     * collected results.
     */
    public DispatchLambda2(LinkedHashMap map, Function1 listener) {
        this.kind = 15;
        this.second = listener;
        this.first = map;
    }

    /**
     * Fixed to kind 27: invoke parses the InputStream argument with this parser and the captured
     * map.
     */
    public DispatchLambda2(StreamParser2 streamParser2, EmptyMap emptyMap) {
        this.kind = 27;
        this.first = streamParser2;
        this.second = emptyMap;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // The handler always sees the event first; the optional extra callback then gets the
            // same event and is skipped when null.
            case 0: {
                PlaybackSessionHandler playbackSessionHandler = (PlaybackSessionHandler) this.first;
                Function1 function1 = (Function1) this.second;
                PlaybackEvent playbackEvent = (PlaybackEvent) p;
                playbackSessionHandler.handle(playbackEvent);
                if (function1 != null) {
                    function1.invoke(playbackEvent);
                }
                return Unit.INSTANCE;
            }
            // The color is read from stateOwner on every invoke, so a state change takes effect on
            // the next draw without rebuilding this lambda. Content is drawn before the background
            // call.
            case 1: {
                ComposeScope composeScope = (ComposeScope) p;
                ViewModifier2 viewModifier2 = (ViewModifier2) this.first;
                StateOwner stateOwner = (StateOwner) this.second;
                composeScope.drawContent();
                ComposeUtils.drawBackground(composeScope, viewModifier2, new SolidColor(((ColorValue) stateOwner.color.value()).value), 0.0f, null, null, 0, 60);
                return Unit.INSTANCE;
            }
            // Adds the listener and flips the holder's state to true, then returns a Subscription
            // of kind 15 that keeps both the holder and the listener.
            case 2: {
                NavigationHolder navigationHolder = (NavigationHolder) this.first;
                NavigationListener navigationListener = (NavigationListener) this.second;
                ChangeEvent changeEvent = (ChangeEvent) p;
                navigationHolder.listeners.add(navigationListener);
                ((MutableStateHolder) navigationHolder.state).setValue(Boolean.TRUE);
                Subscription subscription = new Subscription((byte) 15);
                subscription.second = navigationHolder;
                subscription.first = navigationListener;
                Logger6.log();
                return subscription;
            }
            // The string is always written to the signal; the payload value is added only when the
            // holder has a payload, and otherwise the signal carries the string alone.
            case 3: {
                String str = (String) this.first;
                SettingsHolder settingsHolder = (SettingsHolder) this.second;
                ActionSignal actionSignal = (ActionSignal) p;
                Strings.putString(actionSignal, str);
                Payload payload = settingsHolder.payload;
                if (payload != null) {
                    Strings.putValue(actionSignal, payload.value);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // The observer is added to the lifecycle before loadSettings runs, so lifecycle events
            // raised during or after loading reach it. The returned Subscription keeps both the
            // owner and the observer.
            case 4: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                AdditionalSettingsCallbacks additionalSettingsCallbacks = (AdditionalSettingsCallbacks) this.second;
                ChangeEvent changeEvent = (ChangeEvent) p;
                SettingsObserver settingsObserver = new SettingsObserver((byte) 5);
                settingsObserver.first = additionalSettingsCallbacks;
                Logger6.log();
                lifecycleOwner.getLifecycle().addObserver(settingsObserver);
                additionalSettingsCallbacks.loadSettings();
                Subscription subscription2 = new Subscription((byte) 16);
                subscription2.second = lifecycleOwner;
                subscription2.first = settingsObserver;
                Logger6.log();
                return subscription2;
            }
            // Delegates to the converter's adapter with the captured Type and the argument; the
            // adapter's result must be a String or the cast throws.
            case 5: {
                JsonConverter cacheController = (JsonConverter) this.first;
                Type fileType = (Type) this.second;
                return (String) ((StateActionDispatcher) cacheController.adapter).invoke(fileType, p);
            }
            // Installs a global layout listener that holds the root view and the mutable state. It
            // returns a Subscription of kind 17 referencing the same view and listener.
            case 6: {
                View rootView = (View) this.first;
                MutableState liveDataValue = (MutableState) this.second;
                ChangeEvent changeEvent = (ChangeEvent) p;
                LayoutListener layoutListener = new LayoutListener((byte) 0);
                layoutListener.first = rootView;
                layoutListener.second = liveDataValue;
                Logger6.log();
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                Subscription subscription3 = new Subscription((byte) 17);
                subscription3.second = rootView;
                subscription3.first = layoutListener;
                Logger6.log();
                return subscription3;
            }
            // Adds one item block sized by featureConfig.size(), with the provider, binder and
            // composable renderer all reading featureConfig. It then appends two items keyed
            // "spacer" after that block, so the spacers always follow the feature items.
            case 7: {
                FeatureConfig featureConfig = (FeatureConfig) this.first;
                Function2 content = (Function2) this.second;
                PreferenceScreenBuilder preferenceScreenBuilder = (PreferenceScreenBuilder) p;
                ItemSpec spec = new ItemSpec((byte) 0);
                int size = featureConfig.size();
                ItemProvider provider = new ItemProvider((byte) 14);
                provider.first = spec;
                provider.second = featureConfig;
                Logger6.log();
                ItemBinder itemBinder = new ItemBinder((byte) 8);
                itemBinder.first = featureConfig;
                Logger6.log();
                ItemRenderer param = new ItemRenderer((byte) 1);
                param.first = featureConfig;
                param.second = featureConfig;
                param.third = content;
                Logger6.log();
                ContentLambda contentLambda = new ContentLambda(2039820996, param, true);
                ((PreferenceScreenBuilderImpl) preferenceScreenBuilder).items(size, provider, itemBinder, contentLambda);
                PreferenceScreenBuilder.addItem(preferenceScreenBuilder, null, "spacer", Spacers.FIRST, 1);
                PreferenceScreenBuilder.addItem(preferenceScreenBuilder, null, "spacer", Spacers.SECOND, 1);
                return Unit.INSTANCE;
            }
            // Either holder may be null and is then skipped. A registered holder is attached at
            // once only if its options already have a scope; otherwise case 9 attaches it later
            // when the scope arrives. Registration order against case 9 therefore does not matter.
            case 8: {
                SessionHolder holder = (SessionHolder) this.first;
                SessionHolder holder2 = (SessionHolder) this.second;
                ChangeEvent changeEvent = (ChangeEvent) p;
                if (holder != null) {
                    ClientOptions options = holder.options;
                    ((LinkedHashSet) options.holders).add(holder);
                    if ((kotlinx.coroutines.CoroutineScope) options.scope != null) {
                        holder.listener.attach((SessionEnvironment) options.environment);
                    }
                }
                if (holder2 != null) {
                    ClientOptions options = holder2.options;
                    ((LinkedHashSet) options.holders).add(holder2);
                    if ((kotlinx.coroutines.CoroutineScope) options.scope != null) {
                        holder2.listener.attach((SessionEnvironment) options.environment);
                    }
                }
                Subscription subscription4 = new Subscription((byte) 18);
                subscription4.second = holder;
                subscription4.first = holder2;
                Logger6.log();
                return subscription4;
            }
            // Stores the scope first, then attaches every holder registered so far in insertion
            // order; holders added afterwards are attached directly by case 8 because the scope is
            // now non-null.
            case 9: {
                ClientOptions options = (ClientOptions) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.second;
                ChangeEvent changeEvent = (ChangeEvent) p;
                options.scope = coroutineScope2;
                Iterator iterator = ((LinkedHashSet) options.holders).iterator();
                while (iterator.hasNext()) {
                    ((SessionHolder) iterator.next()).listener.attach((SessionEnvironment) options.environment);
                }
                ActionTask5 actionTask5 = new ActionTask5((byte) 17);
                actionTask5.first = options;
                Logger6.log();
                return actionTask5;
            }
            // The argument's value must be a Number. It is narrowed to float and set before
            // onChange fires, so the listener sees the new value.
            case 10: {
                FloatSetter floatSetter = (FloatSetter) this.first;
                ValueCallback valueCallback = (ValueCallback) this.second;
                floatSetter.set(((Number) ((ValueHolder) p).value()).floatValue());
                valueCallback.onChange.invoke();
                return Unit.INSTANCE;
            }
            // Background and text colors both come from the same state object; with an empty array
            // only the container background changes.
            case 11: {
                ViewHolder2 viewHolder = (ViewHolder2) this.first;
                AppCompatTextView[] array = (AppCompatTextView[]) this.second;
                StateData stateData = (StateData) p;
                UiUtils.setBackgroundColorRes(stateData.backgroundColor(), (LinearLayout) viewHolder.container);
                for (AppCompatTextView appCompatTextView : array) {
                    UiUtils.setTextColorRes(appCompatTextView, stateData.textColor());
                    UiUtils.setCompoundDrawableTintRes(appCompatTextView, stateData.textColor());
                }
                return Unit.INSTANCE;
            }
            // Same recoloring as case 11 but for a holder whose container is already typed, so no
            // LinearLayout cast is needed.
            case 12: {
                ViewHolder3 viewHolder2 = (ViewHolder3) this.first;
                AppCompatTextView[] array2 = (AppCompatTextView[]) this.second;
                StateData stateData2 = (StateData) p;
                UiUtils.setBackgroundColorRes(stateData2.backgroundColor(), viewHolder2.container);
                for (AppCompatTextView appCompatTextView2 : array2) {
                    UiUtils.setTextColorRes(appCompatTextView2, stateData2.textColor());
                    UiUtils.setCompoundDrawableTintRes(appCompatTextView2, stateData2.textColor());
                }
                return Unit.INSTANCE;
            }
            // Finishes a link-to-text share using the URL from the GURL argument. Elapsed time is
            // measured in milliseconds from the session's startTime.
            case 13: {
                ShareSession m = (ShareSession) this.first;
                String str2 = (String) this.second;
                String url = ((GURL) p).e();
                ((TimeSource) m.clock).getClass();
                StateFactory.recordTiming(System.currentTimeMillis() - m.startTime, "ABRO.Sharing.TimeToGenerateLinkToText");
                WebContents webContents = (WebContents) m.webContents;
                if (webContents != null) {
                    N.VO(57, webContents);
                }
                TabNavigator tabNavigator = (TabNavigator) m.navigator;
                if (tabNavigator != null) {
                    // encodedFragment replaces any existing fragment and expects str2 to be
                    // already percent-encoded. For example, str2 "hello" yields a URL ending in
                    // #:~:text=hello, the text fragment form that asks the browser to highlight
                    // that text.
                    tabNavigator.loadUrl(Uri.parse(url).buildUpon().encodedFragment(":~:text=" + str2).toString());
                }
                // The selection, stream and navigator are cleared and the state set to IDLE. After
                // one completion the session holds none of them.
                SelectionHolder selectionHolder = (SelectionHolder) m.selection;
                if (selectionHolder != null) {
                    selectionHolder.value = null;
                }
                m.selection = null;
                AbstractStreamHolder abstractStreamHolder = (LinkStreamHolder) m.stream;
                if (abstractStreamHolder != null) {
                    abstractStreamHolder.close();
                }
                m.stream = null;
                m.navigator = null;
                m.state = ShareState.IDLE;
                return Unit.INSTANCE;
            }
            // A null pairing result places nothing. Otherwise each placeable is placed at the
            // value its function produces, or at 0L when no function was paired with it.
            case 14: {
                List list = (List) this.first;
                Provider3 provider3 = (Provider3) this.second;
                Event3 event3 = (Event3) p;
                ArrayList pairWith = AudioLogger.pairWith(list, (Function0) provider3.supplier);
                if (pairWith != null) {
                    int size = pairWith.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) pairWith.get(i);
                        Placeable placeable = (Placeable) pair.getFirst();
                        Function0 component2 = (Function0) pair.getSecond();
                        Event3.place(event3, placeable, component2 != null ? ((ResultFactory) component2.invoke()).value : 0L);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Keeps only results whose key maps to a Uri, in the order the list gives them. A
            // result with an unknown key is dropped. The callback is always invoked, even with an
            // empty list.
            case 15: {
                Function1 resultCallback = (Function1) this.second;
                LinkedHashMap originalUriMap = (LinkedHashMap) this.first;
                Iterable<Request3> iterable = (Iterable) ((List) p);
                ArrayList arrayList = new ArrayList<>();
                for (Request3 result : iterable) {
                    UriResult uriResult = null;
                    Uri uri = (Uri) originalUriMap.get(result.key);
                    if (uri != null) {
                        Throwable exception = result.error;
                        uriResult = new UriResult(uri, exception);
                    }
                    if (uriResult != null) {
                        arrayList.add(uriResult);
                    }
                }
                resultCallback.invoke(arrayList);
                return Unit.INSTANCE;
            }
            // The debug line is written only when the global flag is on; the player is set on the
            // view either way.
            case 16: {
                PlayerHolder playerHolder = (PlayerHolder) this.first;
                PlayerViewInterface playerViewInterface = (PlayerViewInterface) this.second;
                PlayerResult playerResult = (PlayerResult) p;
                PlayerLogger playerLogger = playerHolder.logger;
                if (DebugFlags.enabled) {
                    playerLogger.debug(playerHolder.tag, "onAttachToView", "Postponed attach view");
                }
                playerViewInterface.setPlayer((Player) playerResult.getPlayer());
                return Unit.INSTANCE;
            }
            // Overwrites client, settings, mode and enabled on the config argument, discarding
            // whatever it held before.
            case 17: {
                OkHttpClient client = (OkHttpClient) this.first;
                NetworkHolder networkHolder = (NetworkHolder) this.second;
                RequestConfig payloadGenerator = (RequestConfig) p;
                payloadGenerator.client = client;
                payloadGenerator.settings = networkHolder.settings;
                payloadGenerator.mode = 1;
                payloadGenerator.enabled = Boolean.FALSE;
                return Unit.INSTANCE;
            }
            // Copies callbacks and interceptors from the captured objects. Headers are rebuilt
            // from the from_block/list_sdk pair, replacing any set earlier.
            case 18: {
                NetworkHolder networkHolder = (NetworkHolder) this.first;
                RequestParams requestParams = (RequestParams) this.second;
                NetworkConfig networkConfig = (NetworkConfig) p;
                networkConfig.callbacks = networkHolder.callbacks;
                networkConfig.interceptors = requestParams.interceptors;
                networkConfig.headers = com.appsflyer.internal.k.j("from_block", "list_sdk");
                return Unit.INSTANCE;
            }
            // Bridges a finished coroutine to the completion handle. A null throwable means
            // success and completes with the result. A CancellationException is completed as a
            // wrapped value, not a failure.
            case 19: {
                CompletionHolder completionHolder = (CompletionHolder) this.first;
                CompletionHandle continuation = completionHolder.handle;
                BaseCoroutine baseCoroutine = (CoroutineImpl) this.second;
                Throwable th = (Throwable) p;
                if (th == null) {
                    continuation.complete(baseCoroutine.getResult());
                    return Unit.INSTANCE;
                }
                if (th instanceof CancellationException) {
                    CancellationException cancellationException = (CancellationException) th;
                    CancellationWrapper cancellationWrapper = new CancellationWrapper();
                    cancellationWrapper.cause = cancellationException;
                    Logger6.log();
                    continuation.complete(cancellationWrapper);
                    return Unit.INSTANCE;
                }
                // handled is set only when tryFail accepts the error; a handle that was already
                // completed leaves the flag unchanged.
                if (continuation.tryFail(th)) {
                    completionHolder.handled = true;
                }
                return Unit.INSTANCE;
            }
            // skipNext is a one-shot switch: the first value after it is set is dropped and the
            // flag cleared, and every later value is forwarded to the LiveData.
            case 20: {
                ActionState actionState = (ActionState) this.first;
                LiveData liveData = (ChannelHost) this.second;
                if (actionState.skipNext) {
                    actionState.skipNext = false;
                    return Unit.INSTANCE;
                }
                liveData.m(p);
                return Unit.INSTANCE;
            }
            // Copies code, uri, message and cause from the load error onto the exception argument,
            // tags it with the request id and always marks it not retryable.
            case 21: {
                LoadError error = (LoadError) this.first;
                String requestId = (String) this.second;
                NetworkException networkException = (NetworkException) p;
                networkException.code = error.getExceptionCode();
                networkException.uri = error.getUri();
                networkException.tag = requestId;
                networkException.message = error.getExceptionMessage();
                networkException.throwable = error.getThrowable();
                networkException.retryable = false;
                return Unit.INSTANCE;
            }
            // Keeps at most one call per URL. Any call already stored for apiUrl is cancelled and
            // replaced by a fresh one before enqueueing. The callback receives the storage key
            // holder, the URL and the queue.
            case 22: {
                SyncHolder syncHolder = (SyncHolder) this.first;
                String apiUrl = (String) this.second;
                ComposableLambdaImpl cacheKey42 = (ComposableLambdaImpl) p;
                RequestQueue requestQueue = syncHolder.requestQueue;
                StorageDirs storageDirs = new StorageDirs();
                storageDirs.key = cacheKey42;
                Logger6.log();
                // getClass() here only forces a NullPointerException if the queue is missing.
                requestQueue.getClass();
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(apiUrl);
                Request2 request = requestBuilder.build();
                LinkedHashMap linkedHashMap = requestQueue.calls;
                CancelableCall call = (CancelableCall) linkedHashMap.get(apiUrl);
                if (call != null) {
                    call.cancel();
                }
                linkedHashMap.put(apiUrl, requestQueue.client.newCall(request));
                // The call is read back from the map after put; enqueueing is skipped only if
                // newCall produced null.
                CancelableCall cancelableCall = (CancelableCall) linkedHashMap.get(apiUrl);
                if (cancelableCall != null) {
                    ResultCallback3 callback = new ResultCallback3((byte) 2);
                    callback.first = storageDirs;
                    callback.second = apiUrl;
                    callback.third = requestQueue;
                    Logger6.log();
                    cancelableCall.enqueue(callback);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // The error is logged before being forwarded, so it is recorded even if the forwarded
            // callback throws.
            case 23: {
                ErrorLogHolder errorLogHolder = (ErrorLogHolder) this.first;
                Function1 function12 = (Function1) this.second;
                Throwable exception2 = (Throwable) p;
                errorLogHolder.logger.error("Entity launch intent exception", exception2);
                function12.invoke(exception2);
                return Unit.INSTANCE;
            }
            case 24: {
                LoginHolder loginHolder = (LoginHolder) this.first;
                AccountUid tld = (AccountUid) this.second;
                ((LoginCallback) p).onBaseTldAuthorizationResult(((LoginResult) loginHolder).token, tld);
                return Unit.INSTANCE;
            }
            // Opens the main database for the uid argument, pulling each dependency from the
            // service locator.
            case 25: {
                DatabaseModule databaseModule = (DatabaseModuleImpl) this.first;
                DatabaseSchema databaseSchema = (DatabaseSchema) this.second;
                String uid = (String) p;
                Context context = (Context) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(Context.class));
                PathProvider pathProvider = (PathProvider) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(PathProvider.class));
                KeyProvider keyProvider = (KeyProvider) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(KeyProvider.class));
                DatabaseFactory factory = (DatabaseFactory) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(DatabaseFactory.class));
                DatabaseSettings databaseConfig = (DatabaseSettings) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(DatabaseSettings.class));
                DatabaseHolderFactory databaseHolderFactory = (DatabaseHolderFactory) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(DatabaseHolderFactory.class));
                BrowserBridge callback2 = new BrowserBridge();
                callback2.host = new ActionHost((byte) 17);
                callback2.handler = new LinkedHashSet<>();
                // The same new Object becomes both the bridge's state and the lock used below when
                // the provider is assigned.
                Object lock = callback2.state = new Object();
                Logger6.log();
                DatabaseMode databaseMode = (DatabaseMode) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(DatabaseMode.class));
                StorageFactory storageFactory = (StorageFactory) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(StorageFactory.class));
                OpenCallback openCallback = new OpenCallback((byte) 2);
                Logger6.log();
                LazyValue createFactory = LazyFactory.of(openCallback);
                boolean isDatabaseEncrypted = (Boolean) databaseMode.encryptedCheck.invoke();
                // Uid "0" gives a null database name; any other uid is appended to the prefix,
                // e.g. "42" gives "ymusic.sqlite_42".
                String databaseName = uid.equals("0") ? null : "ymusic.sqlite_".concat(uid);
                boolean enabled = databaseMode.enabled;
                DatabaseConfig config = new DatabaseConfig();
                config.schema = databaseSchema;
                config.uid = uid;
                config.pathProvider = pathProvider;
                config.keyProvider = keyProvider;
                config.holderFactory = databaseHolderFactory;
                config.storageFactory = storageFactory;
                config.lazyValue = createFactory;
                config.bridge = callback2;
                config.encrypted = isDatabaseEncrypted;
                Logger6.log();
                DatabaseBuilder createRoomDatabase = AppUtils7.createRoomDatabase(MainDatabase.class, context, databaseName, factory, databaseConfig, enabled, config);
                // All eighteen migrations are registered before build, so an existing file at an
                // older schema version can be upgraded.
                createRoomDatabase.addMigrations(Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3, Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7, Migrations.MIGRATION_8, Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12, Migrations.MIGRATION_13, Migrations.MIGRATION_14, Migrations.MIGRATION_15, Migrations.MIGRATION_16, Migrations.MIGRATION_17, Migrations.MIGRATION_18);
                MainDatabase build = (MainDatabase) createRoomDatabase.build();
                // initialized mirrors the encryption check evaluated before build.
                build.initialized = isDatabaseEncrypted;
                // A second DatabaseHolderFactory lookup creates the holder for this uid. It is set
                // on the connection and, under the lock, on the bridge.
                DatabaseHolder holder2 = ((DatabaseHolderFactory) ((ServiceLocator) databaseModule.locator).get(ClassRefs.of(DatabaseHolderFactory.class))).create(uid);
                build.connection.set(holder2);
                synchronized (lock) {
                    callback2.provider = holder2;
                }
                return build;
            }
            // Acts only when the argument is true and a current language is found. It removes the
            // manual_language_selection key from both preference files, clears the stored
            // preference and refreshes the manager. Otherwise nothing changes.
            case 26: {
                Application context2 = (Application) this.first;
                LocaleSettings localeSettings = (LocaleSettings) this.second;
                Boolean bool = (Boolean) p;
                String currentLanguage = ResultUtils.currentLanguage(context2);
                if (bool.booleanValue()) {
                    if (currentLanguage != null) {
                        Coroutines.prefs(context2).edit().remove("manual_language_selection").apply();
                        Coroutines.prefs(localeSettings.context).edit().remove("manual_language_selection").apply();
                        localeSettings.prefs.set(null);
                        localeSettings.manager.refresh();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Returns whatever parseStream yields for the InputStream argument with the captured
            // map.
            case 27: {
                StreamParser2 streamParser2 = (StreamParser2) this.first;
                EmptyMap component2 = (EmptyMap) this.second;
                return streamParser2.parseStream(component2, (InputStream) p);
            }
            // A null width or height leaves that dimension of the draw state unchanged; either may
            // be set alone.
            case 28: {
                Number width = (Integer) this.first;
                Number height = (Integer) this.second;
                DrawState drawState = (DrawState) p;
                if (width != null) {
                    drawState.width = width.intValue();
                }
                if (height != null) {
                    drawState.height = height.intValue();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Both bounds are read from their holders on each invoke, so the dispatcher gets the
            // current values. The minimum is set before the maximum.
            default: {
                ValueHolder min = (ValueHolder) this.first;
                ValueHolder max = (ValueHolder) this.second;
                EventSource observe = (EventSource) p;
                float floatValue = ((Number) min.value()).floatValue();
                CounterDispatcher counterDispatcher = (CounterDispatcher) observe;
                counterDispatcher.setMin(floatValue);
                counterDispatcher.setMax(((Number) max.value()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
