/*
 * Performs one of many unrelated deferred actions, selected by the kind byte given at
 * construction. Each action uses up to three untyped slots (target, payload, extra), which the
 * matching case casts to its own types. A creator fills the slots, either through the
 * four-argument constructor or by assigning the fields after the one-argument constructor. It then
 * hands the instance to whatever calls run. Kinds 0 through 28 have their own cases and every
 * other value falls to the default case; any Throwable escaping a case is rethrown unchanged.
 */
package unnamed;

import J.N;

import android.app.AppOpsManager;
import android.content.ContentProviderClient;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.widget.EditText;

import com.google.common.collect.ImmutableList;
import com.yandex.auth.browser.api.PassportApiException;
import com.yandex.auth.browser.api.java.PassportApiFacadeJava;
import com.yandex.browser.passman.PasswordForm;
import com.yandex.browser.passman.PasswordStorageBridge;
import com.yandex.io.JniAliceCapability;
import com.yandex.io.JniDirectiveObservable;
import com.yandex.music.sdk.helper.images.ImageProvider;
import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.impl.N0;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.base.Callback;
import org.chromium.content.browser.JavaSamplingProfiler;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;
import ru.yandex.aon.library.common.domain.models.UserCallSource;
import ru.yandex.aon.library.search.domain.models.info.InfoModel;
import ru.yandex.quasar.protobuf.Directive;

public final class TaskRunnable6 implements Runnable {

    /**
     * Final, so an instance always performs the same action no matter how many times run is
     * called.
     */
    public final byte kind;
    /**
     * The meaning of each slot depends on kind. run casts without checking, so an object of the
     * wrong type for the kind fails with ClassCastException only when run executes.
     */
    public Object target;
    public Object payload;
    public Object extra;

    /**
     * Leaves all three slots null. The caller must assign the slots that the chosen kind reads
     * before run is invoked.
     */
    public TaskRunnable6(byte kind) {
        this.kind = kind;
    }

    /**
     * The arguments a, b and c go to target, payload and extra in that order.
     */
    public TaskRunnable6(Object a, Object b, Object c, byte kind) {
        this.kind = kind;
        this.target = a;
        this.payload = b;
        this.extra = c;
    }

