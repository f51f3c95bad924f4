/*
 * Abstract base whose five Object fields hold different types depending on which constructor ran.
 * Each method casts the fields to the type it expects, so it only works on an instance built by
 * the matching constructor. In the widget path, load builds a request, runs it and validates the
 * returned cards before passing them to onCardsLoaded; failures go to onLoadError, onRateLimited
 * or onOffline. In the permission path, every required and optional permission is checked, missing
 * ones are requested directly or after a dialog, and results reach callbacks keyed by request
 * code. Other methods merge and wrap cards, queue runnables on an executor and append informer and
 * location parameters to URLs.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import io.appmetrica.analytics.IReporter;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public abstract class WidgetUpdateBase implements WidgetRequest, WidgetLoader {
    public static final Locator DEFAULT_CONFIG = new Locator((byte)19);
    /**
     * Holds a Map, a task tag String, a ConfigSource, a CardsMerger, or a SparseArray of
     * permission callbacks, depending on the constructor; initContainer replaces it with the root
     * ViewGroup.
     */
    public Object callbacks;
    /**
     * Holds the queue lock Object, a TypedHolder4, a RequestExecutor, an OutdatedTtvFilter
     * (possibly null) or the result listeners; initContainer replaces it with the container
     * ViewGroup.
     */
    public Object container;
    /**
     * Holds a StatusSource, RequestParams or CardsStatus; it is later reused for the running
     * ExecTask, the shown dialog or the cached FadeAnimator.
     */
    public Object dataSource;
    /**
     * Holds an ExecutorService, an ActivityHolder, the application Context, a CacheStore2 or a
     * FragmentActivity; getRootView stores the inflated root View here.
     */
    public Object hostActivity;
    /**
     * Holds the pending list read by getRootView or enqueue, a SourceList, an EventLogger2, a
     * Clock, or the lazy reporter used in permission mode.
     */
    public Object reporterHolder;

    /**
     * Sets only the pending list that getRootView drains after inflating; the view slots stay null
     * so that getRootView, getContainer and getCardHolder fill them on first use.
     */
    public WidgetUpdateBase() {
        this.reporterHolder = new ItemList6();
    }

    /**
     * Executor mode for enqueue: the tag is copied to each task, and the fresh Object is the lock
     * guarding the pending list and the running task.
     */
    public WidgetUpdateBase(ExecutorService executorService, String tag) {
        this.hostActivity = executorService;
        this.callbacks = tag;
        this.container = new Object();
    }

    /**
     * Location mode: the TypedHolder4 built here points back to this instance. statusSource
     * supplies the visibility and availability checks for collectLocation and appendLocation, and
     * sourceList supplies the informers for appendInformers.
     */
    public WidgetUpdateBase(Map map, ActivityHolder activityHolder, StatusSource statusSource, SourceList sourceList) {
        TypedHolder4 typedHolder4 = new TypedHolder4((byte)13, false);
        typedHolder4.delegate = this;
        Logger6.log();
        this.container = typedHolder4;
        this.callbacks = map;
        this.hostActivity = activityHolder;
        this.dataSource = statusSource;
        this.reporterHolder = sourceList;
    }

    /**
     * Widget loading mode for load and buildRequest; only the application context is kept, so a
     * passed Activity is not held here.
     */
    public WidgetUpdateBase(Context context, ConfigSource configSource, RequestParams requestParams, RequestExecutor requestExecutor, EventLogger2 eventLogger2) {
        this.hostActivity = context.getApplicationContext();
        this.callbacks = configSource;
        this.container = requestExecutor;
        this.dataSource = requestParams;
        this.reporterHolder = eventLogger2;
    }

    /**
     * Cards mode for applyFilter, mergeCards and wrapItems, which read the cache store, merger and
     * outdated filter from these slots.
     */
    public WidgetUpdateBase(CardsConfig cardsConfig, CardsCallbacks cardsCallbacks, CacheStore2 cacheStore2, CardsMerger cardsMerger, OutdatedTtvFilter outdatedTtvFilter, CardsObserver cardsObserver, CardsStatus cardsStatus, Clock clock) {
        this.hostActivity = cacheStore2;
        this.callbacks = cardsMerger;
        this.container = outdatedTtvFilter;
        this.dataSource = cardsStatus;
        this.reporterHolder = clock;
    }

    /**
     * Permission mode: callbacks becomes a SparseArray of result functions keyed by request code,
     * and container collects result listeners. reporterHolder holds a LazyValue that yields the
     * reporter for unexpected results.
     */
    public WidgetUpdateBase(FragmentActivity fragmentActivity) {
        this.hostActivity = fragmentActivity;
        this.callbacks = new SparseArray();
        this.container = new ThreadIdIterable();
        SwitchCallable switchCallable = new SwitchCallable((byte)21);
        switchCallable.payload = this;
        Logger6.log();
        this.reporterHolder = LazyFactory7.create(switchCallable);
    }

    /**
     * Appends the builder's current query to stringBuilder after an ampersand, then sets the
     * builder's query to stringBuilder minus its first character, or to null when stringBuilder is
     * empty. stringBuilder should therefore begin with a separator. Example: "&a=1" plus query
     * "b=2" becomes "&a=1&b=2", and the new query is "a=1&b=2".
     */
    public static void appendSeparator(Uri.Builder builder, StringBuilder stringBuilder) {
        String encodedQuery = builder.build().getEncodedQuery();
        if (encodedQuery != null) {
            stringBuilder.append('&');
            stringBuilder.append(encodedQuery);
        }
        int length = stringBuilder.length();
        encodedQuery = length == 0 ? null : stringBuilder.substring(1);
        builder.encodedQuery(encodedQuery);
    }

    /**
     * Yields the required permissions first and then the optional ones as one sequence; each call
     * builds a fresh sequence, so it can be iterated again.
     */
    public static MergedSequence buildPermissionSequence(PermissionRequest2 permissionRequest2) {
        return SequencesKt.plus(CollectionsKt.H((Iterable)permissionRequest2.getRequiredPermissions()), CollectionsKt.H((Iterable)permissionRequest2.getOptionalPermissions()));
    }

    /**
     * Returns a new list, in the original order, of the state's cards whose meta id is not in
     * list; the state itself is left unchanged.
     */
    public static ArrayList filterOutItems(CardsState cardsState, List list) {
        List cards = cardsState.getCards();
        ArrayList arrayList = new ArrayList(cards.size());
        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
            CardWrapper cardWrapper = (CardWrapper)iterator.next();
            if (list.contains(cardWrapper.cardData.meta.id)) continue;
            arrayList.add(cardWrapper);
        }
        return arrayList;
    }

    /**
     * Returns true at the first source item found in collection; an empty source collection
     * returns false without iterating.
     */
    public static boolean containsAnyItem(ItemSource itemSource, Collection collection) {
        Iterable iterable = (Iterable)itemSource.getItems();
        if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
            for (PermissionItem permissionItem : (Iterable<PermissionItem>)iterable) {
                if (collection.contains(permissionItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Needs the FragmentActivity stored by the permission-mode constructor.
     */
    public boolean isPermissionGranted(PermissionItem permissionItem) {
        return SharedUtils.isPermissionGranted((FragmentActivity)this.hostActivity, permissionItem.getName());
    }

    /**
     * Receives the response together with only those cards that passed validation.
     */
    public abstract void onCardsLoaded(WidgetResponse response, ArrayList cards);

    /**
     * Called by load for IO failures other than HTTP 429, including connectivity errors.
     */
    public abstract void onLoadError();

    /**
     * Called by load, with no request made, when the config source is disabled.
     */
    public abstract void onOffline();

    /**
     * Called by load when the request fails with HTTP code 429.
     */
    public abstract void onRateLimited();

    /**
     * Gives the merger the current cards and the raw cards field, using the defaults' cards when
     * that field is null, and stores the merged result.
     */
    public void applyFilter(CardsState cardsState) {
        List cards;
        ServiceHolder9 serviceHolder9 = new ServiceHolder9(cardsState.getCards(), (List)((cards = cardsState.cards) == null ? cardsState.defaults.cards : cards));
        cardsState.setCards(((CardsMerger)this.callbacks).merge(serviceHolder9));
    }

    /**
     * Drops existing cards whose id is in removedIds, then appends the new cards whose id is not
     * in removedIds either. A new card with the same id as a kept card is appended, not swapped
     * in. Example: existing [a,b], new [c,d] and removed [b,d] give [a,c].
     */
    public void mergeCards(CardsState cardsState, ArrayList newCards, List removedIds) {
        ArrayList cards = filterOutItems(cardsState, removedIds);
        int size = newCards.size();
        int i = 0;
        while (i < size) {
            Object item = newCards.get(i);
            i++;
            CardWrapper cardWrapper = (CardWrapper)item;
            if (!removedIds.contains(cardWrapper.cardData.meta.id)) {
                cards.add(cardWrapper);
            }
        }
        cardsState.setCards(cards);
        OutdatedTtvFilter outdatedTtvFilter = (OutdatedTtvFilter)this.container;
        // Without an outdated filter, the merged list stays as stored.
        if (outdatedTtvFilter == null) {
            return;
        }
        cardsState.setCards(outdatedTtvFilter.filter(cardsState.getCards()));
    }

    /**
     * Hook that load and handleResponse call with 0 before a request, 2 after cards arrive and 1
     * on an error result; it does nothing here.
     */
    public void setLoadingState(int state) {
    }

    @Override
    public WidgetLoader asNavigator() {
        return this;
    }

    @Override
    public ResponseCache getBarState() {
        return null;
    }

    /**
     * In this base class, the bar keys replace the widget keys that buildRequest set just before
     * calling this method.
     */
    public ScreenFactory configureRequest(ScreenFactory screenFactory) {
        screenFactory.primaryKey = "yandex_bar";
        screenFactory.secondaryKey = "searchappBar";
        return screenFactory;
    }

    @Override
    public RequestOptions getOverrides() {
        return null;
    }

    /**
     * Source name logged with reported network errors in load.
     */
    public String getSourceName() {
        return "search_bar";
    }

    /**
     * On success, the validated cards go to onCardsLoaded and the state becomes 2. On an error
     * result, the informers update broadcast is sent and the state becomes 1.
     */
    public void handleResponse(WidgetResult widgetResult) {
        if (!widgetResult.hasError()) {
            WidgetResponse widgetResponse = widgetResult.getResponse();
            Objects.requireNonNull(widgetResponse);
            Collection collection = widgetResponse.getCards();
            ValidatorRegistry registry = CardValidation.REGISTRY;
            Objects.requireNonNull(collection);
            registry.getClass();
            ArrayList validCards = new ArrayList();
            for (Card card : (Collection<Card>)collection) {
                ValidationError error;
                // A null card counts as invalid and is dropped.
                if (card == null) {
                    error = ValidationErrors.NULL_CARD;
                } else {
                    // Validators are looked up by the card's exact runtime class, so a subclass
                    // needs its own registry entry.
                    ValidatorProvider provider = (ValidatorProvider)((ArrayMap)registry.validators).get(card.getClass());
                    if (provider != null) {
                        error = ((CardValidator)provider.get()).validate(card);
                    } else {
                        // A class with no validator yields an error value, so its cards are
                        // dropped.
                        error = new ErrorValue((byte)21);
                        new StringBuilder("Card [").append(card).append("] validator is null");
                        Logger6.log();
                    }
                }
                // only cards that passed validation are kept
                if (error == null) {
                    validCards.add(card);
                    continue;
                }
                Objects.toString(card);
            }
            ArrayList cards = (ArrayList)collection;
            if (cards.size() > validCards.size()) {
                Locale.getDefault(Locale.Category.DISPLAY);
                cards.size();
                validCards.size();
            }
            this.onCardsLoaded(widgetResponse, validCards);
            this.setLoadingState(2);
            return;
        }
        widgetResult.getError();
        this.sendUpdateInformersBroadcast();
        this.setLoadingState(1);
    }

    /**
     * Finds the container in the root view, which may be inflated here, and sets its height to
     * match the parent (-1) when the feature flag is on. It stores the root as the background
     * container and makes the root's background fully transparent. One call fills both view slots.
     */
    public void initContainer() {
        View view = this.getRootView();
        this.container = (ViewGroup)view.findViewById(2131428632);
        if (FeatureFlags4.isEnabled()) {
            ViewGroup.LayoutParams layoutParams = ((ViewGroup)this.container).getLayoutParams();
            layoutParams.height = -1;
            ((ViewGroup)this.container).setLayoutParams(layoutParams);
        }
        View rootView = (ViewGroup)view;
        this.callbacks = rootView;
        rootView.getBackground().setAlpha(0);
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public boolean isSearchBarMode() {
        return this instanceof SearchBarView;
    }

    /**
     * Marks the permissions as answered and passes the result to the callback for this request
     * code, or reports an unexpected code. Every registered result listener then receives the same
     * result through onError.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SharedUtils.markPermissionsAnswered((FragmentActivity)this.hostActivity, permissions);
        PermissionResult permissionResult = new PermissionResult(this, permissions, grantResults);
        Function1 function = (Function1)((SparseArray)this.callbacks).get(requestCode);
        if (function != null) {
            function.invoke(permissionResult);
        } else {
            ((IReporter)((LazyValue)this.reporterHolder).getValue()).reportError("PermissionManager: Unexpected result with requestCode: " + requestCode, null, null);
        }
        Iterator iterator = ((ThreadIdIterable)this.container).iterator();
        while (true) {
            ItemIterator itemIterator = (ItemIterator)iterator;
            if (!itemIterator.hasNext()) {
                return;
            }
            ((ResultListener)itemIterator.next()).onError(permissionResult);
        }
    }

    /**
     * Broadcasts the informer update action through the host context; handleResponse calls this on
     * error results.
     */
    public void sendUpdateInformersBroadcast() {
        WidgetUtils.dispatchAction((Context)this.hostActivity, "ru.yandex.searchlib.widget.UPDATE_INFORMERS");
    }

    /**
     * Adds the runnable to the pending list under the lock, and starts a task only if none is
     * recorded in dataSource. Submission happens after the lock is released, so the executor call
     * never runs while the lock is held. Example: three quick calls while a task is recorded queue
     * three runnables and start no new task.
     */
    public void enqueue(Runnable runnable) {
        ExecTask execTask;
        synchronized (this.container) {
            List pending = (ArrayList)this.reporterHolder;
            if (pending == null) {
                pending = new ArrayList(2);
                this.reporterHolder = pending;
            }
            pending.add(runnable);
            // a new task is started only when none is running yet
            if ((ExecTask)this.dataSource == null) {
                execTask = new ExecTask((byte)9);
                execTask.owner = this;
                execTask.tag = (String)this.callbacks;
                Logger6.log();
                this.dataSource = execTask;
            } else {
                execTask = null;
            }
        }
        if (execTask != null) {
            ((ExecutorService)this.hostActivity).execute(execTask);
        }
    }

    /**
     * Must run on the main thread. If every required and optional permission is granted, the
     * callback for the request code receives a PermissionReply at once, or a missing callback is
     * reported.
     */
    public void handlePermissionRequest(PermissionRequest2 permissionRequest) {
        SparseArray sparseArray = (SparseArray)this.callbacks;
        sparseArray.get(permissionRequest.getRequestCode());
        AudioLogger.assertMainThread();
        Iterator iterator = buildPermissionSequence(permissionRequest).iterator();
        while (true) {
            SequenceIterator sequenceIterator = (SequenceIterator)iterator;
            if (!sequenceIterator.hasNext()) {
                break;
            }
            // The first permission not granted ends the scan. The request list is then rebuilt
            // from the whole sequence through the mapper and filter, and it is requested directly
            // or after a dialog when there is an explain message.
            if (!this.isPermissionGranted((PermissionItem)sequenceIterator.next())) {
                MappedSequence mappedSequence = SequencesKt.map(buildPermissionSequence(permissionRequest), new ArgumentValidator(this));
                ItemFilter itemFilter = new ItemFilter((byte)0);
                List list = SequencesKt.toList(new FilteredSequence(mappedSequence, itemFilter));
                int requestCode = permissionRequest.getRequestCode();
                String explainMessage = permissionRequest.getExplainMessage();
                if (explainMessage == null) {
                    this.requestPermissions(permissionRequest.getRequestCode(), (String[])((Collection)list).toArray(new String[0]));
                    return;
                }
                this.showPermissionDialog(requestCode, 0, explainMessage, list);
                return;
            }
        }
        Function1 function = (Function1)sparseArray.get(permissionRequest.getRequestCode());
        if (function != null) {
            function.invoke(new PermissionReply(this, permissionRequest));
            return;
        }
        Logger3.report(Strings.concat(permissionRequest.getRequestCode(), "Callback is not provided for request id: "));
    }

    /**
     * A nonzero messageId wins over the message text. The positive, negative and dismiss listeners
     * all carry the request code and list, and the shown dialog is kept in dataSource.
     */
    public void showPermissionDialog(int requestCode, int messageId, String message, List list) {
        AudioLogger.assertMainThread();
        AudioLogger.assertMainThread();
        CallbackAdapter callbackAdapter = new CallbackAdapter((FragmentActivity)this.hostActivity);
        if (messageId != 0) {
            callbackAdapter.setMessage(messageId);
        } else {
            callbackAdapter.setMessage(message);
        }
        callbackAdapter.setPositiveListener(new DialogButtonListener(this, requestCode, list, (byte)0));
        callbackAdapter.setNegativeListener(new DialogButtonListener(this, requestCode, list, (byte)1));
        callbackAdapter.setDismissListener(new DialogView(this, requestCode, list));
        this.dataSource = callbackAdapter.show();
    }

    /**
     * Does nothing unless the status source reports visible. The last GPS fix is read only when
     * the fine location permission is held; a missing manager, a NullPointerException or a
     * SecurityException all mean no fix. The fix's nanoseconds are divided by 1000000 to compare
     * with elapsedRealtime, so a fix 300000 ms old is used and one 600000 ms old is not.
     */
    public void collectLocation(Context context, TypedHolder4 typedHolder4, UrlParams urlParams) {
        if (((StatusSource)this.dataSource).isVisible()) {
            LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            Location lastKnownLocation;
            if (locationManager != null) {
                try {
                    if (CommonUtils2.hasPermission(context, LocationPermissions.FINE)) {
                        lastKnownLocation = locationManager.getLastKnownLocation("gps");
                    } else {
                        lastKnownLocation = null;
                    }
                } catch (NullPointerException nullPointerException) {
                    lastKnownLocation = null;
                } catch (SecurityException securityException) {
                    lastKnownLocation = null;
                }
            } else {
                lastKnownLocation = null;
            }
            // only a fix from the last ten minutes is used
            if (lastKnownLocation != null && SystemClock.elapsedRealtime() - lastKnownLocation.getElapsedRealtimeNanos() / 1000000L < 600000L) {
                location = lastKnownLocation;
            }
            if (location != null) {
                this.appendLocation(typedHolder4, location);
            }
        }
    }

    @Override
    public void clearState() {
    }

    /**
     * When the config source is disabled, only onOffline runs. Otherwise the state is set to 0,
     * the request is built and executed, and the result goes to handleResponse.
     */
    public void load(Boolean force) {
        if (((ConfigSource)this.callbacks).isEnabled()) {
            WidgetRequest request = this.buildRequest(force, (RequestParams)this.dataSource);
            this.setLoadingState(0);
            try {
                this.handleResponse((WidgetResult)((RequestExecutor)this.container).getClient().execute(request));
                return;
            } catch (IOException e) {
                // An HTTP 429 leads to onRateLimited. Any other IOException leads to onLoadError,
                // and it is also reported under getErrorEventName and logged under getSourceName
                // unless it is a connectivity error.
                if (!(e instanceof HttpCodeException) || 429 != ((HttpCodeException)e).code) {
                    // connectivity problems are not reported as errors
                    if (!(e instanceof InterruptedIOException) && !(e instanceof UnknownHostException) && !(e instanceof ConnectException)) {
                        ErrorReporting.getReporter().reportError(this.getErrorEventName(), e);
                        EventLogger2 eventLogger2 = (EventLogger2)this.reporterHolder;
                        String sourceName = this.getSourceName();
                        ErrorDetails errorDetails = new ErrorDetails((byte)0);
                        errorDetails.owner = this;
                        errorDetails.error = e;
                        Logger6.log();
                        eventLogger2.getClass();
                        EventLogs.logError(sourceName, "assistant_loading_error", "Network exception occurred", null, errorDetails);
                    }
                    this.onLoadError();
                } else {
                    this.onRateLimited();
                }
                return;
            }
        }
        this.onOffline();
    }

    /**
     * Combines the app component's device, user and session info with the client fields of
     * requestParams into a ScreenFactory. It adds tmr=1 when that feature is on and lets
     * configureRequest adjust the keys. It then adds the screen density and the platform; for
     * example, a density of 2.75 gives dp=2.75.
     */
    public WidgetRequest buildRequest(Object force, RequestParams requestParams) {
        Context context = (Context)this.hostActivity;
        AppComponent appComponent = (AppComponent)ComponentHolder.getComponent();
        DeviceIds deviceIds = appComponent.deviceIdsProvider.get();
        UserInfo userInfo = appComponent.getUserInfo();
        SessionInfo sessionInfo = appComponent.getSessionInfo();
        ClientInfo clientInfo = requestParams.clientInfo;
        ClientConfig clientConfig = requestParams.clientConfig;
        ClientState clientState = requestParams.clientState;
        ParamsSupplier paramsSupplier = new ParamsSupplier((byte)18, false);
        paramsSupplier.params = requestParams;
        Logger6.log();
        ScreenFactory screenFactory = new ScreenFactory(clientInfo, clientConfig, clientState, paramsSupplier);
        screenFactory.primaryKey = "widget";
        screenFactory.secondaryKey = "searchapp";
        screenFactory.uuid = requestParams.uuid;
        screenFactory.deviceId = requestParams.deviceId;
        screenFactory.appVersion = requestParams.appVersion;
        screenFactory.sessionInfo = sessionInfo;
        screenFactory.deviceIds = deviceIds;
        screenFactory.userInfo = userInfo;
        Logger6.log();
        if (Features.INSTANCE.isTmrEnabled()) {
            screenFactory.addParam("tmr", "1");
        }
        RequestBuilder requestBuilder = this.configureRequest(screenFactory);
        requestBuilder.addParam("dp", String.valueOf(context.getResources().getDisplayMetrics().density));
        requestBuilder.addParam("app_platform", "android");
        return requestBuilder.build();
    }

    @Override
    public void release() {
    }

    /**
     * Filled lazily by initContainer, which also fills container.
     */
    public ViewGroup getBackgroundContainer() {
        if ((ViewGroup)this.callbacks == null) {
            this.initContainer();
        }
        return (ViewGroup)this.callbacks;
    }

    /**
     * Filled lazily by initContainer, which also fills the background container.
     */
    public ViewGroup getContainer() {
        if ((ViewGroup)this.container == null) {
            this.initContainer();
        }
        return (ViewGroup)this.container;
    }

    /**
     * Creates the FadeAnimator around a view inside the root view on the first call, then returns
     * the cached one from dataSource.
     */
    public FadeAnimator getCardHolder() {
        FadeAnimator fadeAnimator = (FadeAnimator)this.dataSource;
        if (fadeAnimator == null) {
            fadeAnimator = new FadeAnimator(this.getRootView().findViewById(2131428635));
            this.dataSource = fadeAnimator;
        }
        return fadeAnimator;
    }

    /**
     * Event name reported for load failures other than rate limiting and connectivity errors.
     */
    public String getErrorEventName() {
        return "bar_request_execution_error";
    }

    /**
     * The pending list is read even when the view already exists, so this needs the default
     * constructor. On the first call it inflates the stub from createStub, runs each pending
     * action through a ClearCallback and empties the list, so those actions run once.
     */
    public View getRootView() {
        ItemList6 pending = (ItemList6)this.reporterHolder;
        if ((View)this.hostActivity == null) {
            ViewStub viewStub = this.createStub();
            viewStub.setLayoutResource(2131624375);
            this.hostActivity = viewStub.inflate();
            pending.forEach(new ClearCallback((byte)1));
            pending.clear();
        }
        return (View)this.hostActivity;
    }

    /**
     * Wraps each non-null card data whose type has a vertical or horizontal layout, giving all
     * wrappers the same timestamp. A wrapper is logged and dropped when no layout exists, when
     * parsedData is null, or when its timeouts are invalid. The result is logged and returned as
     * an unmodifiable list.
     */
    public List wrapItems(List list) {
        CacheStore2 cacheStore2 = (CacheStore2)this.hostActivity;
        ArrayList arrayList = new ArrayList(list.size());
        ((Clock)cacheStore2.cache).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        for (CardData2 cardData : (List<CardData2>)list) {
            if (cardData == null) {
                continue;
            }
            WrapperMeta meta = cardData.meta;
            WrapperFactory wrapperFactory = (WrapperFactory)cacheStore2.context;
            WrapperLogger logger = wrapperFactory.logger;
            LayoutHolder vertical = wrapperFactory.findLayout(meta.type, "vertical");
            LayoutHolder horizontal = wrapperFactory.findLayout(meta.type, "horizontal");
            CardWrapper cardWrapper;
            if (vertical == null && horizontal == null) {
                cardWrapper = null;
            } else {
                CardLayout layout = vertical != null ? vertical.layout : horizontal.layout;
                CardDependencies dependencies = wrapperFactory.dependencies;
                layout.getClass();
                cardWrapper = new CardWrapper(cardData, currentTimeMillis, dependencies, new LegacySource());
            }
            if (cardWrapper == null) {
                logger.logInvalid("WRAPPER", meta.id, "wrapper is null");
                cardWrapper = null;
            } else if (cardWrapper.parsedData != null) {
                boolean startOnly = Experiments.isEnabled();
                TimeRange2 timeouts = cardWrapper.timeouts;
                // With the experiment on, only start must be positive; otherwise start and end
                // must both be positive. For example, start 5 and end 0 pass only with the
                // experiment on.
                if (startOnly ? timeouts.start <= 0L : timeouts.start <= 0L || timeouts.end <= 0L) {
                    logger.logInvalid("WRAPPER", meta.id, "meta is invalid");
                    cardWrapper = null;
                }
            } else {
                logger.logInvalid("WRAPPER", meta.id, "wrapper is invalid");
                cardWrapper = null;
            }
            if (cardWrapper != null) {
                arrayList.add(cardWrapper);
            }
        }
        ((WrapperLogger)cacheStore2.state).logWrapped("WRAPPER", arrayList);
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * For each source, appends the cached state's path to the builder and copies its parameter
     * pairs into urlParams.
     */
    public void appendInformers(StringBuilder stringBuilder, UrlParams urlParams) {
        ArrayList sources = ((SourceList)this.reporterHolder).sources;
        int size = sources.size();
        int i = 0;
        while (i < size) {
            Object item = sources.get(i);
            i++;
            UrlSource urlSource = (UrlSource)item;
            AtomicReference state = urlSource.state;
            UrlState urlState = (UrlState)state.get();
            // a missing or expired state is rebuilt from the source
            if (urlState == null || urlState.config.getTtl() < 0L) {
                AbstractUrlSource source = urlSource.getPrimarySource();
                if (source == null) {
                    source = urlSource.getFallbackSource();
                }
                // With neither a primary nor a fallback source, nothing is stored and nothing is
                // appended for this entry.
                if (source == null) {
                    urlState = null;
                } else {
                    HostAdapter hostAdapter = new HostAdapter();
                    Uri.Builder uriBuilder = UrlSource.BASE_URI.buildUpon();
                    hostAdapter.delegate = uriBuilder;
                    Logger6.log();
                    ParamHolder paramHolder = new ParamHolder();
                    paramHolder.values = new ArrayList();
                    Logger6.log();
                    source.setCallback(hostAdapter);
                    UrlConfig settings = source.getSettings();
                    // The path is the built URI with the shared base prefix of BASE_LENGTH
                    // characters cut off.
                    String path = uriBuilder.build().toString().substring(UrlSource.BASE_LENGTH);
                    UrlState newState = new UrlState();
                    newState.config = settings;
                    newState.path = path;
                    newState.params = paramHolder;
                    Logger6.log();
                    // Retries while the reference still holds the old state. If another thread
                    // installed a different state first, the loop stops and the next line uses
                    // that state.
                    while (!state.compareAndSet(urlState, newState) && state.get() == urlState) {
                    }
                    urlState = (UrlState)state.get();
                }
            }
            if (urlState != null) {
                stringBuilder.append(urlState.path);
                ArrayList values = urlState.params.values;
                // values hold key and value pairs one after another
                for (int index = 0; index < values.size(); index += 2) {
                    urlParams.putParam((String)values.get(index), (String)values.get(index + 1));
                }
            }
        }
    }

    /**
     * Supplies the stub that getRootView inflates once.
     */
    public abstract ViewStub createStub();

    public Uri.Builder buildSuggestUrl() {
        return Uri.parse("https://suggest-maps.yandex.ru/suggest-geo").buildUpon();
    }

    /**
     * Always adds lat, lon, the fix age in milliseconds and the accuracy. The combined ll pair is
     * added only when the status source is available; a fix at 10.5, 20.25 gives ll=10.5,20.25.
     */
    public void appendLocation(TypedHolder4 typedHolder4, Location location) {
        if (((StatusSource)this.dataSource).isAvailable()) {
            typedHolder4.putParam("ll", location.getLatitude() + "," + location.getLongitude());
        }
        typedHolder4.putParam("lat", String.valueOf(location.getLatitude()));
        typedHolder4.putParam("lon", String.valueOf(location.getLongitude()));
        typedHolder4.putParam("location_recency", String.valueOf(SystemClock.elapsedRealtime() - location.getElapsedRealtimeNanos() / 1000000L));
        typedHolder4.putParam("location_accuracy", String.valueOf(location.getAccuracy()));
    }

    /**
     * handlePermissionRequest calls this directly when the request has no explain message.
     */
    public abstract void requestPermissions(int requestCode, String[] permissions);
}
