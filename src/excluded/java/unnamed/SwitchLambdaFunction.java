/*
 * Runs one of twenty-nine numbered lambda bodies, or a default body, picked by the byte kind fixed
 * at construction, with each body casting its inputs from first and second to the types it needs.
 * The bodies forward player, content, radio and auth events to listener lists, load or resolve
 * video data, build UI state objects and controllers, handle the keyboard's voice key, post text
 * as JSON over HTTP, and assemble a resume/pause button drawer with its animators. When the
 * one-argument constructor is used, first and second must be assigned before invoke is called. Any
 * throwable from a body leaves through sneakyThrow unchanged and undeclared.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.yandex.android.common.logger.Log;
import com.yandex.music.sdk.authorizer.AuthorizerEventListener;
import com.yandex.music.sdk.playback.conductor.RepeatMode;
import com.yandex.music.sdk.player.Player;
import com.yandex.music.sdk.radio.RadioPlaybackActions;
import com.yandex.music.sdk.radio.UniversalRadioPlaybackActions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import org.json.JSONObject;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmResumePauseButtonView;
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView;
import ru.yandex.video.m3.data.exception.ManifestLoadingException;
import ru.yandex.video.m3.ott.data.dto.VhVideoData;

public final class SwitchLambdaFunction implements Function0 {
    /**
     * Fixed selector for the body that invoke runs; values 0 to 28 pick a numbered case and every
     * other byte value runs the default body, which builds the resume/pause drawer.
     */
    public final byte kind;
    /**
     * First captured input, whose type depends on kind, for example the listener hub for kinds 1
     * to 3 or the request text for kind 28; being public and non-final, it can be set after
     * construction.
     */
    public Object first;
    /**
     * Second captured input, read with a cast chosen by kind; for kind 23 it is another
     * SwitchLambdaFunction that is run only when a lifecycle is started.
     */
    public Object second;

    /**
     * Leaves first and second null, so the caller must fill them before invoke; otherwise most
     * bodies fail at their first dereference.
     */
    public SwitchLambdaFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * Captures both inputs at once; the order matters because each case casts first and second to
     * different types.
     */
    public SwitchLambdaFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind selects a different lambda body sharing this class.
    @Override
    public final Object invoke() {
        // The whole switch sits inside one try so that checked exceptions, such as the
        // JSONException thrown in kind 28, pass through sneakyThrow with their own type.
        try {
            switch (kind) {
                // Maps the player's error type to a PlayerErrorCode by ordinal and sends it to
                // every registered error listener, for example ordinal 1 reaches each listener as
                // MEDIA_CORRUPTED.
                case 0: {
                    PlayableMapper mapper = (PlayableMapper) first;
                    Player.ErrorType errorType = (Player.ErrorType) second;
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners that add or
                    // remove themselves during the callback do not disturb this loop.
                    for (PlayerErrorListener listener : (CopyOnWriteArrayList<PlayerErrorListener>) ((DivViewHelper) mapper.listeners).delegate) {
                        PlayerErrorCode errorCode;
                        // The mapping is redone for each listener; with an ordinal outside 0 to 3
                        // the default branch calls ErrorReporter3.unreachable and returns null,
                        // after any earlier listeners have already been notified.
                        switch (errorType.ordinal()) {
                            case 0: {
                                errorCode = PlayerErrorCode.IO_ERROR;
                                break;
                            }
                            case 1: {
                                errorCode = PlayerErrorCode.MEDIA_CORRUPTED;
                                break;
                            }
                            case 2: {
                                errorCode = PlayerErrorCode.INTERNAL_ERROR;
                                break;
                            }
                            case 3: {
                                errorCode = PlayerErrorCode.UNKNOWN;
                                break;
                            }
                            default: {
                                ErrorReporter3.unreachable();
                                return null;
                            }
                        }
                        listener.onPlayerError(errorCode);
                    }
                    return Unit.INSTANCE;
                }
                // Records the new delegate on the hub before notifying, so a listener that reads
                // hub.current from inside onDelegateChanged already sees the new value.
                case 1: {
                    PlayerListenerHub hub = (PlayerListenerHub) this.first;
                    TypedDelegate typedDelegate = (TypedDelegate) second;

                    hub.current = typedDelegate;
                    for (PlayerStateListener playerListener : (CopyOnWriteArrayList<PlayerStateListener>) hub.listeners.items) {
                        playerListener.onDelegateChanged(typedDelegate);
                    }
                    return Unit.INSTANCE;
                }
                // Forwards the repeat mode unchanged to every player state listener.
                case 2: {
                    PlayerListenerHub hub = (PlayerListenerHub) this.first;
                    RepeatMode repeatMode = (RepeatMode) second;

                    for (PlayerStateListener playerListener : (CopyOnWriteArrayList<PlayerStateListener>) hub.listeners.items) {
                        playerListener.onRepeatModeChanged(repeatMode);
                    }
                    return Unit.INSTANCE;
                }
                // Converts the radio actions through FilterInput.toPlaybackActions inside the
                // loop, so each listener gets its own converted result.
                case 3: {
                    PlayerListenerHub hub = (PlayerListenerHub) this.first;
                    RadioPlaybackActions radioPlaybackActions = (RadioPlaybackActions) second;

                    for (PlayerStateListener playerListener : (CopyOnWriteArrayList<PlayerStateListener>) hub.listeners.items) {
                        playerListener.onRadioActionsChanged(FilterInput.toPlaybackActions(radioPlaybackActions));
                    }
                    return Unit.INSTANCE;
                }
                // Forwards a content version change event unchanged to each content manager
                // listener.
                case 4: {
                    SessionComponents2 module = (SessionComponents2) first;
                    ContentVersionChangedEvent contentVersionChangedEvent = (ContentVersionChangedEvent) second;

                    for (ContentManagerListener contentManagerListener : (CopyOnWriteArrayList<ContentManagerListener>) module.listeners.items) {
                        contentManagerListener.onContentVersionChanged(contentVersionChangedEvent);
                    }
                    return Unit.INSTANCE;
                }
                // Same fan-out as kind 4, but for the content changed event.
                case 5: {
                    SessionComponents2 module = (SessionComponents2) first;
                    ContentChangedEvent contentChangedEvent = (ContentChangedEvent) second;

                    for (ContentManagerListener contentManagerListener : (CopyOnWriteArrayList<ContentManagerListener>) module.listeners.items) {
                        contentManagerListener.onContentChanged(contentChangedEvent);
                    }
                    return Unit.INSTANCE;
                }
                // Delivers universal radio actions to each listener, treating listeners of kind 0
                // specially: they update a controls view in place, while all other kinds receive
                // the converted RadioControlsState.
                case 6: {
                    UniversalRadioNotifier notifier = (UniversalRadioNotifier) this.first;
                    UniversalRadioPlaybackActions actions = (UniversalRadioPlaybackActions) second;

                    for (UniversalRadioListener universalRadioListener : (CopyOnWriteArrayList<UniversalRadioListener>) notifier.listeners.items) {
                        // The state is rebuilt from the same actions for every listener, so
                        // listeners never share one RadioControlsState instance.
                        RadioControlsState currentState = FilterInput.toRadioState(actions);
                        switch (universalRadioListener.kind) {
                            case 0: {
                                RadioPlayerController playerController = (RadioPlayerController) universalRadioListener.target;
                                RadioControlsView controlsView = playerController.controlsView;
                                // Skip stays enabled if either direction is allowed, for example
                                // skipEnabled false with skipBackEnabled true still enables it;
                                // the controller is refreshed after both setters.
                                controlsView.setSkipEnabled(currentState.skipEnabled || currentState.skipBackEnabled);
                                controlsView.setPlayPauseEnabled(currentState.playPauseEnabled);

                                playerController.refresh();
                                break;
                            }
                            default: {
                                ((RadioStateConsumer) universalRadioListener.target).onStateChanged(currentState);
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Turns an authorizer error type into an AuthErrorCode by ordinal (0 SERVER_ERROR
                // through 5 UNKNOWN) and reports it as an AUTH ErrorEvent; an ordinal past 5
                // reports nothing and returns null.
                case 7: {
                    ControllerRef controllerRef = (ControllerRef) this.first;
                    AuthorizerEventListener.ErrorType errorType = (AuthorizerEventListener.ErrorType) second;

                    AuthErrorCode authEvent;
                    switch (errorType.ordinal()) {
                        case 0: {
                            authEvent = AuthErrorCode.SERVER_ERROR;
                            break;
                        }
                        case 1: {
                            authEvent = AuthErrorCode.HTTP_ERROR;
                            break;
                        }
                        case 2: {
                            authEvent = AuthErrorCode.IO_ERROR;
                            break;
                        }
                        case 3: {
                            authEvent = AuthErrorCode.DATA_ERROR;
                            break;
                        }
                        case 4: {
                            authEvent = AuthErrorCode.TOKEN_ERROR;
                            break;
                        }
                        case 5: {
                            authEvent = AuthErrorCode.UNKNOWN;
                            break;
                        }
                        default: {
                            ErrorReporter3.unreachable();
                            return null;
                        }
                    }

                    // getClass forces a NullPointerException here if controllerRef is null, before
                    // any event is built.
                    controllerRef.getClass();
                    ErrorCategory category = ErrorCategory.AUTH;
                    ErrorProblem problem;
                    // Only IO_ERROR counts as a connection problem; every other auth code, such as
                    // TOKEN_ERROR, is reported as OTHER_PROBLEM.
                    switch (authEvent) {
                        case IO_ERROR: {
                            problem = ErrorProblem.CONNECTION_PROBLEM;
                            break;
                        }
                        default: {
                            problem = ErrorProblem.OTHER_PROBLEM;
                            break;
                        }
                    }
                    // The message is the enum name lowercased with the root locale, for example
                    // IO_ERROR becomes io_error.
                    String message = authEvent.toString().toLowerCase(Locale.ROOT);
                    ErrorEvent errorEvent = new ErrorEvent(category, problem, message);
                    controllerRef.reportError(errorEvent);
                    return Unit.INSTANCE;
                }
                // Wraps the id in a VideoRequest and returns whatever the module's loader returns,
                // without unwrapping or checking it.
                case 8: {
                    VideoDataModule module = (VideoDataModule) first;
                    String videoId = (String) second;

                    return module.loader.load(new VideoRequest(videoId));
                }
                // Clears the pending flag before running the action, so the action, or anything it
                // triggers, sees the runner as idle and can schedule again.
                case 9: {
                    DeferredRunner runner = (DeferredRunner) first;
                    DeferredAction action = (DeferredAction) second;

                    runner.pending = false;
                    action.invoke();
                    return Unit.INSTANCE;
                }
                // Unregisters the observer from the state held by the registration's source
                // reference.
                case 10: {
                    ObserverRegistration registration = (ObserverRegistration) this.first;
                    StateObserver observer = (StateObserver) second;

                    ((ObservableState) registration.source.get()).removeObserver(observer);
                    return Unit.INSTANCE;
                }
                // Starts a coroutine in the controller's scope carrying the controller and keyword
                // (CoroutineTask variant 25) and returns Unit without waiting for it to finish.
                case 11: {
                    KeywordController controller = (KeywordController) this.first;
                    String keyword = ((Keyword) second).value;

                    kotlinx.coroutines.BuildersKt.launch$default(controller.scope, null, null, new CoroutineTask(controller, keyword, null, (byte) 25), 3, null);
                    return Unit.INSTANCE;
                }
                // Sends an event named by key with the holder's params map to the registry's
                // reporter.
                case 12: {
                    MultiTypeHolder4 holder = (MultiTypeHolder4) this.first;
                    String key = (String) this.second;

                    ServiceRegistry registry = (ServiceRegistry) holder.registry;
                    Map params = (Map) holder.params;
                    if (Log.isEnabled()) {
                        registry.getClass();
                        params.toString();
                    }
                    ((io.appmetrica.analytics.impl.mk) registry.reporter).reportEvent(key, params);
                    return Unit.INSTANCE;
                }
                // Resolves a batch of one id and takes that id's entry; a missing entry becomes a
                // ManifestLoadingException.NotFound failure instead of a null.
                case 13: {
                    BatchResolver releaseSelectResolver = (BatchResolver) this.first;
                    String id = (String) this.second;

                    ResultHolder coreResult = (ResultHolder) releaseSelectResolver.resolveAll((Iterable) Collections.singletonList(id)).get(id);

                    Object cause;
                    if (coreResult != null) {
                        cause = coreResult.value;
                    } else {
                        cause = kotlin.ResultKt.createFailure(new ManifestLoadingException.NotFound(null, null, 3, null));
                    }
                    // throwOnFailure throws the stored exception if cause is a failure, so the
                    // cast below only ever sees a successful value.
                    kotlin.ResultKt.throwOnFailure(cause);
                    return (VhVideoData) cause;
                }
                // Same lookup as kind 13 through an EventHub, whose resolveAll result is cast to
                // LinkedHashMap; an absent id again ends in NotFound being thrown.
                case 14: {
                    EventHub releaseSelectResolver = (EventHub) this.first;
                    String id = (String) this.second;

                    Object cause;

                    LinkedHashMap linkedHashMap = (LinkedHashMap) releaseSelectResolver.resolveAll((Iterable) Collections.singletonList(id));
                    ResultHolder coreResult = (ResultHolder) linkedHashMap.get(id);
                    if (coreResult != null) {
                        cause = coreResult.value;
                    } else {
                        cause = kotlin.ResultKt.createFailure(new ManifestLoadingException.NotFound(null, null, 3, null));
                    }
                    kotlin.ResultKt.throwOnFailure(cause);
                    return (VhVideoData) cause;
                }
                // Hands the captured bitmap to the image controller.
                case 15: {
                    ImageViewController image = (ImageViewController) this.first;
                    image.setBitmap((Bitmap) this.second);
                    return Unit.INSTANCE;
                }
                // Shows the image when the consumer is visible and hides it otherwise, so each
                // call sets the visibility outright rather than toggling it.
                case 16: {
                    PipeReader consumer = (PipeReader) this.first;
                    ImageViewController image = (ImageViewController) this.second;

                    if (consumer.visible) {
                        image.show();
                    } else {
                        image.hide();
                    }
                    return Unit.INSTANCE;
                }
                // Resets the summary controller only when the captured key is non-null and equal
                // to the controller's current key; a null key never resets.
                case 17: {
                    SummaryKey key = (SummaryKey) this.first;
                    MultiModeDelegate state = (MultiModeDelegate) this.second;

                    if (key != null && key.equals((SummaryKey) ((SummaryController) state.controller).currentKey)) {
                        ((SummaryController) state.controller).reset();
                    }
                    return Unit.INSTANCE;
                }
                // Builds a fresh PreviewState with an empty queue and cache, deriving a tint and a
                // background color from the source; with a null source both colors stay 0, which
                // is fully transparent.
                case 18: {
                    ImageSource4 source = (ImageSource4) this.first;
                    PreviewDelegate delegate = (PreviewDelegate) this.second;

                    PreviewState previewState = new PreviewState();
                    previewState.delegate = delegate;
                    previewState.queue = new ArrayDeque<>();
                    previewState.cache = new ArrayMap(0);
                    int tintColor;
                    if (source != null) {
                        ColorSpec colorSpec = source.colorSpec;
                        long color;
                        if (colorSpec instanceof FixedColorSpec) {
                            color = ((FixedColorSpec) colorSpec).color;
                        } else {
                            // A color spec that is neither fixed nor themed calls
                            // ErrorReporter3.unreachable and returns null instead of a
                            // PreviewState.
                            if (!(colorSpec instanceof ThemedColorSpec)) {
                                ErrorReporter3.unreachable();
                                return null;
                            }
                            color = ((ThemedColorSpec) colorSpec).color;
                        }
                        ColorSpaceRef colorSpace = ColorDefaults.colorSpace;
                        // The shifts below read packed as ARGB, so packed 0xFF3366CC gives red
                        // 0x33, green 0x66 and blue 0xCC, and the tint becomes 0xCD3366CC, where
                        // 0xCD is 205.
                        int packed = ColorConversions.toArgb(color);
                        // Same color with a fixed alpha of 205.
                        tintColor = Color.argb(205, packed >> 16 & 0xff, packed >> 8 & 0xff, packed & 0xff);
                    } else {
                        tintColor = 0;
                    }
                    previewState.tintColor = tintColor;
                    // The background keeps its own converted alpha, unlike the tint, which always
                    // has 205.
                    int backgroundColor = 0;
                    if (source != null) {
                        long background = source.style.background.value;
                        ColorSpaceRef colorSpace = ColorDefaults.colorSpace;
                        backgroundColor = ColorConversions.toArgb(background);
                    }
                    previewState.backgroundColor = backgroundColor;
                    InitHook.run();
                    return previewState;
                }
                // Passes the appearance group to the outline callbacks and returns Unit.
                case 19: {
                    KeyOutlineCallbacks contextCommon = (KeyOutlineCallbacks) this.first;
                    KeyAppearanceGroup group = (KeyAppearanceGroup) second;

                    contextCommon.invoke(group);
                    return Unit.INSTANCE;
                }
                // Observes the panel feature flag from the store, wraps that flow in a
                // SessionFlowBuilder (variant 10), and hands it with the owner's lifecycle and
                // Lifecycle.State.STARTED to CoroutineLauncher2.bindToLifecycle.
                case 20: {
                    PanelStateProvider provider = (PanelStateProvider) this.first;
                    LifecycleOwner owner = (LifecycleOwner) second;

                    FeatureHolder features = provider.features;
                    FeatureKey featureKey = FeatureFlags4.panelKey;
                    FeatureFlow featureFlow = features.store.observe(featureKey);
                    SessionFlowBuilder flowBuilder = new SessionFlowBuilder((byte) 10);
                    flowBuilder.source = featureFlow;
                    InitHook.run();
                    // The bound flow is turned into a state in the scope TypefaceLoader.scopeOf
                    // derives from the same owner, so both the lifecycle binding and the scope
                    // come from one owner.
                    return CoroutineHelpers.toState(
                            CoroutineLauncher2.bindToLifecycle(AnnotationUtils.asFlow(flowBuilder), owner.getLifecycle(),
                                    Lifecycle.State.STARTED), TypefaceLoader.scopeOf(owner), YandexSdkHelper.startPolicy, null);
                }
                // Builds a TextInputController linked to the action holder and the active
                // lifecycle.
                case 21: {
                    ActionHolder _this = (ActionHolder) this.first;
                    ActiveLifecycle activeLifecycle = (ActiveLifecycle) this.second;

                    TextInputController controller = new TextInputController();
                    controller.handler = _this;
                    controller.owner = activeLifecycle;
                    InitHook.run();
                    return controller;
                }
                // Handles the voice key and returns true only when RECORD_AUDIO is granted;
                // without the permission it returns false and changes nothing.
                case 22: {
                    KeyboardInputController2 _this = (KeyboardInputController2) this.first;
                    TranslateMode translateMode = (TranslateMode) this.second;

                    boolean handled = false;
                    if (UiHelpers5.hasPermission(_this.inputServiceAlt, "android.permission.RECORD_AUDIO")) {
                        // With the flag read through the delegated property at index 1 set, the
                        // key toggles recognition: a running session is stopped, otherwise a voice
                        // panel is opened.
                        if (((Boolean) _this.aiFlag.getValue(_this, KeyboardInputController2.delegatedProperties[1])).booleanValue()) {
                            SpeechRecognitionState recognition = _this.speechRecognition;
                            // A null recognition state is treated as inactive, so the panel branch
                            // runs.
                            if (recognition != null && ((Boolean) recognition.active.getValue()).booleanValue()) {
                                _this.getSpeechRecognizer().stop();
                            } else {
                                _this.prepareForVoice();
                                VoicePanelHost panelHost = _this.getVoicePanelHost();
                                boolean floating = _this.isFloatingKeyboard();
                                int inputMode = _this.inputService.inputMode;
                                // Panel parameters carry whether the keyboard floats, the
                                // translate mode and the current input mode, set before the panel
                                // is shown.
                                VoicePanelParams panelParams = new VoicePanelParams(5, floating);
                                panelParams.translateMode = translateMode;
                                panelParams.inputMode = inputMode;
                                InitHook.run();
                                panelHost.show(panelParams);
                            }
                        } else {
                            // Without the flag, the classic voice input path first clears every
                            // competing UI: the secondary panel, keyboard, suggest panel, emoji
                            // search and translator.
                            if (_this.isSecondaryPanelOpen()) {
                                SecondaryPanel dialog = _this.secondaryInputPanel;
                                if (dialog != null) {
                                    dialog.close();
                                }
                            }

                            MainKeyboardView keyboardView = _this.mainKeyboardView;
                            TaggedRunnable2 hideKeyboard = new TaggedRunnable2((byte) 15);
                            hideKeyboard.payload = _this;
                            InitHook.run();
                            // Hides the keyboard view over 300 ms with TaggedRunnable2 variant 15,
                            // which holds this controller, as the completion callback.
                            ViewUtils4.hideAnimated(keyboardView, 300L, hideKeyboard);

                            PanelPresenter panel = _this.suggestPanel;
                            if (panel != null) {
                                // The suggest panel is cast to SuggestPanelPresenter, prepared for
                                // hiding, and its view hidden over the same 300 ms with PanelTask
                                // variant 13 as the completion callback.
                                SuggestPanelPresenter presenter = (SuggestPanelPresenter) panel;
                                PanelPresenter.prepareHide(presenter);
                                SuggestPanelView panelView = presenter.view;
                                PanelTask hidePanel = new PanelTask((byte) 13);
                                hidePanel.target = presenter;
                                InitHook.run();
                                ViewUtils4.hideAnimated(panelView, 300L, hidePanel);
                            }
                            _this.setVoiceActive(false);
                            if (_this.isEmojiSearchActive()) {
                                _this.closeEmojiSearch();
                                // Clears accessibility focus after the emoji search closes.
                                ViewUtils4.setAccessibilityFocus(null);
                            }

                            if (_this.isTranslatorActive()) {
                                _this.getTranslator().hide();
                            }
                            // Voice input starts only after all the hiding steps have been issued,
                            // and it receives the captured translate mode.
                            _this.getVoiceInputController().startVoiceInput(translateMode);
                        }
                        handled = true;
                    }
                    return handled;
                }
                // Runs the nested lambda in second only while the lifecycle is at least STARTED,
                // so a CREATED state skips it and RESUMED runs it; a missing holder, registry or
                // state also skips it.
                case 23: {
                    KeyboardInputController2 _this = (KeyboardInputController2) this.first;
                    SwitchLambdaFunction complete = (SwitchLambdaFunction) this.second;

                    LifecycleHolder holder = _this.lifecycleHolder;
                    if (holder != null) {
                        LifecycleRegistry lcRegistry = holder.registry;
                        if (lcRegistry != null) {
                            Lifecycle.State currentState = lcRegistry.i;
                            if (currentState != null && currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                complete.invoke();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Applies the captured predicate to the input entry; getClass throws
                // NullPointerException if the predicate returned null instead of a Boolean.
                case 24: {
                    Boolean resultBoolean = (Boolean) ((Function1) first).invoke((InputEntry) second);
                    resultBoolean.getClass();
                    return resultBoolean;
                }
                // Builds an item provider keyed by the model's visible range together with the
                // current item source, so the key changes when either one changes.
                case 25: {
                    ValueState valueState = (ValueState) this.first;
                    ModelOwner owner = (ModelOwner) this.second;

                    ItemSource itemSource = (ItemSource) valueState.getValue();
                    IntRange intRange = (IntRange) ((RangeState) owner.model.visibleRange).getValue();

                    RangeKey key = new RangeKey(intRange, itemSource);

                    ComposableItemProvider provider = new ComposableItemProvider();
                    provider.owner = owner;
                    provider.source = itemSource;
                    provider.key = key;
                    InitHook.run();
                    return provider;
                }
                // List counterpart of kind 25, keyed by the model's item range instead of the
                // visible range.
                case 26: {
                    ValueState valueState = (ValueState) this.first;
                    ListModelOwner owner = (ListModelOwner) this.second;

                    ListItemSource itemSource = (ListItemSource) valueState.getValue();
                    IntRange intRange = (IntRange) ((RangeState) owner.model.itemRange).getValue();

                    RangeKey key = new RangeKey(intRange, itemSource);
                    ListItemProvider provider = new ListItemProvider();
                    provider.owner = owner;
                    provider.source = itemSource;
                    provider.key = key;
                    InitHook.run();
                    return provider;
                }
                // Takes fragment arguments from the lazy provider and pairs them with a
                // TaskDispatcher6 (variant 24) that targets the screen scope.
                case 27: {
                    LazyProvider factory = (LazyProvider) this.first;
                    ScreenScope lifecycle = (ScreenScope) this.second;

                    FragmentArgs fragmentArgs = (FragmentArgs) factory.get();
                    TaskDispatcher6 dispatcher = new TaskDispatcher6((byte) 24);
                    dispatcher.target = lifecycle;
                    InitHook.run();
                    return new FragmentHost(fragmentArgs, dispatcher);
                }
                // Posts the text as the JSON object {"text": ...} with a 30000 ms (30 second)
                // timeout and returns the "response" string field of the reply.
                case 28: {
                    String text = (String) this.first;
                    TaggedDelegate2 delegate = (TaggedDelegate2) this.second;

                    JSONObject requestJSON = new JSONObject().put("text", text);

                    HttpRequest request = ((RequestFactory) delegate.target).create("https://keyboard.gateway.example/gpt/proxy");
                    request.method = "POST";
                    request.timeoutMs = 30000;

                    request.setBody(requestJSON.toString());
                    String responseBody = ((HttpResponse) request.execute()).bodyString();

                    // A body that is not a JSON object, or a reply without a "response" field,
                    // makes org.json throw JSONException, which propagates to the caller through
                    // sneakyThrow.
                    JSONObject response = new JSONObject(responseBody);
                    String value = response.getString("response");
                    return value;
                }
                // Builds the resume/pause button drawer, starting in PAUSED; the single runnable
                // onClick, holding the view, is shared as the invalidate callback by the drawer,
                // loop animator, crossfade and draw transition.
                default: {
                    LlmResumePauseButtonView view = (LlmResumePauseButtonView) this.first;
                    Context context = (Context) this.second;

                    int defaultState = LlmResumePauseButtonView.DEFAULT_STATE;

                    TaggedRunnable2 onClick = new TaggedRunnable2((byte) 25);
                    onClick.payload = view;
                    InitHook.run();

                    // Button size is kept as a float, while stroke width and icon size are rounded
                    // to whole pixels.
                    float buttonSize = view.getResources().getDimension(2131167371);
                    int stateStrokeWidth = view.getResources().getDimensionPixelSize(2131167364);
                    int iconSize = view.getResources().getDimensionPixelSize(2131167365);

                    ResumePauseDrawer drawer = new ResumePauseDrawer();
                    drawer.invalidateCallback = onClick;
                    drawer.baseRadius = buttonSize;
                    drawer.strokeWidth = stateStrokeWidth;
                    drawer.iconSize = iconSize;
                    drawer.state = ButtonState.PAUSED;

                    Paint backgroundPaint = new Paint();
                    backgroundPaint.setAntiAlias(true);
                    backgroundPaint.setStyle(Paint.Style.FILL);
                    drawer.backgroundPaint = backgroundPaint;

                    Paint foregroundPaint = new Paint();
                    foregroundPaint.setAntiAlias(true);
                    foregroundPaint.setStyle(Paint.Style.FILL);
                    drawer.foregroundPaint = foregroundPaint;

                    // Both circle radii start at the full button size; the transitions built below
                    // change them through updateCircleRadius and
                    // updateCircleRadiusForComputingBarsRect.
                    drawer.circleRadius = buttonSize;
                    drawer.circleRadiusForBarsRect = buttonSize;
                    // Float division keeps odd widths exact, so a stroke of 5 px gives 2.5.
                    drawer.halfStrokeWidth = stateStrokeWidth / 2f;
                    drawer.strokeLength = stateStrokeWidth;
                    drawer.barsRect = new Rect();

                    Drawable icon = null;
                    int defaultTint = DrawableTint.DEFAULT_TINT;
                    // If the drawable lookup throws a RuntimeException, icon stays null and the
                    // drawer is built without an icon.
                    try {
                        icon = AppCompatResources.getDrawable(context, 2131235083);
                    } catch (RuntimeException e) {
                    }

                    drawer.icon = icon;
                    drawer.iconAlpha = 1.0F;
                    drawer.loopAnimator = new LoopingAnimator(onClick);

                    CrossfadeProgress crossfadeProgress = new CrossfadeProgress();
                    crossfadeProgress.invalidate = onClick;

                    AnalyticsContext deformationProgressAnimatorBuilder = new AnalyticsContext();
                    ValueAnimator crossfadeAnimator = (ValueAnimator) deformationProgressAnimatorBuilder.animator;
                    // Repeat mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE, so the
                    // crossfade runs back and forth without end, taking 1000 ms per pass over the
                    // values 0 to 3.
                    crossfadeAnimator.setRepeatMode(2);
                    crossfadeAnimator.setRepeatCount(-1);
                    crossfadeAnimator.setDuration(1000L);
                    AnimatorUpdateCallback cb = new AnimatorUpdateCallback((byte) 5);
                    cb.target = crossfadeProgress;
                    InitHook.run();
                    deformationProgressAnimatorBuilder.updateListener = cb;
                    deformationProgressAnimatorBuilder.setValues(0.0F, 1.0F, 2.0F, 3.0F);
                    crossfadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    crossfadeProgress.animator = crossfadeAnimator;
                    // from and to both start at 1.0, so the crossfade has no visible effect until
                    // they are changed.
                    crossfadeProgress.from = 1.0F;
                    crossfadeProgress.to = 1.0F;
                    InitHook.run();
                    drawer.crossfade = crossfadeProgress;

                    DrawerCallback callback = new DrawerCallback((byte) 0);
                    callback.drawer = drawer;
                    InitHook.run();

                    // Dispatchers bound by name to the drawer's two radius update methods, told
                    // apart by variant bytes 22 and 23, drive the resume transition, and
                    // DrawerCallback variant 0 is its third callback.
                    CallbackDispatcher6 resumeRadius = new CallbackDispatcher6(1, drawer, ResumePauseDrawer.class, "updateCircleRadius", "updateCircleRadius(F)V", 0, (byte) 22);
                    CallbackDispatcher6 resumeBarsRadius = new CallbackDispatcher6(1, drawer, ResumePauseDrawer.class, "updateCircleRadiusForComputingBarsRect", "updateCircleRadiusForComputingBarsRect(F)V", 0, (byte) 23);
                    drawer.resumeTransition = new ResumeTransition(resumeRadius, resumeBarsRadius, callback);

                    // The pause transition uses its own pair of radius dispatchers (variants 20
                    // and 21), plus DrawerCallback variants 1 and 2 and BoundLambda variant 24,
                    // all bound to the same drawer.
                    CallbackDispatcher6 onProgress = new CallbackDispatcher6(1, drawer, ResumePauseDrawer.class, "updateCircleRadius", "updateCircleRadius(F)V", 0, (byte) 20);
                    CallbackDispatcher6 onBarsProgress = new CallbackDispatcher6(1, drawer, ResumePauseDrawer.class, "updateCircleRadiusForComputingBarsRect", "updateCircleRadiusForComputingBarsRect(F)V", 0, (byte) 21);
                    DrawerCallback callback2 = new DrawerCallback((byte) 1);
                    callback2.drawer = drawer;
                    InitHook.run();

                    BoundLambda boundLambda = new BoundLambda((byte) 24);
                    boundLambda.target = drawer;
                    InitHook.run();

                    DrawerCallback callback3 = new DrawerCallback((byte) 2);
                    callback3.drawer = drawer;
                    InitHook.run();

                    drawer.pauseTransition = new NavigationDelegate(callback2, onProgress, onBarsProgress, boundLambda, callback3);

                    DrawerCallback callback4 = new DrawerCallback((byte) 3);
                    callback4.drawer = drawer;
                    InitHook.run();

                    // The draw-state transition animates from 1 to 0 over 800 ms, is updated by
                    // MultiActionLambda variant 4, and calls DrawerCallback variant 3 on finish;
                    // both shapes start with all fields zero.
                    DrawStateTransition toDrawState = new DrawStateTransition();
                    toDrawState.onFinish = callback4;
                    toDrawState.invalidate = onClick;

                    AnalyticsContext deformationProgressAnimatorBuilder1 = new AnalyticsContext();
                    ValueAnimator drawAnimator = (ValueAnimator) deformationProgressAnimatorBuilder1.animator;
                    drawAnimator.setDuration(800L);
                    MultiActionLambda updateCallback = new MultiActionLambda((byte) 4);
                    updateCallback.payload = toDrawState;
                    InitHook.run();
                    deformationProgressAnimatorBuilder1.updateListener = updateCallback;
                    deformationProgressAnimatorBuilder1.setValues(1.0F, 0.0F);
                    toDrawState.animator = drawAnimator;
                    toDrawState.fromShape = new BarsShape(0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                    toDrawState.toShape = new BarsShape(0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                    InitHook.run();
                    drawer.drawTransition = toDrawState;
                    InitHook.run();
                    // The drawer comes back fully wired; it reaches the view only through the
                    // shared onClick runnable.
                    return drawer;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, because it throws the original throwable itself; the
            // throw keyword here only satisfies the compiler, and callers see the exception's real
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is wrapped or checked and a checked
        // exception leaves undeclared.
        throw (T) thrown;
    }
}
