/*
 * Packs many unrelated small jobs into one Function0. The byte kind, fixed at construction, picks
 * a branch of invoke, and target supplies that branch's input, cast to the type the branch
 * expects. Branches that only have side effects return Unit; the others return a computed value
 * such as a list, a view, an HTTP client or a boxed number. A target of the wrong type fails with
 * ClassCastException at the cast, and any kind outside 0 through 28 falls through to the default
 * Widevine check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.yandex.div.core.view2.Div2View;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IReporterYandex;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.yandex.video.m3.ott.data.dto.DrmType;

public final class TaskDispatcher3 implements Function0 {
    /**
     * Never changes after construction, so one instance always runs the same branch.
     */
    public final byte kind;
    /**
     * The single-argument constructor leaves this null, so it must be assigned before invoke for
     * every branch that dereferences it.
     */
    public Object target;

    public TaskDispatcher3(byte kind) {
        this.kind = kind;
    }

    public TaskDispatcher3(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Loop index used only by kind 1.
        int i = 0;
        // Stays null so that kind 10 returns null when the lifecycle state is unexpected.
        ViewResult viewResult = null;
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                ViewModelOwner viewModelOwner = (ViewModelOwner) obj;
                // The loader coroutine runs in the owner's view-model scope, and invoke returns
                // without waiting for it.
                kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(viewModelOwner), null, null, new ViewModelLoader(viewModelOwner, null, (byte) 3), 3, null);
                return Unit.INSTANCE;
            }
            case 1: {
                Playlist playlist = (Playlist) obj;
                Collection collection;
                // Only the first item is read: for example, if item 0 has tracks of types 1, 2 and
                // 2, the two type-2 tracks are kept and all their children are returned. An empty
                // playlist yields EmptyItems instead.
                if (playlist.tracks.size() > 0) {
                    Iterable iterable = (Iterable) playlist.getItem(0).tracks;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (((Track) obj2).type == 2) {
                            arrayList.add(obj2);
                        }
                    }
                    collection = new ArrayList();
                    int size = arrayList.size();
                    while (i < size) {
                        Object track = arrayList.get(i);
                        i++;
                        // Children are appended in track order into one flat list.
                        CollectionUtils2.addAll((Iterable) ((Track) track).children, collection);
                    }
                } else {
                    collection = EmptyItems.INSTANCE;
                }
                return collection;
            }
            case 2:
                // Blocks the calling thread until the share task finishes, then returns a marker
                // rather than Unit.
                SharedUtils2.runBlocking(new ShareTask((ShareRequest) obj, null, (byte) 11));
                return Marker.INSTANCE;
            case 3:
                ((StateHolder) obj).init();
                return new ReadOnlyStateFlow(((StateHolder) obj).notifier);
            case 4: {
                ConfigParams configParams = (ConfigParams) obj;
                // Copies context and config into a fresh builder, so each call returns a new one.
                Builder builder = new Builder();
                builder.context = configParams.context;
                builder.config = configParams.config;
                Logger6.flush();
                return builder;
            }
            case 5: {
                // Tabs without an image are skipped, so the result can be shorter than the tab
                // map.
                Iterable iterable3 = (Iterable) ((TabsState) obj).tabs.values();
                ArrayList arrayList3 = new ArrayList();
                for (Tab tab : (Iterable<Tab>) iterable3) {
                    ImageRef imageRef = tab.image;
                    if (imageRef != null) {
                        arrayList3.add(imageRef);
                    }
                }
                return arrayList3;
            }
            case 6: {
                Div2View div2View = (Div2View) ((TabActivityDelegate) obj).view;
                try {
                    Uri parse = Uri.parse("https://github.com/divkit/divkit/tree/main/tools/hot_reload/README.md");
                    // Any failure to start the viewing activity, such as no app being able to
                    // handle the intent, is caught and passed to the view's error handler. Unit is
                    // returned either way.
                    div2View.getContext$div().startActivity(new Intent("android.intent.action.VIEW", parse));
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    div2View.J(new Exception("Unable to open documentation link: https://github.com/divkit/divkit/tree/main/tools/hot_reload/README.md!", e));
                    return Unit.INSTANCE;
                }
            }
            case 7:
                // Evaluates the first lazy before the second, each cast to its component type.
                return ArraysKt.asList(new Component[]{(ComponentInjector) ((Pair2) obj).first.getValue(), (Plugin) ((Pair2) obj).second.getValue()});
            case 8: {
                ComponentSource componentSource = ((ComponentInjector) obj).component;
                Defaults defaults = Defaults.INSTANCE;
                // Each call builds a new holder with an empty atomic reference.
                Holder2 holder2 = new Holder2();
                holder2.component = componentSource;
                holder2.ref = new AtomicReference(null);
                Logger6.flush();
                return holder2;
            }
            case 9:
                ((Plugin) obj).cache = null;
                return Unit.INSTANCE;
            case 10: {
                BrowserBridge browserBridge = (BrowserBridge) obj;
                DocScannerResultPresenter docScannerResultPresenter = (DocScannerResultPresenter) browserBridge.handler;
                ViewportWrapper viewportWrapper = (ViewportWrapper) browserBridge.state;
                // One container instance is shared across calls: it is created from dataSource
                // with the host dependencies on first use and kept in this atomic reference.
                AtomicReference atomicReference = (AtomicReference) docScannerResultPresenter.listener;
                ContainerInstance instance = (ContainerInstance) atomicReference.get();
                if (instance == null) {
                    instance = (ContainerInstance) ((Function1) docScannerResultPresenter.dataSource).invoke((BrowserDependencies) docScannerResultPresenter.host);
                    atomicReference.set(instance);
                }
                // Counts each acquisition; for example, the third call logs "references count now:
                // 3".
                int incrementAndGet = ((AtomicInteger) docScannerResultPresenter.state).incrementAndGet();
                DebugLogger logger = (DebugLogger) docScannerResultPresenter.provider;
                logger.debug("LifetimeComponentContainer", atomicReference + " references count now: " + incrementAndGet);
                LifetimeComponentContainer lifetimeComponentContainer = new LifetimeComponentContainer();
                lifetimeComponentContainer.state = docScannerResultPresenter;
                Logger6.flush();
                Lifecycle2 lifecycle2 = (Lifecycle2) viewportWrapper.target;
                // The observer linking the new container to the lifecycle is added before the
                // state check, so it is in the observer list whichever branch runs below.
                LifetimeObserver lifecycleObserver = new LifetimeObserver((byte) 1);
                lifecycleObserver.component = lifetimeComponentContainer;
                lifecycleObserver.owner = lifecycle2;
                Logger6.flush();
                lifecycle2.observers.add(lifecycleObserver);
                int ordinal = lifecycle2.state.ordinal();
                // states 0 and 1 keep the observer; state 2 is already destroyed
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other state is treated as impossible, and null is returned after the
                        // report.
                        ErrorReporter3.reportUnreachable();
                        return viewResult;
                    }
                    lifecycleObserver.onDestroy();
                }
                // The shared instance is returned, not the per-call wrapper.
                viewResult = (ViewResult) instance;
                return viewResult;
            }
            case 11:
                // Forces the holder's lazy value on first use and returns it as a Boolean.
                return (Boolean) ((Holder3) obj).stateHolder.lazyValue.getValue();
            case 12:
                // Returns null when the container has no view with that ID.
                return (ImageView) ((ToolbarIconHolder) obj).container.findViewById(R.id.toolbar_icon);
            case 13:
                ((Callback) obj).callback.onSuccess(EmptyResult.VALUE);
                return Unit.INSTANCE;
            case 14:
                // Converts the lazily computed state into a list.
                return StateValue2.toList((StateValue2) ((Holder4) obj).lazy.getValue());
            case 15:
                // Reads entry 34 from the store held in the hub's context field.
                return ((Store) ((AppServiceHub) obj).context).get(34);
            case 16: {
                Request request = (Request) obj;
                // A new OkHttpClient is built on every call. Custom SSL is applied according to
                // config.sslEnabled before the user agent is added.
                OkHttpClient client = new OkHttpClient();
                Config config = request.config;
                return AppHelpers2.withUserAgent(AppHelpers2.withCustomSsl(client, config, config.sslEnabled), (String) Strings.userAgentLazy.getValue());
            }
            case 17: {
                CacheMetadataStore metadataStore = (CacheMetadataStore) ((Holder5) obj).wrapper.inner.store;
                Entry[] entryArr = new Entry[2];
                // Gets the AppMetrica reporter for the metadata store's context.
                IReporterYandex reporter = AppMetricaYandex.getReporter((Context) metadataStore.holder,
                        "YOUR_APPMETRICA_API_KEY");
                Entry entry = new Entry((byte) 2);
                entry.payload = (io.appmetrica.analytics.impl.mk) reporter;
                entryArr[0] = entry;
                Logger6.flush();
                entryArr[1] = (Entry) metadataStore.state;
                Entry entry2 = new Entry((byte) 0);
                // Wraps both entries in an outer entry of kind 0, with the reporter-backed entry
                // first and the store's existing entry second.
                entry2.payload = entryArr;
                Logger6.flush();
                return entry2;
            }
            case 18: {
                EvalContext evalContext = (EvalContext) obj;
                // Clears the stored result and detaches the dispatcher's callback.
                evalContext.result = null;
                ((Dispatcher2) evalContext.dispatcher).setCallback(null);
                return Unit.INSTANCE;
            }
            case 19:
                return (URL) obj;
            case 20: {
                Worker worker = (Worker) obj;
                // Cancels the worker before finishing it.
                worker.cancel();
                worker.finish();
                return Unit.INSTANCE;
            }
            case 21: {
                ViewStub viewStub = (ViewStub) obj;
                Context context = viewStub.getContext();
                Context themedContext = new ThemedContext(context, 0);
                // Reads one theme attribute from the stub's context; a resource ID of 0 means the
                // attribute is not set.
                TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(new int[]{2130971205});
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                // The TypedArray is recycled right after reading, as the platform requires.
                obtainStyledAttributes.recycle();
                // falls back to the default theme when the attribute is unset
                int themeResId = resourceId == 0 ? 2132150209 : resourceId;
                // The inflater must be swapped before inflate so the layout is built with the
                // resolved theme. ViewStub.inflate also replaces the stub in its parent, so this
                // branch can succeed only once per stub.
                viewStub.setLayoutInflater(viewStub.getLayoutInflater().cloneInContext(new ThemedContext(themedContext, themeResId)));
                viewStub.setLayoutResource(2131625963);
                View inflate = viewStub.inflate();
                // Installs a touch listener on the inflated root, which is then returned.
                inflate.setOnTouchListener(new TouchListener((byte) 1));
                return inflate;
            }
            case 22:
                ((Closeable2) obj).close();
                return Unit.INSTANCE;
            case 23: {
                Measure measure2 = ((Holder6) obj).measure;
                MeasuredValue measured;
                float result;
                // Falls back to 0 when either the measure or its measured value is null; the float
                // is returned boxed.
                if (measure2 != null && (measured = measure2.measured) != null) {
                    result = measured.getValue();
                } else {
                    result = 0.0f;
                }
                return result;
            }
            case 24:
                // LayerDrawable draws in array order, so the first gradient sits below the second.
                return new LayerDrawable(new GradientDrawable[]{(GradientDrawable) ((Lazy) ((FillRouter) obj).firstLazy).getValue(), (GradientDrawable) ((Lazy) ((FillRouter) obj).secondLazy).getValue()});
            case 25:
                ((ActionCallback) ((Holder7) obj).holder.callback).invoke();
                return Unit.INSTANCE;
            case 26:
                ((TaskRunnable10) obj).run();
                return Unit.INSTANCE;
            case 27: {
                AppController appController = ((Host) obj).controller;
                // With no controller this does nothing; otherwise the session snapshot is
                // committed.
                if (appController != null) {
                    ((Session) appController.delegate).snapshot().commit();
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Kinds 19 and 28 return the target unchanged, cast to their expected type.
                return (Boolean) obj;
            default: {
                DeviceTypeProvider deviceTypeProvider = (DeviceTypeProvider) obj;
                LazyValue lazyValue = DrmSupport.widevine;
                // When emulator types are allowed, the cached Widevine result is used; otherwise
                // Widevine support is queried directly.
                return deviceTypeProvider.allowEmulatorTypes ? ((Boolean) DrmSupport.widevine.getValue()).booleanValue() : DrmSupport.isSupported(DrmType.Widevine);
            }
        }
    }
}
