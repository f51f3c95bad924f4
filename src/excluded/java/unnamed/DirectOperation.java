/*
 * Runs one of many small deferred actions in a single Function0, chosen by the kind byte, with the
 * two untyped fields as its inputs. Each case casts first and second to the types it expects and
 * does its work: unregistering a receiver, wiring Div views, parsing JSON cards from raw
 * resources, building repositories and sessions, setting default document-scan corners or
 * launching intents. It then returns Unit.INSTANCE or the object it built. Callers must set both
 * fields to matching types before invoke, and any failure leaves invoke through rethrow with its
 * original type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.legacy.view.DivView;
import com.yandex.music.shared.disclaimers.db.DisclaimerDatabase;
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints;
import com.yandex.smartcamera.docscanner.impl.DocScannerResultViewAbs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;

/**
 * A mismatched type in first or second surfaces as a ClassCastException at the cast in the chosen
 * case.
 */
public final class DirectOperation implements Function0 {
    /**
     * Selects the switch branch in invoke. Kinds 0 to 28 have their own case, and every other byte
     * value, including negatives, falls to the default branch.
     */
    public final byte kind;

    /**
     * Its meaning depends on kind. Both fields are public and mutable, so they can be filled after
     * construction.
     */
    public Object first;
    public Object second;

    /**
     * Leaves first and second null, so they must be assigned directly before invoke unless the
     * kind tolerates null. The default branch, for example, returns a Placeholder when first is
     * null.
     */
    public DirectOperation(byte kind) {
        this.kind = kind;
    }

