/*
 * Runs one of many small callbacks behind a single Function1, choosing the branch by the byte
 * caseId that is fixed at construction. Each branch reads the four capture fields, casts them to
 * the types that branch expects and applies them to the single invoke argument. The branches cover
 * list building, animation frames, payment requests, credential flows, analytics parameters, view
 * binding and session cleanup. Captures come from a constructor or from assigning the public
 * fields before invoke, and several branches build other capture objects the same way: fill their
 * fields, then call Hooks.afterCapture. Most branches return Unit.INSTANCE; some return a result,
 * a disposable or a view holder, and every Throwable leaves through rethrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.regex.PatternSyntaxException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import okhttp3.OkHttpClient;

import org.chromium.content_public.browser.WebContents;
import org.json.JSONArray;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Single Function1 that runs one of several lambdas, chosen by caseId, over the captured values.
public final class TaggedLambda implements Function1 {
    /**
     * Picks the branch in invoke and cannot change after construction. Values 0 to 28 have their
     * own case; any other value falls to the default branch, which treats the captures as a video
     * session cleanup.
     */
    public final byte caseId;
    /**
     * The capture fields are public and not final, so the byte-only constructor can leave them
     * null and callers fill them afterwards. Their meaning depends entirely on caseId: a capture
     * of the wrong type fails with ClassCastException only when invoke runs.
     */
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;

    /**
     * The scope argument is not stored; the other four values become the captures in parameter
     * order, so listState is firstCapture and searchVisibility is fourthCapture.
     */
    public TaggedLambda(ScreenScope scope, PreferenceListState listState, Object searching, ValueResolver columnCount, Object searchVisibility, byte caseId) {
        this.caseId = caseId;
        this.firstCapture = listState;
        this.secondCapture = searching;
        this.thirdCapture = columnCount;
        this.fourthCapture = searchVisibility;
    }

    /**
     * Positional constructor: the four values are stored in order, and invoke casts each one as
     * the chosen branch requires.
     */
    public TaggedLambda(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, byte caseId) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Leaves every capture null; the caller must assign the fields the branch reads before invoke,
     * or the first dereference of a capture throws NullPointerException.
     */
    public TaggedLambda(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * The argument's type depends on the branch: a scope, a frame time, a handle, a JSON array and
     * so on. The return value is Unit.INSTANCE unless a branch returns a result, a disposable or a
     * holder.
     */
    @Override
    public final Object invoke(Object argument) {
        // The whole switch sits inside one try so that checked exceptions thrown inside a branch,
        // such as those from JSONArray.get in case 11, can leave invoke without being declared.
        try {
            switch (caseId) {
                // Builds a preference list: a default header item first, then one row per element
                // of the current items list.
                case 0: {
                    ObservableValue itemsState = (ObservableValue) this.firstCapture;
                    Function1 itemAction = (Function1) this.secondCapture;
                    Function0 closeAction = (Function0) this.fourthCapture;
                    Function1 secondaryAction = (Function1) this.thirdCapture;
                    PreferenceScope scope = (PreferenceScope) argument;
                    // Adds the header before the rows, so it always appears above the list
                    // content.
                    PreferenceScope.itemDefault(scope, null, null, PreferenceSingletons.headerItem, 3);
                    // The list is read once, so the count, the key delegate and the row binder all
                    // see the same snapshot. A later change in itemsState is picked up only when
                    // this branch runs again.
                    List items = (List) itemsState.getValue();
                    int count = items.size();
                    // The delegate and the binder are separate capture objects: the delegate holds
                    // only the list, while the binder also holds the item, close and secondary
                    // actions for each row.
                    ListAdapterState delegate = new ListAdapterState((byte) 0);
                    delegate.firstCapture = items;
                    Hooks.afterCapture();
                    // The binder's capture slots differ from this branch's: items go to
                    // secondCapture and itemAction to firstCapture, so the binder's own branch
                    // must read them in that order.
                    ItemBinder binder = new ItemBinder((byte) 0);
                    binder.secondCapture = items;
                    binder.firstCapture = itemAction;
                    binder.fourthCapture = closeAction;
                    binder.thirdCapture = secondaryAction;
                    Hooks.afterCapture();
                    // Wraps the binder as the composable row content that is handed to items
                    // together with the count and the delegate.
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(802480018, true, binder);
                    ((PreferenceScreenBuilder) scope).items(count, null, delegate, itemContent);
                    return Unit.INSTANCE;
                }
                // Turns each animation frame into a message for the frame handler. The argument is
                // the frame time as a Long.
                case 1: {
                    BoltMessageHandler onFrame = (AnimationFrameBoltMessageHandler) this.firstCapture;
                    ObservableValue progressSource = (MutableObservableValue) this.secondCapture;
                    ObservableValue runningSource = (MutableObservableValue) this.thirdCapture;
                    ObservableValue visibleState = (MutableObservableValue) this.fourthCapture;
                    // The frame value is stored in the message's timestamp field as given, with no
                    // conversion.
                    long deltaTime = (Long) argument;
                    // The progress and running states hold providers rather than values; invoking
                    // the provider on every frame gives the value current at that frame, even
                    // after the provider has been swapped.
                    float progress = ((Number) ((Function0) progressSource.getValue()).invoke()).floatValue();
                    boolean running = (Boolean) ((Function0) runningSource.getValue()).invoke();
                    // Visibility is read directly from its state, unlike progress and running.
                    boolean visible = (Boolean) visibleState.getValue();
                    AnimationFrameMessage message = new AnimationFrameMessage();
                    message.timestamp = deltaTime;
                    message.progress = progress;
                    message.running = running;
                    message.visible = visible;
                    Hooks.afterCapture();
                    // The handler's return value is wrapped by BoltResults.of and becomes the
                    // result of invoke.
                    return BoltResults.of(onFrame.handle(message));
                }
                // Restores focus to an input field once, when a lifecycle handler arrives with the
                // web contents that the browser holder reports as active.
                case 2: {
                    BooleanHolder intervalTracker = (BooleanHolder) this.firstCapture;
                    AnimationHandler animationHandler = (AnimationHandler) this.secondCapture;
                    ContextProvider contextProvider = (ContextProvider) this.thirdCapture;
                    BrowserHolder browserHolder = (BrowserHolder) this.fourthCapture;
                    LifecycleHandler lifecycleHandler = (LifecycleHandler) argument;
                    // The shared BooleanHolder acts as a one-shot flag: the first call sets it to
                    // true, and every later call with the same holder skips the whole body.
                    if (!intervalTracker.value) {
                        intervalTracker.value = true;
                        // The pending input is cleared even when nothing is restored afterwards,
                        // so a stale value cannot be reused.
                        animationHandler.pendingInput = null;
                        WebContents contents = lifecycleHandler.webContents();
                        // Compares by reference: the restore runs only when the handler has
                        // contents and they are the exact instance that activeContents returns for
                        // this handler.
                        if (contents != null && browserHolder.activeContents(lifecycleHandler, false, false) == contents) {
                            String focusedInputId = contextProvider.focusedInputId();
                            // When no input is focused, the branch ends with the flag already set,
                            // so no later call retries the restore.
                            if (focusedInputId != null) {
                                animationHandler.restoreInput(focusedInputId, contents);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Records a manual change of the assistant language, then stores the choice and
                // starts a sync, in that order.
                case 3: {
                    LanguageSettings settings = (LanguageSettings) this.firstCapture;
                    LanguageHolder lastLanguageHolder = (LanguageHolder) this.secondCapture;
                    LanguageStore languageStore = (LanguageStore) this.thirdCapture;
                    LanguageSink stateHolder = (LanguageSink) this.fourthCapture;
                    UiLanguage uiLanguage = (UiLanguage) argument;
                    // The previous language comes from the settings and the new one from the
                    // holder; the UiLanguage argument is not read.
                    String previousLanguage = settings.getLanguage().getValue();
                    String newLanguage = lastLanguageHolder.language;
                    // The two labelled values are passed to a helper that returns the HashMap used
                    // as the event's parameters.
                    HashMap map = com.appsflyer.internal.k.i("previous alice language", previousLanguage, "new alice language",
                            newLanguage);
                    Analytics.reporter("main").reportEvent("alice language settings", map);
                    // The new language is written under "manual_language" before the sync task is
                    // launched, so the task finds the saved choice.
                    languageStore.prefs.putString("manual_language", newLanguage);
                    // The launcher receives a task that captures the same state holder; launching
                    // it does not wait for completion.
                    stateHolder.launcher.launch(new LanguageSyncTask(stateHolder, null, (byte) 14));
                    return Unit.INSTANCE;
                }
                // Starts a new fast-payment request once a token has been fetched. The result is
                // the mapped AsyncResult, not Unit.
                case 4: {
                    ServiceHost serviceHost = (ServiceHost) this.firstCapture;
                    String ruleCode = (String) this.secondCapture;
                    NewSbpPayListener capturedValue = (NewSbpPayListener) this.thirdCapture;
                    PhoneSource phoneSource = (PhoneSource) this.fourthCapture;
                    AuthResult tokenFetchResult = (AuthResult) argument;
                    // The ID token from the argument is used on both paths; the raw response is
                    // sent only on the direct supply path.
                    String idToken = tokenFetchResult.idToken;
                    AsyncResult res;
                    // The host flag chooses the path: request a context from the context service,
                    // keyed by token and rule code, or call the supply client directly with
                    // account id, token and raw response.
                    if (serviceHost.useContextFlow) {
                        TokenRequest contextFactory = new TokenRequest((byte) 0, idToken);
                        contextFactory.ruleCode = ruleCode;
                        Hooks.afterCapture();
                        // The rule code travels only on this path; the supply path never reads it.
                        AsyncResult context = serviceHost.contextService.request(contextFactory);
                        NewSbpPayMapper mapper = new NewSbpPayMapper((byte) 0);
                        mapper.firstCapture = serviceHost;
                        mapper.secondCapture = tokenFetchResult;
                        mapper.thirdCapture = capturedValue;
                        mapper.fourthCapture = phoneSource;
                        Hooks.afterCapture();
                        // Both paths map their AsyncResult with a mapper that holds the same four
                        // values; only the mapper's variant byte differs, so the mapper tells
                        // which response it is handling.
                        res = AsyncResults.mapDefault(context, mapper, null, 5);
                    } else {
                        // Requires an account on the host; the account id is read without a null
                        // check.
                        String accountId = serviceHost.account.accountId;
                        String rawResponse = tokenFetchResult.rawResponse;
                        SupplyParams params = new SupplyParams(accountId, idToken, rawResponse, (byte) 0);
                        SupplyClient supplyClient = serviceHost.supplyClient;
                        RequestExecutor executor = supplyClient.executor;
                        SupplyCall call = new SupplyCall((byte) 24);
                        call.firstCapture = supplyClient;
                        call.secondCapture = params;
                        Hooks.afterCapture();
                        // The string names the request for the executor; the call object holds the
                        // client and the parameters that executor runs.
                        AsyncResult delegateCallable = Requests.execute("supply_new_sbp_pay", executor, call);
                        NewSbpPayMapper mapper2 = new NewSbpPayMapper((byte) 1);
                        mapper2.firstCapture = serviceHost;
                        mapper2.secondCapture = tokenFetchResult;
                        mapper2.thirdCapture = capturedValue;
                        mapper2.fourthCapture = phoneSource;
                        Hooks.afterCapture();
                        res = AsyncResults.mapDefault(delegateCallable, mapper2, null, 5);
                    }
                    return res;
                }
                // Same structure as case 4 for the older payment flow, with different variant
                // bytes, request name and mapper and listener types.
                case 5: {
                    ServiceHost serviceHost = (ServiceHost) this.firstCapture;
                    String ruleCode = (String) this.secondCapture;
                    PaymentStage[] stages = PaymentStage.$VALUES;
                    SbpPayListener capturedValue = (SbpPayListener) this.thirdCapture;
                    PhoneSource phoneSource = (PhoneSource) this.fourthCapture;
                    AuthResult tokenFetchResult = (AuthResult) argument;
                    String idToken = tokenFetchResult.idToken;
                    AsyncResult res;
                    // The host flag chooses the path exactly as in case 4; only the types and
                    // variants differ.
                    if (serviceHost.useContextFlow) {
                        TokenRequest contextFactory = new TokenRequest((byte) 1, idToken);
                        contextFactory.ruleCode = ruleCode;
                        Hooks.afterCapture();
                        AsyncResult context = serviceHost.contextService.request(contextFactory);
                        SbpPayMapper mapper = new SbpPayMapper((byte) 0);
                        mapper.firstCapture = serviceHost;
                        mapper.secondCapture = tokenFetchResult;
                        mapper.thirdCapture = capturedValue;
                        mapper.fourthCapture = phoneSource;
                        Hooks.afterCapture();
                        res = AsyncResults.mapDefault(context, mapper, null, 5);
                    } else {
                        String accountId = serviceHost.account.accountId;
                        String rawResponse = tokenFetchResult.rawResponse;
                        // Variant 1 of SupplyParams here against variant 0 in case 4 marks which
                        // payment flow the parameters belong to.
                        SupplyParams params = new SupplyParams(accountId, idToken, rawResponse, (byte) 1);
                        SupplyClient supplyClient = serviceHost.supplyClient;
                        RequestExecutor executor = supplyClient.executor;
                        SupplyCall call = new SupplyCall((byte) 21);
                        call.firstCapture = supplyClient;
                        call.secondCapture = params;
                        Hooks.afterCapture();
                        AsyncResult delegateCallable = Requests.execute("supply_sbp_pay", executor, call);
                        SbpPayMapper mapper2 = new SbpPayMapper((byte) 1);
                        mapper2.firstCapture = serviceHost;
                        mapper2.secondCapture = tokenFetchResult;
                        mapper2.thirdCapture = capturedValue;
                        mapper2.fourthCapture = phoneSource;
                        Hooks.afterCapture();
                        res = AsyncResults.mapDefault(delegateCallable, mapper2, null, 5);
                    }
                    return res;
                }
                // Checks that a book exists for a numeric id and, when it does not, logs the miss
                // and reports an error to the current session.
                case 6: {
                    Function2 bookAdapter = (Function2) this.firstCapture;
                    String bookGuid = (String) this.secondCapture;
                    BookManager bookManager = (BookManager) this.thirdCapture;
                    String capturedValue = (String) this.fourthCapture;
                    // The argument is the numeric id; the adapter returns whether a book matches
                    // it together with the captured guid. Only a false result leads to logging.
                    if (!(Boolean) bookAdapter.invoke((Long) argument, bookGuid)) {
                        String str = "no book for ".concat(capturedValue);
                        BookLogger logger = bookManager.logger;
                        logger.log(str);
                        // The logger always records the message, but the error report needs a
                        // current session; with none, nothing is reported.
                        BookErrorReporter reporter = logger.sessions.current();
                        if (reporter != null) {
                            reporter.report(new BookError((byte) 15));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Fills analytics parameters for a translation request. EventParams.put takes the
                // value first and the key second.
                case 7: {
                    PipelineRequest translateRequest = (PipelineRequest) this.firstCapture;
                    String cbirId = (String) this.secondCapture;
                    AppInfoHolder currentFragment = (AppInfoHolder) this.thirdCapture;
                    OpenSource effectOpener = (OpenSource) this.fourthCapture;
                    EventParams log = (EventParams) argument;
                    // The request id and the compliment and response-type values come from the
                    // captured request, so it must already hold a response.
                    log.put(translateRequest.reqId, "reqId");
                    log.put(cbirId, "cbirId");
                    log.put(currentFragment.imageSource(), "imageSource");
                    log.put(translateRequest.compliment.value, "compliment");
                    log.put(translateRequest.response.type, "responseType");
                    // The open source is turned into its logged form by OpenFromMapper before it
                    // is stored.
                    log.put(OpenFromMapper.map(effectOpener), "openFrom");
                    return Unit.INSTANCE;
                }
                // Connects a listener when an effect starts, but only if the owner is still
                // active.
                case 8: {
                    ListenerOwner delegate = (ListenerOwner) this.firstCapture;
                    ListenerRegistry registry = (ListenerRegistry) this.secondCapture;
                    ScanKey keyer = (ScanKey) this.thirdCapture;
                    StreamId streamId = (StreamId) this.fourthCapture;
                    EffectScope effectScope = (EffectScope) argument;
                    // An inactive owner gets no binding, and nothing in registry, holder or owner
                    // changes.
                    if (delegate.isActive()) {
                        StateAdapter adapter = delegate.adapter;
                        CachedState cachedState = delegate.cachedState;
                        CachedState errorState = delegate.errorState;
                        // The holder starts empty and is captured by the error callback before the
                        // binding exists; it is filled once the binding has been built, so the
                        // callback can reach the binding that wraps it.
                        ObjectHolder listenerHolder = new ObjectHolder(0);
                        LinkedDelegate onError = new LinkedDelegate((byte) 11);
                        onError.firstCapture = adapter;
                        onError.secondCapture = cachedState;
                        onError.thirdCapture = listenerHolder;
                        Hooks.afterCapture();
                        // Registration hands over the scan key, the stream id, the error callback
                        // and the error state; the binding object is created only after this call.
                        ListenerBindingCallback bindingCallback = registry.binding;
                        bindingCallback.register(keyer, streamId, onError, errorState);
                        ListenerBinding listenerBinding = new ListenerBinding(registry, bindingCallback);
                        registry.current.set(listenerBinding);
                        // The same binding is stored in three places: registry.current, the holder
                        // read by the error callback, and the owner's listener field.
                        listenerHolder.value = listenerBinding;
                        delegate.listener = listenerBinding;
                    }
                    // A no-op disposable is returned on both paths, so disposing the effect does
                    // not undo the registration.
                    return new NoOpDisposable((byte) 0);
                }
                // Handles the answer to a public-key create request: it starts the hidden activity
                // for a pending intent, delivers a parsed result, or reports failure through the
                // callback.
                case 9: {
                    CancellationSignal cancellationSignal = (CancellationSignal) this.firstCapture;
                    PublicKeyCreateController controller = (PublicKeyCreateController) this.secondCapture;
                    Context context = controller.context;
                    Executor executor = (Executor) this.thirdCapture;
                    CredentialResultCallback callback = (CredentialResultCallback) this.fourthCapture;
                    CreateCredentialHandle handle = (CreateCredentialHandle) argument;
                    PendingIntent pendingIntent = handle.getPendingIntent();
                    CreateCredentialResponse createCredentialResponse = handle.getCreateCredentialResponse();
                    // Neither a pending intent nor a response means the request produced nothing;
                    // task variant 1 is sent to the callback and the branch ends.
                    if (pendingIntent == null && createCredentialResponse == null) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        // Each callback is posted only while the cancellation signal is not
                        // cancelled, so a cancelled request gets no callback at all.
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            CredentialCallbackTask task = new CredentialCallbackTask((byte) 1);
                            task.firstCapture = callback;
                            Hooks.afterCapture();
                            executor.execute(task);
                        }
                        return Unit.INSTANCE;
                    }
                    // A pending intent is forwarded to the hidden activity together with the
                    // result receiver and the flow name.
                    if (pendingIntent != null) {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        // The result receiver and the "CREATE_PUBLIC_KEY_CREDENTIAL" flow name are
                        // put into the intent before the pending intent extra.
                        HiddenActivityIntents.prepare(controller.resultReceiver, intent, "CREATE_PUBLIC_KEY_CREDENTIAL");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                        try {
                            context.startActivity(intent);
                        } catch (Exception startError) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!CancellationChecks.isCancelled(cancellationSignal)) {
                                // A failed activity start is reported on the controller's own
                                // callback executor, not on the executor captured for result
                                // delivery.
                                Executor callbackExecutor = controller.callbackExecutor;
                                ControllerErrorTask errorTask = new ControllerErrorTask((byte) 0);
                                errorTask.firstCapture = controller;
                                Hooks.afterCapture();
                                callbackExecutor.execute(errorTask);
                            }
                        }
                    }
                    // Runs even after an activity start, so when both a pending intent and a
                    // response are present, a parsed public-key result is also delivered.
                    if (createCredentialResponse != null) {
                        String type = createCredentialResponse.getType();
                        CreateResult result = CredentialResponses.fromData(createCredentialResponse.getData(), type);
                        // Only a public-key result is delivered; any other parsed type falls
                        // through to the check below.
                        if (result instanceof PublicKeyCreateResult) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!CancellationChecks.isCancelled(cancellationSignal)) {
                                ResultDeliveryTask delivery = new ResultDeliveryTask((byte) 28);
                                delivery.firstCapture = callback;
                                delivery.secondCapture = (PublicKeyCreateResult) result;
                                Hooks.afterCapture();
                                executor.execute(delivery);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached without a pending intent only when a response existed but did not
                    // parse as a public-key result; that case gets task variant 0. With a pending
                    // intent, the activity launch is the only outcome.
                    if (pendingIntent == null) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            CredentialCallbackTask task = new CredentialCallbackTask((byte) 0);
                            task.firstCapture = callback;
                            Hooks.afterCapture();
                            executor.execute(task);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Feeds a running fling into a scroll consumer and stops the fling once the
                // consumer stops keeping up.
                case 10: {
                    FloatHolder lastValue = (FloatHolder) this.firstCapture;
                    ScrollConsumer consumer = (ScrollConsumer) this.secondCapture;
                    FloatHolder velocity = (FloatHolder) this.thirdCapture;
                    FlingOwner owner = (FlingOwner) this.fourthCapture;
                    FlingScope flingScope = (FlingScope) argument;
                    // The delta is the fling value now minus the value seen at the last call;
                    // lastValue is updated after consuming, so every step passes only the new
                    // distance.
                    float delta = ((Number) ((ObservableValueImpl) flingScope.valueState).getValue()).floatValue() - lastValue.value;
                    float consumed = consumer.consume(delta);
                    lastValue.value = ((Number) ((ObservableValueImpl) flingScope.valueState).getValue()).floatValue();
                    velocity.value = ((Number) flingScope.velocity()).floatValue();
                    // Example: value 10 after 4 gives a delta of 6; if 5.8 is consumed, the 0.2
                    // left over keeps the fling going, but if only 5 is consumed, the 1.0 left
                    // over exceeds 0.5 and the fling is cancelled.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        flingScope.cancel();
                    }
                    owner.getClass();
                    return Unit.INSTANCE;
                }
                // Inserts a value into a JSON array and returns a new array; the array passed in
                // is not modified by this code.
                case 11: {
                    Integer index = (Integer) this.firstCapture;
                    ErrorSink errorSink = (ErrorSink) this.secondCapture;
                    String mutationName = (String) this.thirdCapture;
                    Object newValue = this.fourthCapture;
                    JSONArray array = (JSONArray) argument;
                    int length = array.length();
                    // A null index or an index equal to the length means append: for length 3,
                    // index 3 and no index both add at the end.
                    if (index != null && index.intValue() != length) {
                        int position = index;
                        // An index from 0 up to length minus 1 inserts before the current element:
                        // with [a, b, c] and index 1 the result is [a, value, b, c].
                        if (position >= 0 && position < length) {
                            int count = array.length();
                            ArrayList items = new ArrayList<>(count);
                            // Elements are gathered into a list with nulls skipped, and the new
                            // value is added to a second list built from the first.
                            for (int i = 0; i < count; i++) {
                                Object item = array.get(i);
                                if (item != null) {
                                    items.add(item);
                                }
                            }
                            // Positions are counted in the filtered list, so the index refers to
                            // the remaining non-null elements.
                            ArrayList result = new ArrayList<>(items);
                            result.add(index.intValue(), newValue);
                            array = new JSONArray(result);
                        } else {
                            // The message is built from the index, the mutation name and the
                            // length passed to the helper.
                            String message = StringJoins.finish(length, ")",
                                    new StringBuilder("Index out of bound (").append(index).append(") for mutation ")
                                    .append(mutationName).append(" ("));
                            // An out-of-range index, such as 5 or -1 for length 3, only logs the
                            // error; the original array is returned unchanged.
                            errorSink.logError(new IndexOutOfBoundsException(message));
                        }
                    } else {
                        // Append path: the same copy, with the new value added at the end.
                        int count = array.length();
                        ArrayList items = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            Object item = array.get(i);
                            if (item != null) {
                                items.add(item);
                            }
                        }
                        ArrayList result = new ArrayList<>(items);
                        result.add(newValue);
                        array = new JSONArray(result);
                    }
                    return array;
                }
                // Resolves both style expressions with the same resolver and applies them to the
                // view in one call.
                case 12: {
                    StyledView view = (StyledView) this.firstCapture;
                    ResolvableValue primaryExpression = (ResolvableValue) this.secondCapture;
                    ValueResolver resolver = (ValueResolver) this.thirdCapture;
                    ResolvableValue secondaryExpression = (ResolvableValue) this.fourthCapture;
                    // Resolution happens on every invoke, so the view gets the values current for
                    // the resolver at that moment.
                    ViewStyling.applyStyle(view, (PrimaryStyle) primaryExpression.resolve(resolver),
                            (SecondaryStyle) secondaryExpression.resolve(resolver));
                    return Unit.INSTANCE;
                }
                // Turns input validators into validation rules and passes them to the callback as
                // one spec.
                case 13: {
                    List validators = (List) this.firstCapture;
                    ValidationCallback callback = (ValidationCallback) this.secondCapture;
                    ValueResolver resolver = (ValueResolver) this.thirdCapture;
                    Div2View div2View = (Div2View) this.fourthCapture;
                    Iterable iterable = (Iterable) validators;
                    ArrayList rules = new ArrayList<>();
                    // Each validator gives at most one rule, in list order; a validator whose rule
                    // cannot be built is left out.
                    for (InputValidator validator : (Iterable<InputValidator>) iterable) {
                        Object rule;
                        if (validator instanceof RegexValidator) {
                            try {
                                // The pattern is resolved and compiled now, so an invalid pattern
                                // is found here rather than when input is checked.
                                String pattern = (String) ((RegexValidator) validator).definition.pattern.resolve(resolver);
                                RegexRule regexRule = new RegexRule();
                                rule = regexRule;
                                regexRule.regex = new Regex(pattern);
                                Hooks.afterCapture();
                            } catch (PatternSyntaxException e) {
                                ErrorSink dataCollector = div2View.getErrorCollector$div();
                                String message = Strings.concat("Invalid regex pattern '", e.getPattern(), "'.");
                                dataCollector.logError(new IllegalArgumentException(message, e));
                                rule = null;
                            }
                        } else {
                            // Only regex and expression validators are handled; any other type
                            // calls Unreachable.fail and returns null without invoking the
                            // callback.
                            if (!(validator instanceof ExpressionValidator)) {
                                Unreachable.fail();
                                return null;
                            }
                            ResolvableValue condition = ((ExpressionValidator) validator).definition.condition;
                            ExpressionRule expressionRule = new ExpressionRule();
                            rule = expressionRule;
                            expressionRule.condition = condition;
                            expressionRule.resolver = resolver;
                            Hooks.afterCapture();
                        }
                        // Rules that failed to build are null and are not added, so the list may
                        // be shorter than the validator list, or empty.
                        if (rule != null) {
                            rules.add(rule);
                        }
                    }
                    // The spec always gets an empty label; the callback runs even when no rule was
                    // built.
                    ValidationSpec spec = new ValidationSpec();
                    spec.rules = rules;
                    spec.label = "";
                    Hooks.afterCapture();
                    // The callback is invoked exactly once per call, after every validator has
                    // been processed.
                    callback.invoke(spec);
                    return Unit.INSTANCE;
                }
                // Updates the pager's layout index and its multi-page scroll flag when the enabled
                // state changes.
                case 14: {
                    PagerLayoutManager layoutManager = (PagerLayoutManager) this.firstCapture;
                    DivPagerModel div = (DivPagerModel) this.secondCapture;
                    ValueResolver resolver = (ValueResolver) this.thirdCapture;
                    PagerView state = (PagerView) this.fourthCapture;
                    boolean isEnabled = (Boolean) argument;
                    int index = 2;
                    // The resolved scrollEnabled value comes first: false gives 0 whatever the
                    // argument; true with the argument true gives 20; true with the argument false
                    // keeps 2.
                    if (!(Boolean) div.scrollEnabled.resolve(resolver)) {
                        index = 0;
                    } else if (isEnabled) {
                        index = 20;
                    }
                    layoutManager.setSelectedIndex(index);
                    // The view's multi-page flag follows the argument even when the model disables
                    // scrolling.
                    state.setMultiPageScrollEnabled$div(isEnabled);
                    return Unit.INSTANCE;
                }
                // Fills a component builder from the captured scope, configuration, child factory
                // and dependency provider.
                case 15: {
                    ComponentScope componentScope = (ComponentScope) this.firstCapture;
                    ComponentConfig config = (ComponentConfig) this.secondCapture;
                    ChildFactory childFactory = (ChildFactory) this.thirdCapture;
                    DependencyProvider provider = (DependencyProvider) this.fourthCapture;
                    ComponentBuilder builder = (ComponentBuilder) argument;
                    builder.scope = componentScope;
                    builder.configuration = config.configuration;
                    builder.childFactory = childFactory;
                    builder.storage = config.storage;
                    builder.reporter = config.reporter;
                    // The provider is kept both wrapped, for later lookups, and as a value taken
                    // right now.
                    builder.dependencyProvider = new ProviderWrapper(provider);
                    // get is called at configuration time, so the supplier below holds this one
                    // value rather than fetching it again.
                    Dependency dependency = provider.get();
                    builder.dependencySupplier = new ValueSupplier((byte) 13, dependency);
                    builder.logger = config.logger;
                    builder.tracker = config.tracker;
                    return Unit.INSTANCE;
                }
                // Applies a selection by position: shows the title and pushes the resolved option
                // value to the view's updater.
                case 16: {
                    SelectView selectView = (SelectView) this.firstCapture;
                    ArrayList titles = (ArrayList) this.secondCapture;
                    SelectModel model = (SelectModel) this.thirdCapture;
                    ValueResolver expressionResolver = (ValueResolver) this.fourthCapture;
                    int index = (Integer) argument;
                    // Titles and options are read at the same index and must line up; an index
                    // outside the titles list throws from ArrayList.get.
                    selectView.setText((CharSequence) titles.get(index));
                    Function1<String, Unit> valueUpdater = selectView.getValueUpdater();
                    // Without an updater only the text changes and the option value is not
                    // resolved.
                    if (valueUpdater != null) {
                        valueUpdater.invoke(((SelectOption) model.options.get(index)).value.resolve(expressionResolver));
                    }
                    return Unit.INSTANCE;
                }
                // Registers a buffer handler for an effect and returns a disposable keyed the same
                // way.
                case 17: {
                    HandlerRegistry registry = (HandlerRegistry) this.firstCapture;
                    HandlerArgs args = (HandlerArgs) this.secondCapture;
                    String tag = (String) this.thirdCapture;
                    BufferHandler deliverBuffer = (BufferHandler) this.fourthCapture;
                    EffectScope effectScope = (EffectScope) argument;
                    // The callback captures only the buffer handler; it is stored in the
                    // registry's map under the key built from args and tag.
                    TaggedCallback request = new TaggedCallback((byte) 25);
                    request.firstCapture = deliverBuffer;
                    Hooks.afterCapture();
                    ((LinkedHashMap) registry.handlers).put(HandlerRegistry.keyOf(args, tag), request);
                    // The disposable captures the registry, args and tag, which are the parts that
                    // form the map key. A second registration with the same key replaces the
                    // stored callback in the map.
                    CallbackDisposable consumer = new CallbackDisposable((byte) 5);
                    consumer.firstCapture = registry;
                    consumer.secondCapture = args;
                    consumer.thirdCapture = tag;
                    Hooks.afterCapture();
                    return consumer;
                }
                // Sets a container's padding from inset expressions, converting each resolved
                // value to pixels with the display metrics.
                case 18: {
                    EdgeInsets insets = (EdgeInsets) this.firstCapture;
                    View paddedView = (DivContainerView) this.secondCapture;
                    ValueResolver resolver = (ValueResolver) this.thirdCapture;
                    DisplayMetrics metrics = (DisplayMetrics) this.fourthCapture;
                    ResolvableValue start = insets.start;
                    ResolvableValue bottom = insets.bottom;
                    ResolvableValue top = insets.top;
                    ResolvableValue end = insets.end;
                    // The left and right values are used only when neither start nor end is set;
                    // if either one is present, start and end are used and left and right are
                    // ignored.
                    if (start == null && end == null) {
                        int leftPx = Dimensions.toPx((Long) insets.left.resolve(resolver), metrics);
                        int topPx = Dimensions.toPx((Long) top.resolve(resolver), metrics);
                        int rightPx = Dimensions.toPx((Long) insets.right.resolve(resolver), metrics);
                        int bottomPx = Dimensions.toPx((Long) bottom.resolve(resolver), metrics);
                        paddedView.getClass();
                        WeakHashMap views = ViewRegistry.views;
                        paddedView.setPaddingRelative(leftPx, topPx, rightPx, bottomPx);
                    } else {
                        // A missing start or end is passed to toPx as null, so that side's pixel
                        // value depends on how toPx treats null.
                        int startPx = Dimensions.toPx(start != null ? (Long) start.resolve(resolver) : null, metrics);
                        int topPx = Dimensions.toPx((Long) top.resolve(resolver), metrics);
                        // End is resolved only when present; top and bottom are always resolved,
                        // as on the left/right path.
                        Long endValue = null;
                        if (end != null) {
                            endValue = (Long) end.resolve(resolver);
                        }
                        int endPx = Dimensions.toPx(endValue, metrics);
                        int bottomPx = Dimensions.toPx((Long) bottom.resolve(resolver), metrics);
                        paddedView.getClass();
                        WeakHashMap views = ViewRegistry.views;
                        paddedView.setPaddingRelative(startPx, topPx, endPx, bottomPx);
                    }
                    return Unit.INSTANCE;
                }
                // Applies the result of a video preview load, but only if the view id still
                // matches the controller's active id.
                case 19: {
                    VideoHost videoController = (VideoHost) this.firstCapture;
                    Integer viewId = (Integer) this.secondCapture;
                    Div2View divView = (Div2View) this.thirdCapture;
                    VideoViewHolder videoWrapper = (VideoViewHolder) this.fourthCapture;
                    VideoPlayerView playerView = videoWrapper.playerView;
                    PreviewResult preview = (PreviewResult) argument;
                    // The captured id is unboxed here; a result for an id that is no longer active
                    // is ignored, so a late preview cannot override a newer one.
                    int id = viewId;
                    if (preview instanceof PreviewFailure) {
                        VideoBindingController controller = videoController.getVideoBindingController$div();
                        // On failure the pending preview is cleared and the error is reported, and
                        // the player is shown only if a player is attached.
                        if (id == controller.activeId) {
                            controller.pendingPreview = null;
                            ErrorReports.report(divView, ((PreviewFailure) preview).error);
                            if (playerView.getAttachedPlayer() != null) {
                                playerView.setVisibility(0);
                            }
                        }
                    } else {
                        VideoBindingController controller = videoController.getVideoBindingController$div();
                        if (id == controller.activeId) {
                            // On success the pending preview becomes the last preview before being
                            // cleared, so lastPreview keeps the request that has just finished.
                            controller.lastPreview = controller.pendingPreview;
                            controller.pendingPreview = null;
                            // A null result only moves the pending preview into lastPreview;
                            // neither view changes.
                            if (preview != null) {
                                PreviewImageView previewView = videoWrapper.previewView;
                                if (preview instanceof DrawablePreview) {
                                    previewView.setImageDrawable(((DrawablePreview) preview).drawable);
                                } else if (preview instanceof BitmapPreview) {
                                    previewView.setImageBitmap(((BitmapPreview) preview).bitmap);
                                } else if (!(preview instanceof PreviewFailure)) {
                                    Unreachable.fail();
                                    return null;
                                }
                                // Both the preview and the player become visible once an image has
                                // been set.
                                previewView.setVisibility(0);
                                playerView.setVisibility(0);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Fills analytics parameters for a blind event: the data string, the blind type
                // and the reactions.
                case 20: {
                    String data = (String) this.firstCapture;
                    BlindLogger blindLogger = (BlindLogger) this.secondCapture;
                    BlindParams blindParams = (BlindParams) this.thirdCapture;
                    TextBox textBox = (TextBox) this.fourthCapture;
                    EventParams log = (EventParams) argument;
                    log.put(data, "data");
                    blindLogger.getClass();
                    log.put(BlindLogger.blindType(blindParams), "blind_type");
                    Object reactions = null;
                    // Reactions stay null when there is no text box or its content has no reaction
                    // list; the key is still put with a null value.
                    if (textBox != null) {
                        List reactionList = textBox.content.reactions;
                        if (reactionList != null) {
                            reactions = BlindLogger.reactionsOf(reactionList);
                        }
                    }
                    log.put(reactions, "reactions");
                    return Unit.INSTANCE;
                }
                // Attaches a tutorial controller to the host when an effect starts, then runs
                // every action queued before the attach.
                case 21: {
                    ControllerHost host = (ControllerHost) this.firstCapture;
                    TutorialController tutorialController = (TutorialController) this.secondCapture;
                    QrReader qrReader = (QrReader) this.thirdCapture;
                    UiHandler uiHandler = (UiHandler) this.fourthCapture;
                    EffectScope effectScope = (EffectScope) argument;
                    // Reader and handler are set before the controller joins the host's set, so
                    // queued actions see a fully wired controller.
                    tutorialController.reader = qrReader;
                    tutorialController.handler = uiHandler;
                    ((LinkedHashSet) host.controllers).add(tutorialController);
                    host.attached = true;
                    // Setting attached first lets the host act directly from now on; the actions
                    // queued earlier are drained below.
                    Set pending = (LinkedHashSet) host.pendingActions;
                    List actions = CollectionsKt.G0(pending);
                    // The pending set is taken as a list and then cleared, so the actions run once
                    // each, in the set's insertion order.
                    pending.clear();
                    // Each action is invoked on the calling thread, in order; an exception stops
                    // the remaining actions and leaves through rethrow.
                    for (Function0 action : (List<Function0>) actions) {
                        action.invoke();
                    }
                    // The disposable holds the host and the controller, with the host in
                    // secondCapture and the controller in firstCapture.
                    ControllerDisposable disposable = new ControllerDisposable((byte) 14);
                    disposable.secondCapture = host;
                    disposable.firstCapture = tutorialController;
                    Hooks.afterCapture();
                    return disposable;
                }
                // Creates a view holder for a grid child inside the given parent, reusing the
                // previous layout state when there is one.
                case 22: {
                    ObjectHolder childIndexer = (ObjectHolder) this.firstCapture;
                    Div2View div2View = (Div2View) this.secondCapture;
                    GridDiv gridDiv = (GridDiv) this.thirdCapture;
                    DivBinder divBinder = (DivBinder) this.fourthCapture;
                    ViewGroup parent = (ViewGroup) argument;
                    int viewType = GridViewHolder.viewType;
                    GridLayoutState oldLayout = null;
                    // The indexer's value may still be null; the three parameter providers then
                    // capture null as their old layout.
                    Object layout = childIndexer.value;
                    if (layout != null) {
                        oldLayout = (GridLayoutState) layout;
                    }
                    GridContainerLayout container = new GridContainerLayout(div2View.getContext$div());
                    // Orientation, column count and cross spacing each get their own provider
                    // variant, all sharing the same old layout.
                    GridParamProvider orientationConfig = new GridParamProvider((byte) 0);
                    orientationConfig.firstCapture = oldLayout;
                    Hooks.afterCapture();
                    container.setOrientation(orientationConfig);
                    GridParamProvider columnConfig = new GridParamProvider((byte) 1);
                    columnConfig.firstCapture = oldLayout;
                    Hooks.afterCapture();
                    container.setColumnCount(columnConfig);
                    GridParamProvider spacingConfig = new GridParamProvider((byte) 2);
                    spacingConfig.firstCapture = oldLayout;
                    Hooks.afterCapture();
                    container.setCrossSpacing(spacingConfig);
                    // The holder gets the container, grid model and view both through its
                    // constructor and through its fields, before Hooks.afterCapture runs.
                    GridViewHolder holder = new GridViewHolder(container, gridDiv, divBinder, div2View);
                    holder.container = container;
                    holder.gridDiv = gridDiv;
                    holder.divView = div2View;
                    Hooks.afterCapture();
                    return holder;
                }
                // Starts the hidden activity for a sign-in pending handle unless the request was
                // already cancelled.
                case 23: {
                    CancellationSignal cancellationSignal = (CancellationSignal) this.firstCapture;
                    SignInController controller = (SignInController) this.secondCapture;
                    Context context = controller.context;
                    Executor executor = (Executor) this.thirdCapture;
                    CredentialResultCallback callback = (CredentialResultCallback) this.fourthCapture;
                    PendingGetCredentialHandle handle = (PendingGetCredentialHandle) argument;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // Cancellation is checked before the intent is built, so a cancelled request
                    // starts no activity and gets no callback.
                    if (CancellationChecks.isCancelled(cancellationSignal)) {
                        return Unit.INSTANCE;
                    }
                    // The intent carries the result receiver, the "BEGIN_SIGN_IN" flow name and
                    // the handle's pending intent.
                    Intent intent = new Intent(context, HiddenActivity.class);
                    HiddenActivityIntents.prepare(controller.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.getPendingIntent());
                    try {
                        context.startActivity(intent);
                    } catch (Exception startError) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            CredentialCallbackTask task = new CredentialCallbackTask((byte) 9);
                            task.firstCapture = callback;
                            Hooks.afterCapture();
                            executor.execute(task);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Binds a destination card: sets the text colours from the style, wires the card
                // and delete clicks and stores a binder for later updates.
                case 24: {
                    ThemeColors style = (TutorialStyle) this.firstCapture;
                    DestinationClickHandler onAppLinkClick = (DestinationClickHandler) this.secondCapture;
                    DestinationClickHandler onDeleteClick = (DestinationClickHandler) this.thirdCapture;
                    NavigationCallback navigateToDetailsCallback = (NavigationCallback) this.fourthCapture;
                    DestinationViewHolder holder = (DestinationViewHolder) argument;
                    View rootView = holder.rootView;
                    View coverView = (ImageView) rootView.findViewById(R.id.maps_tutorial_virtual_destination_cover_image);
                    TextView nameView = (TextView) rootView.findViewById(R.id.maps_tutorial_virtual_destination_name_text);
                    nameView.setTextColor(style.primaryTextColor());
                    TextView addressView = (TextView) rootView.findViewById(R.id.maps_tutorial_virtual_destination_address_text);
                    addressView.setTextColor(style.secondaryTextColor());
                    TextView locationView = (TextView) rootView.findViewById(R.id.maps_tutorial_virtual_destination_mylocation);
                    locationView.setTextColor(style.secondaryTextColor());
                    View deleteButton = (ImageButton) rootView.findViewById(R.id.maps_tutorial_virtual_destination_delete_btn);
                    // Clipping the cover to its outline makes the image follow the view's outline
                    // shape.
                    coverView.setClipToOutline(true);
                    // The card and the delete button get separate listener variants, each with its
                    // own handler and the same holder.
                    ClickListener cardClickListener = new ClickListener((byte) 13);
                    cardClickListener.firstCapture = onAppLinkClick;
                    cardClickListener.secondCapture = holder;
                    Hooks.afterCapture();
                    rootView.setOnClickListener(cardClickListener);
                    ClickListener deleteClickListener = new ClickListener((byte) 11);
                    deleteClickListener.firstCapture = onDeleteClick;
                    deleteClickListener.secondCapture = holder;
                    Hooks.afterCapture();
                    deleteButton.setOnClickListener(deleteClickListener);
                    // The binder captures every looked-up view plus the navigation callback and
                    // the delete handler, so a later bind needs no findViewById calls.
                    DestinationBinder binder = new DestinationBinder((byte) 4);
                    binder.firstCapture = coverView;
                    binder.secondCapture = navigateToDetailsCallback;
                    binder.thirdCapture = holder;
                    binder.fourthCapture = nameView;
                    binder.fifthCapture = addressView;
                    binder.sixthCapture = locationView;
                    binder.seventhCapture = deleteButton;
                    binder.eighthCapture = onDeleteClick;
                    Hooks.afterCapture();
                    holder.binder = binder;
                    return Unit.INSTANCE;
                }
                // Fills a client configuration from the module's entries, a freshly built settings
                // object and the captured client, buffer and endpoint.
                case 25: {
                    ClientModule module = (ClientModule) this.firstCapture;
                    OkHttpClient okHttpClient = (OkHttpClient) this.secondCapture;
                    EventBuffer eventBuffer = (EventBuffer) this.thirdCapture;
                    String endpoint = (String) this.fourthCapture;
                    ClientConfig config = (ClientConfig) argument;
                    // Headers come from the module's entries through CollectionUtils.copyOf.
                    config.headers = CollectionUtils.copyOf(module.entries);
                    config.settings = new SettingsBuilder().build();
                    config.httpClient = okHttpClient;
                    config.eventBuffer = eventBuffer;
                    config.endpoint = endpoint;
                    return Unit.INSTANCE;
                }
                // Advances a repeating transition by one frame, setting each animation's value and
                // the transition's running state.
                case 26: {
                    ObservableValue frameTimeSource = (MutableObservableValue) this.firstCapture;
                    RepeatingTransition transition = (RepeatingTransition) this.secondCapture;
                    FloatHolder durationScale = (FloatHolder) this.thirdCapture;
                    ScopeOwner coroutineScope = (ScopeOwner) this.fourthCapture;
                    long newTime = (Long) argument;
                    ObservableValue frameTimeState = (ObservableValue) frameTimeSource.getValue();
                    // The frame time comes from the inner state when one is set, and from the
                    // argument otherwise.
                    long frameTime = frameTimeState != null ? ((Number) frameTimeState.getValue()).longValue() : newTime;
                    long startTime = transition.startTimeNanos;
                    ObjectVector animationStates = transition.animations;
                    // Long.MIN_VALUE marks a transition that has not started; it restarts, as it
                    // also does when the duration scale has changed since the last frame, and
                    // every entry is then marked to restart.
                    if (startTime == Long.MIN_VALUE || durationScale.value != CoroutineTiming.durationScale(coroutineScope.getCoroutineContext())) {
                        transition.startTimeNanos = newTime;
                        // Marking each entry makes its play-time offset reset on the next update,
                        // so every animation starts again from its beginning.
                        Object[] items = animationStates.items;
                        int size = animationStates.size;
                        for (int i = 0; i < size; i++) {
                            ((TransitionEntry) items[i]).restartOnNextFrame = true;
                        }
                        durationScale.value = CoroutineTiming.durationScale(coroutineScope.getCoroutineContext());
                    }
                    float scale = durationScale.value;
                    // A zero scale skips animation: every entry snaps to its target and is marked
                    // to restart, and the running state is left as it was.
                    if (scale == 0.0F) {
                        Object[] items = animationStates.items;
                        int size = animationStates.size;
                        for (int i = 0; i < size; i++) {
                            TransitionEntry animation = (TransitionEntry) items[i];
                            Object targetValue = animation.animation.targetValue;
                            ((ObservableValueImpl) animation.valueState).setValue(targetValue);
                            animation.restartOnNextFrame = true;
                        }
                    } else {
                        // Play time is the elapsed frame time divided by the scale: with a start
                        // of 1000, a frame time of 5000 and a scale of 2, the play time is 2000.
                        long playTime = (long) ((frameTime - transition.startTimeNanos) / scale);
                        Object[] items = animationStates.items;
                        int size = animationStates.size;
                        boolean areAllFinished = true;
                        for (int i = 0; i < size; i++) {
                            TransitionEntry entry = (TransitionEntry) items[i];
                            boolean finished = entry.finished;
                            // Finished entries are skipped, and their values keep the last
                            // setting.
                            if (!finished) {
                                MutableObservableValue refreshState = entry.owner.refreshState;
                                ((ObservableValueImpl) refreshState).setValue(Boolean.FALSE);
                                // On restart the offset becomes the current play time, so the
                                // entry's own time begins at 0 on this frame.
                                if (entry.restartOnNextFrame) {
                                    entry.restartOnNextFrame = false;
                                    entry.playTimeOffset = playTime;
                                }
                                // With an offset of 1500 and a play time of 2000, the entry is
                                // evaluated at 500.
                                long entryTime = playTime - entry.playTimeOffset;
                                Object newValue = entry.animation.valueAt(entryTime);
                                ((ObservableValueImpl) entry.valueState).setValue(newValue);
                                // The finished flag is stored on the entry, so later frames skip
                                // it until a restart marks it again.
                                finished = entry.animation.isFinishedAt(entryTime);
                                entry.finished = finished;
                            }
                            // Entries already finished count as finished too; one unfinished entry
                            // is enough to keep the transition running.
                            if (!finished) {
                                areAllFinished = false;
                            }
                        }
                        // Running is true while at least one entry is unfinished and false once
                        // all are done, or when there are no entries.
                        MutableObservableValue runningState = transition.runningState;
                        Boolean running = !areAllFinished;
                        ((ObservableValueImpl) runningState).setValue(running);
                    }
                    return Unit.INSTANCE;
                }
                // Fills analytics parameters for a scanned code: its type, primary and secondary
                // text and the action list.
                case 27: {
                    String qrType = (String) this.firstCapture;
                    String primaryText = (String) this.secondCapture;
                    String secondaryText = (String) this.thirdCapture;
                    ArrayList actions = (ArrayList) this.fourthCapture;
                    EventParams log = (EventParams) argument;
                    log.put(qrType, "qrType");
                    log.put(primaryText, "qrPrimaryText");
                    log.put(secondaryText, "qrSecondaryText");
                    log.put(actions, "qrActions");
                    return Unit.INSTANCE;
                }
                // Fills analytics parameters for a mode change: the image id, request id, target
                // mode and error text.
                case 28: {
                    String cbirId = (String) this.firstCapture;
                    String reqId = (String) this.secondCapture;
                    String modeTo = (String) this.thirdCapture;
                    String error = (String) this.fourthCapture;
                    EventParams log = (EventParams) argument;
                    log.put(cbirId, "cbirId");
                    log.put(reqId, "reqId");
                    log.put(modeTo, "modeTo");
                    log.put(error, "error");
                    return Unit.INSTANCE;
                }
                // Cleans up a video session after its job completes, removing it from the registry
                // and cancelling its scope when nothing else is running.
                default: {
                    VideoSession videoSession = (VideoSession) this.firstCapture;
                    SessionScope scope = videoSession.scope;
                    SessionToken expectedToken = (SessionToken) this.secondCapture;
                    LinkedHashMap sessions = ((VideoSessionRegistry) this.thirdCapture).sessions;
                    String cardId = (String) this.fourthCapture;
                    Throwable cause = (Throwable) argument;
                    SessionToken currentToken = videoSession.currentToken;
                    Object remainingToken = null;
                    // Reference equality: only the token this callback was created with is
                    // cleared. A different token means another session run owns it, and cleanup is
                    // skipped.
                    if (currentToken == expectedToken) {
                        videoSession.currentToken = null;
                    } else {
                        remainingToken = currentToken;
                    }
                    // Also reached when the current token was already null, in which case
                    // remainingToken stays null and cleanup still runs.
                    if (remainingToken == null) {
                        // Release the session only once no child job is still active.
                        SequenceIterator children = SequenceIterators.iteratorOf((Function2) ((JobChildren) scope.jobHolder()).childrenBlock);
                        do {
                            if (!children.hasNext()) {
                                // Removal is by identity, so a newer session stored under the same
                                // card id is left in place.
                                if (sessions.get(cardId) == videoSession) {
                                    sessions.remove(cardId);
                                }
                                // The scope is cancelled only after the loop has found no active
                                // child; the first active child ends the loop with no cleanup.
                                scope.cancelScope();
                                break;
                            }
                        } while (!((ChildJob) children.next()).isActive());
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns, and the throw keeps every path of invoke ending here; the
            // original throwable leaves with its own type.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no conversion or wrapping happens
        // and the throwable is thrown as it is.
        throw (T) thrown;
    }
}
