/*
 * A single Function1 type stands for many one-argument function references. The kind byte chosen
 * at construction picks the branch, and FunctionReferenceImpl keeps the receiver the branch acts
 * on. Most branches cast the argument, call one receiver method and return Unit. Kind 4 returns a
 * long array, kind 7 a bitmap and kind 11 a new voice Session. Kind 11 also builds the whole
 * session object graph, starts its coroutines and dispatches its first action. Any throwable
 * escapes invoke unchanged through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import org.json.JSONArray;
import org.json.JSONException;

import ru.yandex.androidkeyboard.alice.chat.AliceChatView;
import ru.yandex.androidkeyboard.base.view.KeyboardEditText;

public final class ReceiverDispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own branches, and any other value, 29
     * included, goes to the final branch, which writes an int preference.
     */
    public final byte kind;

    /**
     * The general constructor. arity, receiver, owner, name, signature and flags go to
     * FunctionReferenceImpl, and kind picks the behaviour.
     */
    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds onVisibilityChanged(Z)V on the given host as a one-argument reference and fixes kind
     * 23.
     */
    public ReceiverDispatcher(VisibilityHost visibilityHost) {
        super(1, visibilityHost, VisibilityHost.class, "onVisibilityChanged", "onVisibilityChanged(Z)V", 0);
        this.kind = (byte) 23;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so a checked exception such as JSONException leaves
        // invoke through rethrow without being wrapped.
        try {
            byte kind = this.kind;
            // Kinds 0 and 2 behave the same, as do kinds 1 and 3; both pairs forward to a
            // PollingListener.
            if (kind == 0) {
                ((PollingListener) this.receiver).onResult(obj);
                return Unit.INSTANCE;
            } else if (kind == 1) {
                PollingException pollingException = (PollingException) obj;
                ((PollingListener) this.receiver).onError(pollingException);
                return Unit.INSTANCE;
            } else if (kind == 2) {
                ((PollingListener) this.receiver).onResult(obj);
                return Unit.INSTANCE;
            } else if (kind == 3) {
                PollingException exception = (PollingException) obj;
                ((PollingListener) this.receiver).onError(exception);
                return Unit.INSTANCE;
            } else {
                // Both start as null, so kind 4 returns null for a null string and kind 7 returns
                // null for a null URL.
                long[] values = null;
                Bitmap bitmap = null;
                if (kind == 4) {
                    // Kind 4 parses a JSON array of numbers into a long array. For example "[3,5]"
                    // gives {3, 5}, malformed JSON gives an empty array, and null input gives
                    // null.
                    String str = (String) obj;
                    ((InputConfig) this.receiver).getClass();
                    if (str != null) {
                        JSONArray jsonArray;
                        try {
                            jsonArray = new JSONArray(str);
                        } catch (JSONException ignored) {
                            jsonArray = new JSONArray();
                        }
                        int length = jsonArray.length();
                        values = new long[length];
                        for (int i = 0; i < length; i++) {
                            // An element that cannot be read as a long throws JSONException, which
                            // reaches the caller through rethrow.
                            values[i] = jsonArray.getLong(i);
                        }
                    }
                    return values;
                } else if (kind == 5) {
                    ResultData resultData = (ResultData) obj;
                    ((Loader) this.receiver).handleResult(resultData);
                    return Unit.INSTANCE;
                } else if (kind == 6) {
                    ResultData result = (ResultData) obj;
                    ((Loader) this.receiver).handleUpdate(result);
                    return Unit.INSTANCE;
                } else if (kind == 7) {
                    // Kind 7 returns whatever the loader's bitmap cache holds for the URL; a null
                    // URL skips the cache.
                    String url = (String) obj;
                    Loader loader = (Loader) this.receiver;
                    if (url != null) {
                        bitmap = loader.bitmapCache.get(url);
                    } else {
                        loader.getClass();
                    }
                    return bitmap;
                } else if (kind == 8) {
                    ResultData failedResult = (ResultData) obj;
                    ErrorNotifier errorNotifier = ((Loader) this.receiver).notifier;
                    errorNotifier.getClass();
                    // The failed result is reported with null as the first argument.
                    errorNotifier.report(null, failedResult);
                    return Unit.INSTANCE;
                } else if (kind == 9) {
                    // Kind 9 acts only when the argument is the very controller instance the
                    // presenter holds. The presenter must also be enabled and in the Shown or
                    // Dismissing state, and a current callback must exist.
                    TooltipController2 tooltipController = (TooltipController2) obj;
                    TooltipPresenter tooltipPresenter = (TooltipPresenter) this.receiver;
                    if (tooltipController == tooltipPresenter.controller) {
                        TooltipState tooltipState = tooltipPresenter.state;
                        boolean visible = false;
                        if (tooltipState == TooltipState.Shown || tooltipState == TooltipState.Dismissing) {
                            visible = true;
                        }
                        if (tooltipPresenter.isEnabled() && visible) {
                            TooltipCallback tooltipCallback = tooltipPresenter.callbacks.current();
                            if (tooltipCallback != null) {
                                TooltipArgs tooltipArgs = tooltipPresenter.args;
                                ((TooltipCallbackImpl) tooltipCallback).notifyVisible(tooltipArgs.divView, tooltipArgs.anchor, tooltipArgs.data);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } else if (kind == 10) {
                    // Kind 10 opens the chat dialog with the given text. Empty text does nothing,
                    // and a null provider or host also skips the dialog.
                    String text = (String) obj;
                    ChatDialogPresenter chatDialogPresenter = (ChatDialogPresenter) this.receiver;
                    chatDialogPresenter.getClass();
                    if (text.length() != 0) {
                        Provider6 provider = (ReferenceHolder) chatDialogPresenter.holder.reference;
                        if (provider != null) {
                            DialogHost dialogHost = (DialogHost) provider.get();
                            if (dialogHost != null) {
                                dialogHost.show(DialogId.CHAT_DIALOG_ID, new DialogTextArgs(text));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } else if (kind == 11) {
                    // Kind 11 builds and starts a voice input Session from the start event and the
                    // controller's collaborators, then returns it.
                    VoiceStartEvent voiceStartEvent = (VoiceStartEvent) obj;
                    VoiceSessionController voiceSessionController = (VoiceSessionController) this.receiver;
                    TaggedDelegate2 taggedDelegate = voiceSessionController.delegate;
                    PlayerEventListener playerEventListener = voiceSessionController.listener;
                    // The holder points back at the controller and is later given to the renderer.
                    ReceiverHolder receiverHolder = new ReceiverHolder((byte) 1);
                    receiverHolder.owner = voiceSessionController;
                    Logger6.log();
                    VoiceInputDefaults voiceInputDefaults = VoiceInputDefaults.INSTANCE;
                    // A single document pairs the player listener with the voice defaults and is
                    // shared by the action callback, the flag holder and the lambda invoker below.
                    SafDocument safDocument = new SafDocument();
                    safDocument.primary = playerEventListener;
                    safDocument.secondary = voiceInputDefaults;
                    Logger6.log();
                    TextInputController textInputController = (TextInputController) voiceSessionController.textInputControllerProvider.invoke();
                    VoiceEngine voiceEngine = voiceSessionController.voiceEngine;
                    VoiceConfigSource voiceConfigSource = voiceSessionController.configSource;
                    // The voice configuration is not created here; this reference calls
                    // createVoiceConfiguration on the config source when it is invoked.
                    DispatchFunction0 dispatchFunction = new DispatchFunction0(0, voiceConfigSource, VoiceConfigSource.class, "createVoiceConfiguration", "createVoiceConfiguration()Lru/yandex/mt/voice_recognizer/VoiceConfiguration;", 0, (byte) 14);
                    BoundLambda boundLambda = voiceSessionController.boundLambda;
                    CallbackAction2 callbackAction = voiceSessionController.callbackAction;
                    ScopeHolder scopeHolder = voiceSessionController.scopeHolder;
                    Dispatcher dispatcher = voiceSessionController.dispatcher;
                    TranslateMode translateMode = ((SettingsSnapshot) voiceSessionController.settings.getValue()).translateMode;
                    EmptyValue emptyValue = EmptyValue.INSTANCE;
                    Environment4 environment4 = new Environment4((byte) 6);
                    environment4.first = voiceEngine;
                    environment4.second = dispatchFunction;
                    environment4.third = boundLambda;
                    environment4.fourth = callbackAction;
                    environment4.fifth = scopeHolder;
                    environment4.sixth = dispatcher;
                    environment4.seventh = translateMode;
                    environment4.eighth = emptyValue;
                    // The audio level starts at 0.0f. Its mutable holder goes into the ninth slot
                    // of the environment, and only a read-only flow of it is handed out.
                    ErrorNotifier levelState = ApplicationUtils.wrapNullable(0.0f);
                    environment4.ninth = levelState;
                    ReadOnlyStateFlow level = new ReadOnlyStateFlow(levelState);
                    Logger6.log();
                    // The dictation flag picks the text source type, a TextSource or a
                    // ComposingText, and is also copied into the flag holder, the session and its
                    // view state.
                    boolean booleanValue = ((Boolean) voiceSessionController.features.getFlag(FeatureFlags4.agenticVoiceInputDictationInKeyboard).getValue()).booleanValue();
                    int selectionEnd = voiceStartEvent.selectionEnd;
                    int selectionStart = voiceStartEvent.selectionStart;
                    String text = voiceStartEvent.text;
                    CoroutineContext2 job = JobKt.Job(null);
                    DispatcherDefaults dispatcherDefaults = DispatcherDefaults.INSTANCE;
                    // A new Job on the UI dispatcher gives the session its own coroutine scope,
                    // and the channel queues actions within that scope.
                    CoroutineScope5 scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(job, UiDispatcher.INSTANCE.asContext()));
                    ChannelBuilder channelBuilder = new ChannelBuilder((byte) 6);
                    channelBuilder.scope = scope;
                    channelBuilder.queue = new kotlin.collections.ArrayDeque();
                    Logger6.log();
                    InputTextSource inputSource;
                    if (booleanValue) {
                        TextSource textSource = new TextSource(0, 0);
                        inputSource = textSource;
                        textSource.controller = textInputController;
                        textSource.text = text;
                        textSource.composingText = "";
                        // The selection is put in order before it is checked. For example start 7
                        // and end 3 give start 3 and end 7, and with text "hello" (length 5) a
                        // selection of 2 to 6 fails because 6 > 5.
                        textSource.start = Math.min(selectionStart, selectionEnd);
                        textSource.end = Math.max(selectionStart, selectionEnd);
                        textSource.history = new ArrayList<>();
                        // The requirement is start >= 0 and end <= text length; when it is broken,
                        // failure is reported and no session is returned.
                        if (!(textSource.start >= 0) || textSource.end > ((String) textSource.text).length()) {
                            ErrorReporter3.fail("Failed requirement.");
                            return null;
                        }
                        Logger6.log();
                    } else {
                        ComposingText composingText = new ComposingText();
                        inputSource = composingText;
                        composingText.controller = textInputController;
                        composingText.text = text;
                        // Unlike the dictation path, the composing source keeps a second copy of
                        // the starting text as originalText.
                        composingText.originalText = text;
                        composingText.start = Math.min(selectionStart, selectionEnd);
                        composingText.end = Math.max(selectionStart, selectionEnd);
                        if (!(composingText.start >= 0) || composingText.end > ((String) composingText.text).length()) {
                            ErrorReporter3.fail("Failed requirement.");
                            return null;
                        }
                        Logger6.log();
                    }
                    RendererHolder rendererHolder = new RendererHolder();
                    rendererHolder.scope = scope;
                    rendererHolder.channel = channelBuilder;
                    rendererHolder.delegate = taggedDelegate;
                    rendererHolder.owner = receiverHolder;
                    Logger6.log();
                    // A single latch is shared by three latch holders and two action sinks. Its
                    // result is set to the Session only after the session exists, and that is how
                    // these earlier objects reach it.
                    ResultLatch resultLatch = new ResultLatch(0);
                    LatchHolder latchHolder = new LatchHolder((byte) 0);
                    latchHolder.latch = resultLatch;
                    Logger6.log();
                    LatchHolder secondLatchHolder = new LatchHolder((byte) 1);
                    secondLatchHolder.latch = resultLatch;
                    Logger6.log();
                    ActionCallback5 actionCallback = new ActionCallback5((byte) 8);
                    actionCallback.payload = safDocument;
                    Logger6.log();
                    PendingValueHolder pendingValueHolder = new PendingValueHolder();
                    pendingValueHolder.source = inputSource;
                    pendingValueHolder.scope = scope;
                    pendingValueHolder.primaryLatch = latchHolder;
                    pendingValueHolder.secondaryLatch = secondLatchHolder;
                    pendingValueHolder.callback = actionCallback;
                    Logger6.log();
                    // Reference to discardPending on the holder, used by the component as its
                    // discard action.
                    BoundFunction discardFunction = new BoundFunction(0, pendingValueHolder, PendingValueHolder.class, "discardPending", "discardPending()V", 0, (byte) 6);
                    AdComponent adComponent = new AdComponent((byte) 15);
                    adComponent.source = inputSource;
                    adComponent.onDiscard = discardFunction;
                    // The component starts in INITIAL_STATE, and this mode seeds the initial view
                    // state below.
                    adComponent.state = Defaults.INITIAL_STATE;
                    Logger6.log();
                    Integer timeout = voiceStartEvent.timeout;
                    ActionSink actionSink = new ActionSink((byte) 8);
                    actionSink.latch = resultLatch;
                    Logger6.log();
                    FlagHolder flagHolder = new FlagHolder((byte) 16);
                    flagHolder.flag = booleanValue;
                    flagHolder.document = safDocument;
                    Logger6.log();
                    LambdaInvoker lambdaInvoker = new LambdaInvoker((byte) 17);
                    lambdaInvoker.target = safDocument;
                    Logger6.log();
                    ScanSession scanSession = new ScanSession();
                    scanSession.controller = textInputController;
                    scanSession.env = environment4;
                    scanSession.source = inputSource;
                    scanSession.pending = pendingValueHolder;
                    scanSession.channel = channelBuilder;
                    scanSession.timeout = timeout;
                    scanSession.sink = actionSink;
                    scanSession.flagHolder = flagHolder;
                    scanSession.invoker = lambdaInvoker;
                    // The scan result starts as ResultState(null) and is exposed only as a
                    // read-only flow.
                    ErrorNotifier resultState = ApplicationUtils.wrapNullable(new ResultState(null));
                    scanSession.mutableResult = resultState;
                    scanSession.result = new ReadOnlyStateFlow(resultState);
                    scanSession.level = level;
                    Logger6.log();
                    // Reference to stop on the scan session, handed to the callback bundle.
                    BoundFunction stopFunction = new BoundFunction(0, scanSession, ScanSession.class, "stop", "stop()Z", 0, (byte) 5);
                    LatchHolder thirdLatchHolder = new LatchHolder((byte) 2);
                    thirdLatchHolder.latch = resultLatch;
                    Logger6.log();
                    ActionSink secondActionSink = new ActionSink((byte) 9);
                    secondActionSink.latch = resultLatch;
                    Logger6.log();
                    CallbackBundle callbackBundle = new CallbackBundle((byte) 17);
                    callbackBundle.component = adComponent;
                    callbackBundle.controller = textInputController;
                    callbackBundle.stopAction = stopFunction;
                    callbackBundle.latchHolder = thirdLatchHolder;
                    callbackBundle.sink = secondActionSink;
                    Logger6.log();
                    Session session = new Session();
                    session.scope = scope;
                    session.channel = channelBuilder;
                    session.component = adComponent;
                    session.scanSession = scanSession;
                    session.callbacks = callbackBundle;
                    session.renderer = rendererHolder;
                    session.listener = playerEventListener;
                    session.dictationEnabled = booleanValue;
                    ControllerState mode = (ControllerState) adComponent.state;
                    // The view starts flagged empty when the source's display name has no
                    // characters.
                    boolean isEmpty = inputSource.getDisplayName().length() == 0;
                    ErrorNotifier viewState = ApplicationUtils.wrapNullable(new ViewState(true, mode, false, null, 0.0f, "", isEmpty, booleanValue));
                    session.mutableState = viewState;
                    session.state = new ReadOnlyStateFlow(viewState);
                    Logger6.log();
                    // The session is set on the latch before either coroutine launches.
                    // UNDISPATCHED runs each coroutine on this thread up to its first suspension,
                    // so the latch must already hold the session.
                    resultLatch.result = session;
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, LaunchMode.UNDISPATCHED, new FlowCollectionContinuation(session, null, (byte) 0), 1, null);
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, LaunchMode.UNDISPATCHED, new FlowCollectionContinuation(session, null, (byte) 1), 1, null);
                    ControllerAction controllerAction = new ControllerAction((byte) 0);
                    controllerAction.session = session;
                    Logger6.log();
                    // The first controller action is queued only after both collectors are
                    // running.
                    channelBuilder.dispatch(controllerAction);
                    // The session is read back from the latch instead of the local variable.
                    return (Session) resultLatch.result;
                } else if (kind == 12) {
                    VoiceInputAction voiceInputAction = (VoiceInputAction) obj;
                    ((AssistantSessionController) this.receiver).onAction(voiceInputAction);
                    return Unit.INSTANCE;
                } else if (kind == 13) {
                    // Kind 13 forwards the int only when a callback is set.
                    int intValue = ((Number) obj).intValue();
                    IntCallback intCallback = ((IntCallbackHolder) this.receiver).callback;
                    if (intCallback != null) {
                        intCallback.invoke(intValue);
                    }
                    return Unit.INSTANCE;
                } else if (kind == 14) {
                    PanelEvent panelEvent = (PanelEvent) obj;
                    AiAssistantPanelController aiAssistantPanelController = (AiAssistantPanelController) this.receiver;
                    aiAssistantPanelController.getClass();
                    // Kinds 14 and 15 are identical: they save the event as a pending ALICE_CHAT
                    // feature and then run the sort-enabled check.
                    aiAssistantPanelController.savePendingFeature(PanelKind.ALICE_CHAT, panelEvent);
                    aiAssistantPanelController.sortEnabledCheck.invoke();
                    return Unit.INSTANCE;
                } else if (kind == 15) {
                    PanelEvent event = (PanelEvent) obj;
                    AiAssistantPanelController panelController = (AiAssistantPanelController) this.receiver;
                    panelController.getClass();
                    panelController.savePendingFeature(PanelKind.ALICE_CHAT, event);
                    panelController.sortEnabledCheck.invoke();
                    return Unit.INSTANCE;
                } else if (kind == 16) {
                    // Kind 16 forwards the tab index only when a callback is set.
                    int tab = ((Number) obj).intValue();
                    IntCallback tabCallback = ((TabCallbackHolder) this.receiver).callback;
                    if (tabCallback != null) {
                        tabCallback.invoke(tab);
                    }
                    return Unit.INSTANCE;
                } else if (kind == 17) {
                    ActionEvent actionEvent = (ActionEvent) obj;
                    ((ActionHandler) this.receiver).handleEvent(actionEvent);
                    return Unit.INSTANCE;
                } else if (kind == 18) {
                    ActionEvent finishedEvent = (ActionEvent) obj;
                    ((ActionHandler) this.receiver).finishEvent(finishedEvent);
                    return Unit.INSTANCE;
                } else if (kind == 19) {
                    // Kind 19 collapses the selection to a caret by passing position as both start
                    // and end.
                    int position = ((Number) obj).intValue();
                    TextEditor textEditor = ((SelectionHandler) this.receiver).host.screen.editor;
                    if (textEditor == null) {
                        textEditor = null;
                    }
                    textEditor.input.setSelection(position, position);
                    return Unit.INSTANCE;
                } else if (kind == 20) {
                    SuggestState suggestState = (SuggestState) obj;
                    ((SuggestController) this.receiver).update(suggestState);
                    return Unit.INSTANCE;
                } else if (kind == 21) {
                    // Kind 21 installs the new input view and refreshes it. It then reports the
                    // selection start to the selection callback, raised to 0 when TextView returns
                    // -1 for no selection, and passes the current start and end to the selection
                    // listener.
                    KeyboardEditText keyboardEditText = (KeyboardEditText) obj;
                    AliceChatView aliceChatView = (AliceChatView) this.receiver;
                    aliceChatView.inputView = keyboardEditText;
                    aliceChatView.refresh();
                    int selectionStart = keyboardEditText.getSelectionStart();
                    if (selectionStart < 0) {
                        selectionStart = 0;
                    }
                    ReceiverDispatcher selectionCallback = aliceChatView.selectionCallback;
                    if (selectionCallback != null) {
                        selectionCallback.invoke(Integer.valueOf(selectionStart));
                    }
                    TextView textView = aliceChatView.inputView;
                    if (textView != null) {
                        int currentStart = textView.getSelectionStart();
                        int selectionEnd = textView.getSelectionEnd();
                        SelectionListener selectionListener = aliceChatView.selectionListener;
                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged(currentStart, selectionEnd);
                        }
                    }
                    return Unit.INSTANCE;
                } else if (kind == 22) {
                    // Kind 22 reports the given position and then the view's current selection,
                    // without changing the input view.
                    int position = ((Number) obj).intValue();
                    AliceChatView chatView = (AliceChatView) this.receiver;
                    ReceiverDispatcher callback = chatView.selectionCallback;
                    if (callback != null) {
                        callback.invoke(Integer.valueOf(position));
                    }
                    TextView inputView = chatView.inputView;
                    if (inputView != null) {
                        int selectionStart = inputView.getSelectionStart();
                        int selectionEnd = inputView.getSelectionEnd();
                        SelectionListener listener = chatView.selectionListener;
                        if (listener != null) {
                            listener.onSelectionChanged(selectionStart, selectionEnd);
                        }
                    }
                    return Unit.INSTANCE;
                } else if (kind == 23) {
                    // Kind 23 passes visibility to every registered callback and refreshes the
                    // host only when it becomes hidden.
                    boolean visible = ((Boolean) obj).booleanValue();
                    VisibilityHost visibilityHost = (VisibilityHost) this.receiver;
                    for (Object item : visibilityHost.callbacks) {
                        ((ItemCallback) item).setVisible(visible);
                    }
                    if (!visible) {
                        visibilityHost.refresh(true);
                    }
                    return Unit.INSTANCE;
                } else if (kind == 24) {
                    InitialState initialState = (InitialState) obj;
                    ((DirectiveSession) this.receiver).sendEvent(initialState);
                    return Unit.INSTANCE;
                } else if (kind == 25) {
                    EventPayload eventPayload = (EventPayload) obj;
                    ((EventHandler) this.receiver).handle(eventPayload);
                    return Unit.INSTANCE;
                } else if (kind == 26) {
                    // Kinds 26, 27 and the final branch each launch a coroutine that writes an int
                    // on the preferences scope and dispatcher; the variants 1, 0 and 2 select
                    // which value is written. invoke returns before the write finishes.
                    int value = ((Number) obj).intValue();
                    KeyboardPreferences keyboardPreferences = ((PreferencesHolder) this.receiver).owner.preferences;
                    kotlinx.coroutines.BuildersKt.launch$default(keyboardPreferences.scope, keyboardPreferences.dispatcher, null, new PrefsIntSuspend(keyboardPreferences, value, null, (byte) 1), 2, null);
                    return Unit.INSTANCE;
                } else if (kind == 27) {
                    int value = ((Number) obj).intValue();
                    KeyboardPreferences keyboardPreferences = ((PreferencesHolder) this.receiver).owner.preferences;
                    kotlinx.coroutines.BuildersKt.launch$default(keyboardPreferences.scope, keyboardPreferences.dispatcher, null, new PrefsIntSuspend(keyboardPreferences, value, null, (byte) 0), 2, null);
                    return Unit.INSTANCE;
                } else if (kind == 28) {
                    // Kind 28 launches the boolean counterpart in the same scope, so this write is
                    // asynchronous too.
                    boolean enabled = ((Boolean) obj).booleanValue();
                    KeyboardPreferences keyboardPreferences = ((PreferencesHolder) this.receiver).owner.preferences;
                    kotlinx.coroutines.BuildersKt.launch$default(keyboardPreferences.scope, keyboardPreferences.dispatcher, null, new DelayedInvokeSuspend(keyboardPreferences, enabled, null, (byte) 0), 2, null);
                    return Unit.INSTANCE;
                } else {
                    int value = ((Number) obj).intValue();
                    KeyboardPreferences keyboardPreferences = ((PreferencesHolder) this.receiver).owner.preferences;
                    kotlinx.coroutines.BuildersKt.launch$default(keyboardPreferences.scope, keyboardPreferences.dispatcher, null, new PrefsIntSuspendDefault(keyboardPreferences, value, null, (byte) 2), 2, null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // The original throwable is thrown again, not a wrapper.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through invoke().
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