    public DirectOperation(Object first, Object second, byte kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            // Stays null on the paths that produce nothing: a failed or unexpected token in kind
            // 1, a disabled session in kind 2, and a JSONException during card parsing in kinds 15
            // and 16.
            Object result = null;
            switch (kind) {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, and that exception leaves through the outer catch.
                case 0:
                    ((ServiceSession) first).context.unregisterReceiver((ServiceReceiver) second);

                    return Unit.INSTANCE;
                case 1:
                    {
                        // Resolves the directive through the holder. A TokenSuccess yields its
                        // value as a String, a TokenFailure yields null, and any other token goes
                        // to ResultChecks.unexpected() and then also returns null.
                        final DirectiveHolder holder = (DirectiveHolder) first;
                        final TDirective directive = (TDirective) second;
                        final Token token = ((DirectiveResolver) holder).resolve(TDirective.class, directive);
                        if (token instanceof TokenSuccess) {
                            result = ((TokenSuccess) token).value;
                        } else {
                            if (!(token instanceof TokenFailure)) {
                                ResultChecks.unexpected();
                                return result;
                            }
                            final String message = ((FailureInfo) ((TokenFailure) token).value).message;
                        }
                        return (String) result;
                    }
                case 2:
                    {
                        final DispatchingSession session = (DispatchingSession) first;
                        final NetworkApiFactory apiFactory = (NetworkApiFactory) second;
                        // When the session is disabled, nothing is built and null is returned.
                        if (session.enabled) {
                            final Context context = (Context) session.context;
                            final DatabaseConfig config = DatabaseConfig.DEFAULT;
                            final ThreadPolicy executor = DatabaseDefaults.executor;
                            final boolean writeAheadLogging = DatabaseDefaults.isWriteAheadLogging();
                            final Wrapper wrapper = new Wrapper((byte) 20);
                            // Opens the Room database file "disclaimers.db" with the default
                            // config, the shared executor and the current write-ahead-logging
                            // setting, and keeps the built instance in a wrapper.
                            wrapper.target = (DisclaimerDatabase) RoomBuilders.createRoomDatabase(DisclaimerDatabase.class, context, "disclaimers.db", executor, config, writeAheadLogging, null).build();
                            Logger.log();
                            final StoreConfig store = new StoreConfig(0);
                            // The API factory is handed to LazyFactory inside a LazySource rather
                            // than directly, so the store gets a lazy factory built around it.
                            final LazySource fetcher = new LazySource((byte) 1);
                            fetcher.source = apiFactory;
                            Logger.log();
                            store.factory = LazyFactory.create(fetcher);
                            Logger.log();
                            final RepositoryHolder holder = new RepositoryHolder();
                            result = holder;
                            holder.config = wrapper;
                            holder.store = store;
                            // The repository gets its own coroutine scope on the shared
                            // dispatcher, next to its database wrapper, store config and a fresh
                            // LazyInitializer.
                            holder.provider = CoroutineScopeKt.CoroutineScope(DispatcherHolder.dispatcher);
                            holder.lock = new LazyInitializer();
                            Logger.log();
                        }

                        return result;
                    }
                // Kinds 3 to 5 act directly on the Div2View in first: assigning the ViewState,
                // adding the ViewListener, and returning what the static call yields for the
                // DivPayload.
                case 3:
                    ((Div2View) first).C = (ViewState) second;

                    return Unit.INSTANCE;
                case 4:
                    ((Div2View) first).q.add((ViewListener) second);

                    return Unit.INSTANCE;
                case 5:
                    return Div2View.l((Div2View) first, (DivPayload) second);
                case 6:
                    {
                        final Div2View divView = (Div2View) first;
                        final Uri uri = (Uri) second;
                        final ActionHandlerBase handler = divView.K;
                        // The view's own handler gets the URL first. Only when that handler is
                        // null or returns false is the URL passed to the handler reached through
                        // the view's nested fields, so it is offered at most twice.
                        if (handler == null || !handler.handleActionUrl(uri, divView)) {
                            divView.n.P.b.handleActionUrl(uri, divView);
                        }

                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        final View view = (View) first;
                        final InflaterSource inflaterSource = (InflaterSource) second;
                        // With attachToRoot true, inflate returns the root itself, so the
                        // following findViewById searches the whole root, including the newly
                        // added layout, for the Div2View.
                        final ViewGroup root = (ViewGroup) view.findViewById(2131429856);
                        return (Div2View) ((LayoutInflater) inflaterSource.inflaterLazy.getValue()).inflate(2131625898, root, true)
                                .findViewById(2131429855);
                    }
                case 8:
                    {
                        final DivView divView = (DivView) first;
                        final CardModel model = (CardModel) ((TaggedPayload) second).payload;
                        // A random UUID suffix gives each card request a distinct id:
                        // "alice_cloud2_card" followed by a 36-character UUID string.
                        final String id = "alice_cloud2_card" + UUID.randomUUID();
                        divView.d(model, new CardRequest(id));

                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        final ControllerRef controller = (ControllerRef) first;
                        final Context context = (Context) second;
                        // Unboxing the stored Integer throws NullPointerException if the
                        // controller has no resource id.
                        final int resourceId = ((Integer) controller.resourceId).intValue();
                        final LayoutJsonParser parser = (LayoutJsonParser) controller.parser;
                        // Reads the whole raw resource as text. A malformed document makes the
                        // JSONObject constructor throw JSONException, which invoke rethrows
                        // unchanged.
                        final String text = Prefs.readText(context.getResources().openRawResource(resourceId));
                        return parser.parse(new JSONObject(text), "", new JsonOptions((byte) 0));
                    }
                case 10:
                    ((ScrollableRecyclerView) first).setItemAnimationsEnabled(((AnimationConfig) second).animation.isEnabled());

                    return Unit.INSTANCE;
                case 11:
                    return (Boolean) ((ValueHolder) first).provider.evaluate((ImageKeys) second);
                case 12:
                    {
                        final PendingMap pendingMap = (PendingMap) first;
                        final Div2View div2View = (Div2View) second;
                        // Clears the pending marker before reporting, then walks every target and
                        // its counter map in LinkedHashMap insertion order. For example, {A ->
                        // {"x": 3}} reports ("x", "3", A) to the view's error collector.
                        pendingMap.pending = null;
                        final LinkedHashMap entries = pendingMap.entries;
                        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                            final ImageKeys target = (ImageKeys) entry.getKey();
                            for (Map.Entry item : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                                final String str = (String) item.getKey();
                                final String count = String.valueOf(((Number) item.getValue()).intValue());
                                final ErrorReporter errorCollector = div2View.getErrorCollector$div();
                                ErrorSink.report(str, count, target, errorCollector);
                            }
                        }

                        // Clearing after the loop, not inside it, avoids modifying the map while
                        // iterating it. It also means the same counts are not reported again on
                        // the next call.
                        entries.clear();

                        return Unit.INSTANCE;
                    }
                case 13:
                    ((ListHolder) first).adapter.add((Item) second);
                    return Unit.INSTANCE;
                case 14:
                    {
                        final ListenerHolder listenerHolder = (ListenerHolder) first;
                        final Listener listener = (Listener) second;
                        final Set items = ((ListenerRef) listenerHolder.host.component.listeners.get()).items;
                        // A null listener set means there is nothing to remove, so the call ends
                        // quietly.
                        if (items != null) {
                            items.remove(listener);
                        }

                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        final SourceHolder sourceHolder = (SourceHolder) first;
                        final ConfigProvider configRef = sourceHolder.configRef;
                        final Context context = (Context) second;
                        final CardSpec spec = sourceHolder.spec;
                        final OrvHolder orv = spec.orv;
                        final String sourceId = spec.name;
                        final SourceInfo sourceInfo = new SourceInfo(orv.value, "built-in", sourceId);
                        final JsonConfigLoader imagesConfig = new JsonConfigLoader(sourceInfo);
                        // Unlike kind 16, the raw resource id comes from the holder. A
                        // JSONException from parsing this text happens outside the inner try and
                        // leaves through rethrow.
                        final String str = AppUtils.readRawResourceText(context, sourceHolder.resource.resourceId());
                        final JSONObject card = new JSONObject(str);
                        // Dumps the raw card JSON only when the debug flag is on.
                        if (DebugFlags.instance.isEnabled()) {
                            JsonDebugger.dump(card);
                        }
                        final JSONObject cardJson;
                        // Accepts both a wrapper object whose "card" key holds the card and a bare
                        // card object. Templates are always read from the top level.
                        if (card.has("card")) {
                            cardJson = card.getJSONObject("card");
                        } else {
                            cardJson = card;
                        }
                        final JSONObject templates = card.optJSONObject("templates");
                        // Templates are registered under "Profile" in the same registry that then
                        // parses the card, so registration happens first.
                        if (templates != null) {
                            final TemplateRegistry registry = (TemplateRegistry) ((ContextStore) configRef.get()).value.getValue();
                            final ParseParams params = new ParseParams((byte) 4);
                            params.loader = imagesConfig;
                            params.json = templates;
                            Logger.log();
                            registry.register(templates, "Profile", params);
                        }

                        // Only a JSONException from parsing is caught here. It is logged, and
                        // result stays null, so the caller receives null instead of a layout.
                        try {
                            // Lets the JSONException below be caught although the parser does not declare it
                            if (false) {
                                throw (JSONException) null;
                            }
                            final TemplateRegistry registry = (TemplateRegistry) ((ContextStore) configRef.get()).value.getValue();
                            final ParseParams params = new ParseParams((byte) 3);
                            params.loader = imagesConfig;
                            params.json = cardJson;
                            Logger.log();
                            result = (DivLayoutResult) registry.parse(cardJson, "Profile", params);
                        } catch (JSONException e) {
                            AudioLogger.logError();
                        }
                        return result;
                    }
                case 16:
                    {
                        final ServicesCardSource cardSource = (ServicesCardSource) first;
                        final ConfigProvider configRef = cardSource.configRef;
                        final Context context = (Context) second;
                        final CardSpec spec = cardSource.spec;
                        final OrvHolder orv = spec.orv;
                        final String sourceId = spec.name;
                        final SourceInfo sourceInfo = new SourceInfo(orv.value, "built-in", sourceId);
                        final JsonConfigLoader imagesConfig = new JsonConfigLoader(sourceInfo);
                        // Follows the same flow as kind 15, with three differences: a fixed raw
                        // resource, no debug dump, and "Services" as the name for both template
                        // registration and card parsing.
                        final String str = AppUtils.readRawResourceText(context, 2132017310);
                        final JSONObject card = new JSONObject(str);
                        final JSONObject cardJson;
                        if (card.has("card")) {
                            cardJson = card.getJSONObject("card");
                        } else {
                            cardJson = card;
                        }
                        final JSONObject templates = card.optJSONObject("templates");
                        if (templates != null) {
                            final TemplateRegistry registry = (TemplateRegistry) ((ContextStore) configRef.get()).value.getValue();
                            final ParseParams params = new ParseParams((byte) 4);
                            params.loader = imagesConfig;
                            params.json = templates;
                            Logger.log();
                            registry.register(templates, "Services", params);
                        }

                        try {
                            // Lets the JSONException below be caught although the parser does not declare it
                            if (false) {
                                throw (JSONException) null;
                            }
                            final TemplateRegistry registry = (TemplateRegistry) ((ContextStore) configRef.get()).value.getValue();
                            final ParseParams params = new ParseParams((byte) 3);
                            params.loader = imagesConfig;
                            params.json = cardJson;
                            Logger.log();
                            result = (DivLayoutResult) registry.parse(cardJson, "Services", params);
                        } catch (JSONException e) {
                            AudioLogger.logError();
                        }
                        return result;
                    }
                case 17:
                    {
                        final ServiceHolder serviceHolder = (ServiceHolder) first;
                        final NameHolder attributes = (NameHolder) second;
                        // Records the attribute name in the registry's names collection.
                        final TagRegistry registry = (TagRegistry) serviceHolder.holder;

                        registry.names.add(attributes.name);

                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        final ServiceHolder serviceHolder = (ServiceHolder) first;
                        final ResponseRequest request = (ResponseRequest) second;
                        // Delegates to the resolver held in the service holder and returns its
                        // answer for the request.
                        return ((ResultResolver) serviceHolder.state).resolve(request);
                    }
                case 19:
                    {
                        final Context context = (Context) first;
                        final SessionParams params = (SessionParams) second;
                        // The coordinator takes its theme from the params and gets a context
                        // module plus an OkHttp-based fetcher before it is built. The built
                        // object's get() result is returned as the CookieProvider.
                        final DialogCoordinator coordinator = AnnotationUtils.createCoordinator(context, params.source);
                        coordinator.theme = params.theme;
                        final ContextModule contextModule = new ContextModule((byte) 1);
                        // The module stores the application context, not the context that was
                        // passed in.
                        contextModule.context = context.getApplicationContext();
                        coordinator.addModule(contextModule);
                        coordinator.addModule(new OkHttpFetcher());
                        return (CookieProvider) coordinator.build().get();
                    }
                case 20:
                    {
                        final Bitmap bm = (Bitmap) first;
                        final DocScannerResultPresenter presenter = (DocScannerResultPresenter) second;
                        final int w = bm.getWidth();
                        final float h = bm.getHeight();
                        // Places a default crop quad inset 20% from each edge. For a 1000x500
                        // bitmap, left=200, top=100, right=800 and bottom=400, and the int casts
                        // truncate fractions.
                        final int top = (int) (h * 0.2F);
                        final float width = w;
                        final int left = (int) (0.2F * width);
                        final int right = (int) (width * 0.8F);
                        final int bottom = (int) (h * 0.8F);
                        final Point points0 = new Point(left, top);
                        final Point points1 = new Point(right, top);
                        final Point points2 = new Point(right, bottom);
                        final Point points3 = new Point(left, bottom);
                        // The corners run clockwise from top-left: top-left, top-right,
                        // bottom-right, bottom-left.
                        final ImageDewarperPoints points = new ImageDewarperPoints(points0, points1, points2, points3);

                        final DocScannerResultViewAbs view0 = (DocScannerResultViewAbs) presenter.host;
                        view0.B(bm, 0, points);
                        view0.C(true);

                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        final Bitmap bm2 = (Bitmap) first;
                        final DewarpHolder dewarpHolder = (DewarpHolder) second;
                        final int w2 = bm2.getWidth();
                        final float h2 = bm2.getHeight();
                        // Computes the same 20%-inset default corners as kind 20, with a different
                        // host view.
                        final int top = (int) (h2 * 0.2F);
                        final float width = w2;
                        final int left = (int) (0.2F * width);
                        final int right = (int) (width * 0.8F);
                        final int bottom = (int) (h2 * 0.8F);
                        final Point points0Dw = new Point(left, top);
                        final Point points1Dw = new Point(right, top);
                        final Point points2Dw = new Point(right, bottom);
                        final Point points3Dw = new Point(left, bottom);
                        final ImageDewarperPoints pointsDw = new ImageDewarperPoints(points0Dw, points1Dw, points2Dw, points3Dw);

                        final DocScannerResultViewAbs view1 = dewarpHolder.view;
                        // The flag is read before the view calls, so the later check uses its
                        // earlier value, and a() runs only when that flag was false.
                        final boolean m = view1.m;
                        view1.B(bm2, 0, pointsDw);
                        view1.C(true);
                        if (!m) {
                            view1.a();
                        }

                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        final DocScannerResultViewAbs this0 = (DocScannerResultViewAbs) first;
                        final Uri uri0 = (Uri) second;
                        final int tag = DocScannerResultViewAbs.t;

                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from the view's context,
                        // which need not be an Activity.
                        final Intent intent = new Intent(Intent.ACTION_VIEW)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .setDataAndType(uri0, this0.getContext().getContentResolver().getType(uri0)) // Грантим права на чтение
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A chooser with no title asks the user to pick the viewing app each time.
                        this0.getContext().startActivity(Intent.createChooser(intent, null));

                        return Unit.INSTANCE;
                    }
                case 23:
                    ((ResultHolder) first).resultView.setResultData((ImageDewarperPoints) second);
                    return Unit.INSTANCE;
                case 24:
                    ((PromoLoader) first).parser.parse((Uri) second);
                    return Unit.INSTANCE;
                case 25:
                    {
                        final ClientBuilder builder = (ClientBuilder) first;
                        final Uri uri = (Uri) second;
                        // From Android 10 (API 29), the URI is handled directly. On older
                        // versions, the storage read and write permissions are requested first.
                        if (Build.VERSION.SDK_INT >= 29) {
                            builder.handleUri(uri);
                        } else {
                            final ViewModelHolder holder = (ViewModelHolder) builder.holder;
                            String[] perms = new String[]{
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            };
                            // The callback object carries the builder and the URI, so handling can
                            // continue once the permission result arrives.
                            final ServiceLocator requestCode = new ServiceLocator((byte) 6);
                            requestCode.owner = builder;
                            requestCode.uri = uri;
                            Logger.log();
                            holder.requestPermissions(perms, requestCode);
                        }
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        final UserDatabaseRepository userDatabaseRepository = (UserDatabaseRepository) first;
                        final Dispatcher dispatcher = (Dispatcher) ((ConfigHolder) second).config.dispatcher;
                        // Bundles the repository with the dispatcher from the config and a newly
                        // created flow into one binding object.
                        final RepositoryBinding binding = new RepositoryBinding();
                        binding.repository = userDatabaseRepository;
                        binding.dispatcher = dispatcher;
                        binding.flow = AnnotationUtils.createFlow(0, 0, null, 7);
                        Logger.log();
                        return binding;
                    }
                case 27:
                    {
                        final ListSource listSource = (ListSource) first;
                        final Dispatcher dispatcher2 = (Dispatcher) ((ConfigHolder) second).config.dispatcher;
                        // Mirrors kind 26 for a list source, with the same dispatcher lookup and
                        // flow arguments.
                        final ListRepository listRepository = new ListRepository();
                        listRepository.dataSource = listSource;
                        listRepository.config = dispatcher2;
                        listRepository.collector = AnnotationUtils.createFlow(0, 0, null, 7);
                        Logger.log();
                        return listRepository;
                    }
                case 28:
                    {
                        final DispatchHolder dispatchHolder = (DispatchHolder) this.first;
                        final ConfigData config = ((ConfigHolder) this.second).config;
                        final SessionHolder sessionHolder = new SessionHolder();
                        sessionHolder.holder = dispatchHolder;
                        sessionHolder.config = config;
                        final DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
                        // Job(null) creates a job with no parent, so the session's coroutines run
                        // on the IO dispatcher and can be cancelled as one group, apart from any
                        // caller's scope.
                        final ScopeHandle scope = sessionHolder.scope = CoroutineScopeKt.CoroutineScope(IoDispatcher.dispatcher.plus(JobKt.Job(null)));
                        final EmptyItems emptyItems = EmptyItems.INSTANCE;
                        final EmptyEntries emptyEntries = EmptyEntries.INSTANCE;
                        // state and initialState point to the same flow, which starts as a
                        // snapshot of five empty collections.
                        sessionHolder.state = sessionHolder.initialState = StateFlows.create(new StateSnapshot(emptyItems, emptyEntries, emptyItems, emptyItems, emptyItems));
                        // Starts the session's action runner in its own scope and stores the
                        // resulting job on the holder.
                        sessionHolder.job = RequestParser.launch(scope, null, 0, null, new ActionRunner(sessionHolder, null, (byte) 15), 15);
                        Logger.log();
                        return sessionHolder;
                    }
                // Handles every kind without its own case: it returns first when it is non-null,
                // otherwise a new Placeholder built from the context.
                default:
                    {
                        final Object fallback = (FallbackHolder) first;
                        final Context context = (Context) second;
                        return fallback == null ? new Placeholder(context) : fallback;
                    }
            }
        } catch (Throwable thrown) {
            // The original throwable leaves as is, not wrapped, so callers still see the same
            // type, for example a JSONException from kind 9.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException. The cast is erased and never
        // checked at run time, so a checked exception passes through unchanged.
        throw (T) thrown;
    }
}