    @Override
    public final void run() {
        // The outer catch passes every Throwable to sneakyRethrow, so checked exceptions from
        // callees reach the caller of run without a wrapper.
        try {
            switch (kind) {
                case 0: {
                    ProxyTarget target = (ProxyTarget) this.target;
                    ProductType payload = (ProductType) this.payload;
                    Runnable callback = (Runnable) this.extra;

                    Class<?> type = ProxyTarget.class;
                    // The whole action is skipped while ProxyTarget is listed in
                    // CrashReporter.excludedTypes. Otherwise any failure while building the proxy,
                    // creating the instance or invoking the method is reported there instead of
                    // propagating.
                    if (!CrashReporter.excludedTypes.contains(type)) {
                        try {
                            // Create proxy implementing the target's callback interface
                            Object proxy = Proxy.newProxyInstance(
                                    target.iface.getClassLoader(),
                                    new Class[] { target.iface },
                                    new ProxyHandler(target, new Object[] { payload, callback })
                            );

                            // The reflective call receives the wrapped payload and the proxy as
                            // its two arguments. The proxy's handler keeps the raw payload and the
                            // callback, so calls made through the interface can reach them.
                            Class<?> cls = target.clazz;
                            Method method = target.method;
                            Object instance = target.create();

                            Object wrapped = target.wrapArg(payload);
                            RequestParser.invoke(cls, instance, method,
                                    new Object[] { wrapped, proxy });
                        } catch (Throwable e) {
                            CrashReporter.report(type, e);
                        }
                    }
                    return;
                }
                case 1: {
                    CacheStore2 cacheStore = (CacheStore2) this.target;
                    BrowserComponents components = (BrowserComponents) this.payload;
                    TabItem item = (TabItem) this.extra;

                    TabPresenter presenter = (TabPresenter) cacheStore.cache;
                    TabRegistry viewMap = presenter.holder.map;
                    int id = components.tabInfo.index;
                    // The presenter acts only while the tab registry still maps this tab index. If
                    // the entry was removed before run, nothing is dismissed and the item's class
                    // stays in the cached list.
                    if (MapUtils.get(viewMap, id) != null) {
                        presenter.dismiss(components, item);

                        Class<?> itemClass = item.getClass();
                        LinkedList cache = (LinkedList) cacheStore.state;
                        // Removes the item's runtime class from the LinkedList held as the store's
                        // state, and does so only after a dismissal.
                        cache.remove(itemClass);
                    }
                    return;
                }
                case 2: {
                    ObjectHolder holder = (ObjectHolder) this.target;
                    PaymentSdkController controller = (PaymentSdkController) this.payload;
                    AuthorizationUid uid = (AuthorizationUid) this.extra;

                    // The token is fetched synchronously. A PassportApiException goes to failWith,
                    // while any other exception escapes through the outer catch without either
                    // holder callback being called.
                    try {
                        PassportApiFacadeJava facade = (PassportApiFacadeJava) controller.host;
                        String token = facade.getToken(ItemBase.toPassportUid(uid)).getValue();
                        holder.onSuccess(token);
                        return;
                    } catch (PassportApiException error) {
                        holder.failWith(error);
                        return;
                    }
                }
                case 3: {
                    IpcImageLoader loader = (IpcImageLoader) this.target;
                    String url = (String) this.payload;
                    ImageTarget callback = (ImageTarget) this.extra;

                    StorageDirs provider = loader.clientHolder;
                    HashMap pending = loader.pending;
                    ReentrantLock lock = loader.lock;

                    // The requested size becomes part of the content URI built below, so the
                    // provider can serve an image of that size.
                    int width = callback.getWidth();
                    int height = callback.getHeight();

                    // pfd stays null when there is no provider client, when openFile throws
                    // RemoteException, or when openFile returns null. All three lead to the error
                    // post in the else branch.
                    ParcelFileDescriptor pfd = null;
                    ContentProviderClient client = (ContentProviderClient) provider.client;
                    if (client != null) {
                        try {
                            ImageProviderCompanion companion = ImageProvider.c;
                            pfd = client.openFile(SharedUtils2.buildImageUri(width, height, url), "r");
                        } catch (RemoteException e) {
                            // ignored
                        }
                    }

                    ParcelFileDescriptor.AutoCloseInputStream stream;
                    if (pfd != null) {
                        stream = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
                    } else {
                        stream = null;
                    }

                    // The pending map is shared through the loader's lock, so each put and remove
                    // in this case happens while holding it. The lock is never held during
                    // decoding.
                    if (stream != null) {
                        lock.lock();
                        try {
                            PipeReader reader = new PipeReader();
                            reader.stream = stream;

                            Logger6.init();
                            // The reader is registered under the callback before the start message
                            // and the decode, so the entry exists for their whole duration. It is
                            // taken out again after decoding.
                            pending.put(callback, reader);
                        } finally {
                            lock.unlock();
                        }

                        // The start message is posted before decoding begins, so listeners see it
                        // ahead of any bitmap or cancel message.
                        TaskRunnable7 start = new TaskRunnable7((byte) 0);
                        start.payload = callback;
                        Logger6.init();
                        Bus.post(start);

                        // success becomes true only when decodeStream returns a bitmap. A null
                        // bitmap or an IOException leaves it false and leads to the cancel post
                        // below.
                        boolean success = false;
                        try {
                            // Callees may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            Bitmap bitmap = BitmapFactory.decodeStream(stream);
                            if (bitmap != null) {
                                SwitchLambdaFunction deliver = new SwitchLambdaFunction((byte) 15);
                                deliver.first = callback;
                                deliver.second = bitmap;
                                Logger6.init();
                                Bus.post(deliver);
                                success = true;
                            }
                        } catch (IOException e) {
                            Logs.log(4, null, e, "IpcImageLoader fail");
                        }

                        PipeReader reader;
                        lock.lock();
                        try {
                            // The entry registered above must still be present. If it has been
                            // removed in the meantime, IllegalStateException escapes run.
                            Object removed = pending.remove(callback);
                            if (removed == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            reader = (PipeReader) removed;
                        } finally {
                            lock.unlock();
                        }

                        // A failure to close is ignored; by this point any decoded bitmap has
                        // already been posted.
                        try {
                            stream.close();
                        } catch (IOException e) {
                            // ignored
                        }

                        // The cancel message carries both the removed reader and the callback, so
                        // whoever handles it gets both.
                        if (!success) {
                            SwitchLambdaFunction cancel = new SwitchLambdaFunction((byte) 16);
                            cancel.first = reader;
                            cancel.second = callback;
                            Logger6.init();
                            Bus.post(cancel);
                        }
                    } else {
                        // No descriptor could be opened, so only the error message is posted and
                        // nothing is added to pending.
                        TaskRunnable7 error = new TaskRunnable7((byte) 1);
                        error.payload = callback;
                        Logger6.init();
                        Bus.post(error);
                    }
                    return;
                }
                case 4: {
                    JavaSamplingProfiler profiler = (JavaSamplingProfiler) this.target;
                    StringConsumer consumer = (StringConsumer) this.payload;
                    String data = (String) this.extra;

                    // Resets the profiler's two fields before the string is passed on, so the
                    // consumer runs after the reset.
                    profiler.b = 0;
                    profiler.c = false;
                    consumer.accept(data);
                    return;
                }
                case 5: {
                    JniAliceCapability receiver = (JniAliceCapability) this.target;
                    String requestId = (String) this.payload;
                    String status = (String) this.extra;

                    // Kinds 5 and 6 only forward their slots to static helpers on the JNI classes,
                    // with the receiver as the first argument.
                    JniAliceCapability.postRequestCompleted(receiver, requestId, status);
                    return;
                }
                case 6: {
                    JniDirectiveObservable observable = (JniDirectiveObservable) this.target;
                    ObserverNotifier notifier = (ObserverNotifier) this.payload;
                    Directive directive = (Directive) this.extra;

                    JniDirectiveObservable.notifyObserversDecoded(observable, notifier, directive);
                    return;
                }
                case 7: {
                    FutureResult future = (FutureResult) this.target;
                    ImageSink callback = (ImageCallback) this.payload;
                    MediaSourceItem source = (MediaSourceItem) this.extra;

                    // bitmap stays null when the future was cancelled or failed. The error is
                    // reported and the callback still gets one result wrapping the source with a
                    // null bitmap.
                    Bitmap bitmap = null;
                    try {
                        // Callee may throw ExecutionException without declaring it
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        bitmap = (Bitmap) AppUtils5.getDoneResult(future);
                    } catch (CancellationException | ExecutionException e) {
                        Reporter.report(e, "MLSLegacyStub", "failed to get bitmap");
                    }

                    callback.deliver(Results.wrap(source, bitmap));
                    return;
                }
                case 8: {
                    RemoteHandler handler = (RemoteHandler) this.target;
                    ResultCallback callback = (ResultCallback) this.payload;
                    String data = (String) this.extra;

                    // The data is dispatched only when the permission check for this callback
                    // passes; otherwise it is dropped without notice.
                    if (handler.permissions.checkPermission(callback, 50002)) {
                        handler.dispatcher.dispatch(callback, data);
                    }
                    return;
                }
                case 9: {
                    ServiceHost host = (ServiceHost) this.target;
                    ResultCallback callback = (ResultCallback) this.payload;
                    String errorCode = (String) this.extra;

                    // These getClass calls act only as null checks: a null host or null metadata
                    // throws NullPointerException before either map is changed.
                    host.getClass();
                    ControllerMetadata meta = callback.metadata;
                    meta.getClass();

                    // The two maps index in opposite directions: errorCode to callback, and the
                    // callback's metadata back to errorCode.
                    host.registry.put(errorCode, callback);
                    host.index.put(meta, errorCode);
                    return;
                }
                case 10: {
                    PlayerHolder3 holder = (PlayerHolder3) this.target;
                    String key = (String) this.payload;
                    Bundle params = (Bundle) this.extra;

                    holder.ensureConnected();
                    PlayerConnection connection = holder.connection;
                    // While disconnected, the empty state is searched instead of the live one, so
                    // no item matches and nothing is submitted.
                    Iterator iterator = (!connection.isConnected() ? EmptyState.EMPTY : connection.currentState())
                            .items.iterator();

                    PlayerItem local = null;
                    while (iterator.hasNext()) {
                        PlayerItem item = (PlayerItem) iterator.next();
                        // Takes the first item of kind 0 whose key equals the requested key; later
                        // matches are ignored.
                        if (item.kind == 0 && item.key.equals(key)) {
                            local = item;
                            break;
                        }
                    }

                    if (local != null) {
                        holder.ensureConnected();
                        // The state is read again after ensureConnected, so an update is built
                        // only if the item is still present at this point.
                        if ((!connection.isConnected() ? EmptyState.EMPTY : connection.currentState())
                                .items.contains(local)) {
                            PlayerItem updated = new PlayerItem(key, params);
                            holder.ensureConnected();
                            FutureResult future;
                            if (connection.isConnected()) {
                                future = connection.submit(updated);
                            } else {
                                // If the connection is not up here, an error result carrying -100
                                // is used in place of a submission, so the result holder below
                                // still runs.
                                future = AppUtils5.wrapNullable(new ErrorResult(-100));
                            }
                            ResultHolder result = new ResultHolder();
                            result.value = key;

                            Logger6.init();
                            // The holder, tagged with the key, is attached to the future through
                            // InlineExecutor and runs when the future completes.
                            AppUtils5.runOnExecutor(future, result, InlineExecutor.INSTANCE);
                        }
                    }
                    return;
                }
                case 11: {
                    ViewModelHolder viewModel = (ViewModelHolder) this.target;
                    PageList list = (PageList) this.payload;
                    Page page = (Page) this.extra;

                    StateHolder provider = viewModel.stateHolder;

                    com.google.common.collect.c items = list.getItems();
                    StateBundle renderer = provider.state;
                    ViewState viewState = provider.holder;

                    // These getClass calls only make a null viewState or renderer fail here,
                    // before any field is written.
                    viewState.getClass();
                    renderer.getClass();
                    renderer.items = ImmutableList.copyOf(items);
                    // first and last change only for a non-empty list. An empty list sets items to
                    // empty but keeps the previous first and last.
                    if (!items.isEmpty()) {
                        renderer.first = (Page) items.get(0);
                        // page must be non-null whenever the list has items, because a null page
                        // fails here.
                        page.getClass();
                        renderer.last = page;
                    }
                    // current is created once, on the first update, from the items, the first page
                    // and the callbacks. Later runs leave it as it is and only call update.
                    if (renderer.current == null) {
                        Object initial = StateBundle.create(viewState, (ImmutableList) renderer.items,
                                (Page) renderer.first, (SurfaceCallbacks) renderer.callbacks);
                        renderer.current = initial;
                    }
                    renderer.update(viewState.getState());
                    return;
                }
                case 12: {
                    SlotUpdater updater = (SlotUpdater) this.target;
                    Bitmap bitmap = (Bitmap) this.payload;
                    TrackMetadata metadata = (TrackMetadata) this.extra;

                    updater.apply(metadata, bitmap);
                    return;
                }
                case 13: {
                    MediaButtonHandler handler = (MediaButtonHandler) this.target;
                    ResultCallback callback = (ResultCallback) this.payload;
                    KeyEvent event = (KeyEvent) this.extra;

                    androidx.media3.session.j service = (ServiceHost) handler.host;
                    // When l(callback) holds, the key event goes to the service directly.
                    // Otherwise a task is posted to the service's command queue for the callback's
                    // token.
                    if (service.l(callback)) {
                        service.a(event, false, false);
                    } else {
                        CommandQueue queue = service.h;
                        Token token = callback.token;
                        token.getClass();
                        queue.getClass();

                        QueueTask task = new QueueTask((byte) 6);
                        task.queue = queue;
                        Logger6.init();
                        queue.post(1, task, token, true);
                    }
                    // pending is cleared in both branches, after the event has been handled or
                    // queued.
                    handler.pending = null;
                    return;
                }
                case 14: {
                    androidx.media3.session.j service = (androidx.media3.session.j) this.target;
                    Command command = (Command) this.extra;

                    // The command is dispatched to t only while m() returns false; otherwise it is
                    // dropped.
                    if (!service.m()) {
                        CommandDispatch.dispatch(service.t, command);
                    }
                    return;
                }
                case 15: {
                    // The pair unpacks as an Integer position and a Page, which go to the state
                    // holder's onFailure together with the exception.
                    ResultHandler handler = (ResultHandler) this.target;
                    Pair pair = (Pair) this.payload;
                    Exception error = (Exception) this.extra;

                    ((StateHolder) handler.owner.delegate).onFailure((Integer) pair.first, (Page) pair.second, error);
                    return;
                }
                case 16: {
                    ClientHolder holder = (ClientHolder) this.target;
                    String event = (String) this.payload;
                    String details = (String) this.extra;

                    Object client = holder.client;
                    // The event goes through AppMetrica's static API; the client read just above
                    // plays no part in the call.
                    AppMetrica.reportEvent(event, details);
                    return;
                }
                case 17: {
                    ResourceSource source = (ResourceSource) this.target;
                    String mode = (String) this.payload;
                    Timestamped timestamped = (Timestamped) this.extra;

                    // Records the uptime elapsed since the stored start, in milliseconds, under a
                    // name built from the prefix and the mode. For example, a start at 1000 ms and
                    // a run at 1250 ms record 250. Uptime does not advance during deep sleep.
                    source.record(StringFormat.format("SmartCamera.ModeDisplayed.", mode),
                            SystemClock.uptimeMillis() - timestamped.startTime,
                            TimeUnit.MILLISECONDS);
                    return;
                }
                case 18: {
                    PrefsCleaner cleaner = (PrefsCleaner) this.target;
                    YbmaGuard guard = (YbmaGuard) this.payload;
                    String cacheKey = (String) this.extra;

                    cleaner.getClass();
                    SharedPreferences prefs = ((PrefsHolder) guard.delegate).prefs;
                    // The key set is read once, and every key matched against the
                    // morda_storage_misc_ string is removed through a single editor. apply commits
                    // the removals in memory at once and writes them to disk in the background.
                    Set<String> allKeys = prefs.getAll().keySet();
                    SharedPreferences.Editor editor = prefs.edit();
                    for (String key : allKeys) {
                        if (kotlin.text.b.s(key, "morda_storage_misc_", false)) {
                            editor.remove(key);
                        }
                    }
                    editor.apply();

                    // The cache entry for cacheKey is evicted only after the preference removals
                    // have been applied.
                    StorageCache cache = (StorageCache) cleaner.provider.get();
                    cache.evict(cacheKey);
                    return;
                }
                case 19: {
                    N0 reporter = (N0) this.target;
                    String method = (String) this.payload;
                    Throwable e = (Throwable) this.extra;

                    // Kinds 19 and 20 call two overloads of N0.a, one taking a Throwable and the
                    // other a String message.
                    N0.a(reporter, method, e);
                    return;
                }
                case 20: {
                    N0 reporter = (N0) this.target;
                    String method = (String) this.payload;
                    String msg = (String) this.extra;

                    N0.a(reporter, method, msg);
                    return;
                }
                case 21: {
                    CardInputCallback callback = (CardInputCallback) this.target;
                    String number = (String) this.payload;
                    String date = (String) this.extra;

                    CardInputState state = callback.state;
                    if (state == null) {
                        state = null;
                    }
                    CardInputMode mode = state.mode;
                    ExpirationDateInput expiration = state.expiration;
                    CardNumberInput cardInput = state.cardNumber;

                    // In either card-details mode, the expiry and CVC texts are cleared, the
                    // number input is reset and the mode goes back to card number. The clearing
                    // has to finish before the new values are applied.
                    if (mode == CardInputMode.CARD_DETAILS || mode == CardInputMode.CARD_DETAILS_VALID) {
                        ((EditText) expiration.a.c).setText(null);
                        ((EditText) state.cvc.a.c).setText(null);

                        cardInput.setState(NumberState.FULL);
                        cardInput.l = null;
                        cardInput.n = false;

                        state.setMode(CardInputMode.CARD_NUMBER);

                        // The new number and date are applied state.delay milliseconds later on
                        // the main looper, after the mode switch has taken effect.
                        Looper looper = Looper.getMainLooper();
                        Handler handler = new Handler(looper);
                        BackgroundTask2 delayed = new BackgroundTask2((byte) 18);
                        delayed.firstArg = state;
                        delayed.secondArg = number;
                        delayed.thirdArg = date;
                        Logger6.init();
                        long delay = state.delay;
                        handler.postDelayed(delayed, delay);
                    } else {
                        // In any other mode, the number and date are written into the inputs at
                        // once.
                        cardInput.setExternalPreparedNumber(number);
                        expiration.setExternalDate(date);
                    }
                    return;
                }
                case 22: {
                    ListenerHolder holder = (ListenerHolder) this.target;
                    Object value = this.payload;
                    Callback callback = (Callback) this.extra;

                    // The value is delivered only if the holder still expects this exact object (a
                    // reference comparison) and the callback is still registered. If the value was
                    // replaced or the callback removed since posting, nothing is delivered.
                    if (holder.expected == value && holder.registry.listeners.contains(callback)) {
                        callback.onResult(value);
                    }
                    return;
                }
                case 23: {
                    CallState state = (CallState) this.target;
                    Boolean consent = (Boolean) this.payload;
                    InfoModel info = (InfoModel) this.extra;

                    LookupRequest request = (LookupRequest) state.providerRef.get();
                    PhoneNumber phone = state.phoneNumber;
                    UserCallSource source = state.callSource;
                    String sessionId = state.sessionId;
                    boolean hide;
                    // info is typed InfoModel, so any non-null value passes instanceof. As a
                    // result hide is false only for a non-null info whose status is OFFLINE, and a
                    // null info gives true.
                    if (info != null &&
                            (!(info instanceof InfoModel) || info.status == ContactCategory.OFFLINE)) {
                        hide = false;
                    } else {
                        hide = true;
                    }
                    MultiCallbackHolder callbacks = state.callbacks;

                    // All request fields are set and the callbacks bound before the request is
                    // handed to its own dispatcher's executor.
                    request.phoneNumber = phone;
                    request.callSource = source;
                    request.consent = consent;
                    request.sessionId = sessionId;
                    request.hide = hide;
                    request.bind(callbacks, false);
                    request.dispatcher.executor.execute(request);
                    return;
                }
                case 24: {
                    ListenerHost host = (ListenerHost) this.target;
                    String op = (String) this.payload;
                    String pkg = (String) this.extra;

                    ItemList6 list = host.list;
                    ItemIterator it = StringFormat.iterate(list, list);
                    // Each registered op-changed listener is called in turn with the same op and
                    // package.
                    while (it.hasNext()) {
                        AppOpsManager.OnOpChangedListener listener = (AppOpsManager.OnOpChangedListener) it.next();
                        listener.onOpChanged(op, pkg);
                    }
                    return;
                }
                case 25: {
                    FlingAnimationBridge bridge = (FlingAnimationBridge) this.target;
                    EntryQuery query = (EntryQuery) this.payload;
                    Listener callback = (Listener) this.extra;

                    BalloonState state = (BalloonState) bridge.target;
                    // While a balloon state is current, a new request is ignored entirely.
                    if (state.current != null) {
                        return;
                    }

                    ArrayList entries = ((EntryProvider) state.entryProvider.get()).getEntries(query);

                    ConfigHolder7 configHolder = (ConfigHolder7) state.configRef.get();
                    AdapterConfig adapter = configHolder.config;
                    // All entries are stored, then the visible list is rebuilt from the entries
                    // that match the query. The adapter is notified once, after the rebuild.
                    adapter.items = entries;
                    ArrayList visibleList = (ArrayList) adapter.visible;
                    visibleList.clear();
                    Iterator iter = ((List) adapter.items).iterator();
                    while (iter.hasNext()) {
                        Item item = (Item) iter.next();
                        if (item.matches(query)) {
                            visibleList.add(item);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Everything below runs only when at least one entry matched. With no match,
                    // the adapter shows an empty list and current stays null, so a later request
                    // can try again.
                    if (visibleList.size() > 0) {
                        ArrayList visible = (ArrayList) configHolder.config.visible;
                        int n = visible.size();
                        for (int i = 0; i < n; i++) {
                            Object next = visible.get(i);
                            Item item = (Item) next;
                            // Every visible item gets the shared styler, and scroll items also get
                            // the host as their owner.
                            if (item instanceof ScrollItem) {
                                ((ScrollItem) item).owner = state.host;
                            }
                            Styler styler = state.styler;
                            item.getClass();
                            item.styler = styler;
                        }

                        Object defaults = StateBundle.DEFAULT;
                        ContentItem2 contentItem = state.container.item;
                        String header = state.title;
                        PassportUiWrapper wrapper = state.registry;

                        DispatchTask3 parent = new DispatchTask3((byte) 18);
                        parent.target = state;
                        Logger6.init();

                        // The new state carries the query, the listener, bounds built from the
                        // callback and the registry, the content item and the title.
                        StateBundle holder = new StateBundle();
                        holder.callbacks = query;
                        holder.listener = callback;
                        holder.items = StateBundle.build(callback, wrapper);
                        holder.current = contentItem;
                        holder.first = header;

                        Wrapper autoClose = new Wrapper();
                        autoClose.renderer = holder;
                        autoClose.registry = wrapper;
                        autoClose.task = parent;
                        Logger6.init();
                        holder.last = autoClose;

                        // The listener is optional. When present, it receives the auto-close
                        // wrapper before the state becomes current.
                        if (callback != null) {
                            callback.onBound(autoClose);
                        }

                        Logger6.init();
                        state.current = holder;

                        // holder.items holds the Bounds built above; they set the sheet's peek
                        // height and its offset, top and bottom.
                        Bounds bounds = (Bounds) holder.items;
                        BottomSheet sheet = (BottomSheet) state.sheetProvider.get();
                        sheet.peek = bounds.peek;
                        sheet.setBounds(bounds.offset, bounds.top, bounds.bottom);

                        DisposableBinding binding = (DisposableBinding) state.bindingProvider.get();
                        StateBundle current = state.current;
                        binding.getClass();

                        EntryQuery q = (EntryQuery) current.query();
                        BalloonIcon icon = q.getIcon();
                        String iconId;
                        // The logged type and url fall back to the text null when there is no icon
                        // or content item, or when the URL is empty. A pinned item logs incognito
                        // instead of its URL.
                        if (icon == null) {
                            iconId = "null";
                        } else {
                            iconId = icon.getIdentifier();
                        }

                        ContentItem2 ci = (ContentItem2) current.current;
                        String url;
                        if (ci != null) {
                            if (ci.isPinned()) {
                                url = "incognito";
                            } else {
                                url = ci.getUrl();
                                if (url.isEmpty()) {
                                    url = "null";
                                }
                            }
                        } else {
                            url = "null";
                        }

                        String title = (String) current.first;
                        // The logged parameters are type and url, plus the title under the ad hide
                        // counter key.
                        HashMap params = com.appsflyer.internal.k.i(
                                "type", iconId,
                                "url", url
                        );
                        params.put("ad hide counter", title);

                        LoggerFactory.get("main").logEvent("protect balloon shown", params);

                        // After logging, each listener in state.listeners gets onClose.
                        ItemList6 closeList = state.listeners;
                        ItemIterator closeIt = StringFormat.iterate(closeList, closeList);
                        while (closeIt.hasNext()) {
                            LifecycleListener6 listener = (LifecycleListener6) closeIt.next();
                            listener.onClose();
                        }

                        // The warning fires only when both the anchor and the value behind
                        // anchorRef are set.
                        if (state.anchor != null && state.anchorRef.value != null) {
                            Logger3.warn();
                        }
                    }
                    return;
                }
                case 26: {
                    PasswordBridgeHolder bridge = (PasswordBridgeHolder) this.target;
                    PasswordForm[] forms = (PasswordForm[]) this.payload;
                    Callback callback = (Callback) this.extra;

                    PasswordStorageBridge storage = bridge.storageBridge;
                    // Kinds 26 and 27 pass their forms and callback to native code together with
                    // the storage bridge's native pointer.
                    N.VJOOO(9, storage.nativePointer, storage, forms, callback);
                    return;
                }
                case 27: {
                    PasswordBridgeHolder bridge = (PasswordBridgeHolder) this.target;
                    PasswordForm form = (PasswordForm) this.payload;
                    MultiCallbackHolder2 callback = (MultiCallbackHolder2) this.extra;

                    PasswordStorageBridge storage = bridge.storageBridge;
                    N.VJOOO(8, storage.nativePointer, storage, form, callback);
                    return;
                }
                case 28: {
                    SurfaceBinder render = (SurfaceBinder) this.target;
                    TaskRunnable10 handler = (TaskRunnable10) this.extra;

                    // Binds the surface view using the handler task from the extra slot.
                    render.bind((SurfaceView) this.payload, handler);
                    return;
                }
                default: {
                    ConfigRef configRef = (ConfigRef) this.target;
                    PortalCookieStore store = (PortalCookieStore) this.payload;

                    // Every kind not matched above ends up here: it queues a TaskRunnable10 of
                    // kind 19 for the cookie store on the executor that configRef supplies.
                    Executor executor = (ExecutorService) configRef.get();
                    TaskRunnable10 task = new TaskRunnable10((byte) 19);
                    task.payload = store;
                    Logger6.init();
                    executor.execute(task);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The declared return type lets this line be written as a throw. sneakyRethrow never
            // returns normally.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is, checked or not.
        throw (T) thrown;
    }
}
