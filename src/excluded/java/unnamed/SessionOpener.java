/*
 * Opens a dialog session in two steps. restoreRequest stores the incoming client options, resolves
 * the open mode from their extras, forwards any encoded directives and image-search result and
 * removes them, then keeps the source and deeplink. openSession logs the open event, records a
 * last-action timestamp, shows or hides the keyboard and picks how the presenter starts.
 * openSession reads response, source and deeplink, which restoreRequest sets, so calling
 * restoreRequest first feeds the request's extras and analytics into the open.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.yandex.alice.model.VinsDirective;
import com.yandex.android.common.logger.Log;
import com.yandex.imagesearch.ImageSearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SessionOpener {
    public ViewGroup root;
    public SessionView sessionView;
    public DialogPresenter presenter;
    public SessionPreferences ambientSettings;
    public ExperimentConfig experiments2;
    public PlayerController metrics;
    public RequestTracker listenerSource;
    public SpeechHelper speechHelper;
    public DialogEventLogger eventLogger;
    public ScreenHelper screenHelper;
    public AudioHelper audioHelper;
    public ExperimentsHolder experiments;
    public RouteHelper routeHelper;
    public ImageSearchHandler imageSearch;
    public DirectiveParser container;
    public ConnectivityState connectivity;
    public ActivityHelper activityHelper;
    public PermissionHelper permissionHelper;
    /**
     * Mode of the last restored request, including RESUMING_SESSION.
     */
    public RecognitionScenario openMode;
    /**
     * Last mode other than RESUMING_SESSION; reset to DEFAULT together with openMode when no mode
     * is given and the input pane is shown.
     */
    public RecognitionScenario lastOpenMode;
    /**
     * Options from the last restoreRequest; null until one has been restored, and openSession
     * handles that case.
     */
    public ClientOptions response;
    public ScopeHolder scopeHolder;
    public String deeplink;
    public String source;
    public UsageTracker usageTracker;

    /**
     * Runs in a fixed order: event logging, timestamp, keyboard, then exactly one start path for
     * the presenter chosen by the scenario and connectivity.
     */
    public final void openSession(RecognitionScenario recognitionScenario) {
        PlayerController playerController = this.metrics;
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new Pair("open_mode", recognitionScenario.name()));
        String str = this.source;
        if (str != null) {
            PairListUtils.addPair("source", str, arrayList);
        }
        String str2 = this.deeplink;
        boolean showKeyboard = false;
        if (str2 != null) {
            // Deeplinks longer than 8000 characters are cut; a 9000-character link is logged as
            // its first 8000.
            String strSubstring = str2.length() > 8000 ? this.deeplink.substring(0, 8000) : this.deeplink;
            PairListUtils.addPair("analytic_extras", strSubstring, arrayList);
            // A deeplink with no explicit source is tagged with a fixed deeplink source.
            if (this.source == null) {
                PairListUtils.addPair("source", "superapp_deeplink", arrayList);
            }
        }
        DialogEventLogger eventLogger = this.eventLogger;
        Pair[] pairs = (Pair[]) arrayList.toArray(new Pair[0]);
        // Pairs are put over the logger's base parameters, so a pair with an existing key replaces
        // the base value.
        LinkedHashMap params = eventLogger.baseParams();
        for (Pair pair : pairs) {
            params.put((String) pair.getFirst(), (String) pair.getSecond());
        }
        boolean loggable = Log.a();
        DialogEvent event = DialogEvent.DIALOG_OPENED;
        if (loggable) {
            event.toString();
            params.toString();
        }
        eventLogger.report(event, params);
        SessionPreferences preferences = (SessionPreferences) playerController.preferences;
        // When a session id exists it is appended to the timestamp key, so each session keeps its
        // own last-action time.
        String sessionId = (String) ((ControllerHolder2) ((RequestTracker) playerController.requestTracker).current).thirdArg;
        long currentTimeMillis = System.currentTimeMillis();
        preferences.store.putLong(currentTimeMillis, sessionId != null ? "last_action_timestamp".concat(sessionId) : "last_action_timestamp");
        ConnectivityState connectivity = this.connectivity;
        DialogPresenter presenter = this.presenter;
        ClientOptions options = this.response;
        Boolean textSession;
        // An explicit session type from the options decides text versus non-text; its extra is
        // then removed from the bundle, so it only applies to this open.
        if (options != null && options.getSessionType() != null) {
            textSession = this.response.getSessionType() == InputMode.TEXT;
            Bundle bundle = (Bundle) this.response.extras;
            if (bundle != null) {
                bundle.remove("Alice.SESSION_TYPE");
            }
        } else {
            textSession = null;
        }
        SessionPreferences ambientSettings = this.ambientSettings;
        boolean textByDefault = ambientSettings.isTextInputDefault();
        RecognitionScenario recognitionScenario2 = RecognitionScenario.CREATE_DIALOG_WITH_MESSAGES;
        RecognitionScenario recognitionScenario3 = RecognitionScenario.NO_GREETING_NO_INPUT;
        RecognitionScenario recognitionScenario4 = RecognitionScenario.RESUMING_SESSION;
        RecognitionScenario recognitionScenario5 = RecognitionScenario.FROM_CLOUD;
        // Scenarios in which a keyboard left open earlier may be shown again.
        boolean restorable = recognitionScenario == recognitionScenario5 || recognitionScenario == RecognitionScenario.DEFAULT || recognitionScenario == RecognitionScenario.FROM_MESSENGER || recognitionScenario == RecognitionScenario.FROM_MESSENGER_RECOGNITION || recognitionScenario == recognitionScenario4 || recognitionScenario == recognitionScenario3 || recognitionScenario == RecognitionScenario.FORCE_RECOGNIZER || recognitionScenario == RecognitionScenario.CREATE_DIALOG || recognitionScenario == recognitionScenario2;
        // Order of precedence: text-by-default setting, then the explicit session type, then
        // restoring only if the flag is on, the stored flag is set, the device is online and the
        // scenario is restorable.
        if (textByDefault) {
            showKeyboard = true;
        } else if (textSession != null) {
            showKeyboard = textSession.booleanValue();
        } else if (this.experiments2.isEnabled(AliceFlags.RESTORE_KEYBOARD) && ambientSettings.store.getBoolean("should_restore_keyboard", false) && !connectivity.isOffline() && restorable) {
            showKeyboard = true;
        }
        // Show or hide the keyboard depending on the resolved input mode.
        SessionView sessionView = this.sessionView;
        if (showKeyboard) {
            KeyboardHelper keyboard = sessionView.keyboardHelper;
            // Below API 30 showing is posted to the handler rather than done at once.
            if (Build.VERSION.SDK_INT < 30) {
                ((Handler) keyboard.handler).post((ShowKeyboardRunnable) keyboard.showRunnable);
            } else {
                keyboard.showKeyboard();
            }
        } else {
            KeyboardHelper keyboard = sessionView.keyboardHelper;
            // Before hiding, any pending keyboard request is closed and queued actions are
            // cleared.
            KeyboardRequest pendingRequest = (KeyboardRequest) keyboard.pendingRequest;
            if (pendingRequest != null) {
                pendingRequest.close();
            }
            keyboard.pendingRequest = null;
            ((ActionQueue) keyboard.pendingActions).clear();
            keyboard.hideKeyboard();
        }
        // This scenario opens with messages whatever the connectivity.
        if (recognitionScenario == recognitionScenario2) {
            presenter.openWithMessages();
            return;
        }
        // Offline, NO_GREETING_NO_INPUT and IMAGE_RECOGNIZER all end in openSilently.
        if (!connectivity.isOffline() && recognitionScenario != recognitionScenario3 && recognitionScenario != RecognitionScenario.IMAGE_RECOGNIZER) {
            InputMode voice = InputMode.VOICE;
            // RESUMING_SESSION starts only when the last input was voice and the player is not
            // active; any scenario goes silent while the listener source is busy.
            if ((recognitionScenario != recognitionScenario4 || playerController.getLastInputMode() == voice && !playerController.active) && !this.listenerSource.isBusy()) {
                if (recognitionScenario == RecognitionScenario.MUSIC_SEARCH_FROM_LOCKSCREEN) {
                    RecognitionController recognitionController = presenter.recognitionController;
                    // Without recognition permission nothing starts, and openSilently is not
                    // called either.
                    if (((RecognitionPermissions) recognitionController.permissions).canRecognize()) {
                        recognitionController.startRecognition(RecognitionEvent.MUSIC, null);
                    }
                    return;
                }
                if (recognitionScenario == RecognitionScenario.IMAGE_SEARCH_FROM_LOCKSCREEN) {
                    presenter.openImageSearch();
                    return;
                }
                ClientOptions clientOptions = this.response;
                String activationType = "ui_opened";
                if (recognitionScenario == recognitionScenario5) {
                    CloudRequest cloudRequest;
                    if (clientOptions != null) {
                        cloudRequest = (CloudRequest) clientOptions.cloudRequest;
                    } else {
                        cloudRequest = null;
                    }
                    // A cloud request switches to voice input and processes its split directives,
                    // primary ones first, through a LinkedHashSet, so a directive present in both
                    // lists runs once at its first position.
                    if (cloudRequest != null) {
                        presenter.inputState.setInputMode(voice);
                        RecognitionEvent recognitionEvent = RecognitionEvent.VOICE;
                        presenter.handleDirective(VinsDirective.a(DirectiveKeys.VOICE_INPUT, null));
                        DirectiveLists directiveLists = DirectiveSplitter.split(cloudRequest.directives, presenter.contextProvider, presenter.payloadProvider);
                        List list = directiveLists.primary;
                        List list2 = directiveLists.secondary;
                        Iterable iterable = list;
                        Iterable iterable2 = list2;
                        LinkedHashSet directives = CollectionsKt.J0(iterable);
                        CollectionsUtil.addAll(iterable2, directives);
                        for (VinsDirective directive : (LinkedHashSet<VinsDirective>) directives) {
                            ((DirectiveProcessor) ((LazyProvider) presenter.directiveComponent.processorProvider).get()).process(directive);
                        }
                        return;
                    }
                    // Without a cloud request it falls back to a greeting and a normal ui_opened
                    // start.
                    presenter.prepareGreeting();
                    presenter.start("ui_opened");
                    return;
                }
                // Other scenarios start with the activation type from the extras, ui_opened when
                // absent.
                if (clientOptions != null) {
                    BaseBundle bundle2 = (Bundle) clientOptions.extras;
                    if (bundle2 != null) {
                        activationType = bundle2.getString("Alice.ACTIVATION_TYPE", "ui_opened");
                    }
                }
                presenter.start(activationType);
                return;
            }
        }
        presenter.openSilently();
    }

    public final void restoreRequest(ClientOptions request, boolean showInputPane) {
        // Stored first because the rest of this method and later openSession read it.
        this.response = request;
        Bundle bundle = (Bundle) request.extras;
        ImageSearchResult result = null;
        RecognitionScenario requestedMode;
        if (bundle != null) {
            requestedMode = (RecognitionScenario) EnumParsing.valueOfOrNull(RecognitionScenario.class, bundle.getString("Alice.MODE"));
        } else {
            requestedMode = null;
        }
        // Without a mode, both modes reset to DEFAULT only when the input pane is shown; otherwise
        // earlier modes are kept.
        if (requestedMode == null) {
            if (showInputPane) {
                this.lastOpenMode = this.openMode = RecognitionScenario.DEFAULT;
            }
        } else {
            this.openMode = requestedMode;
            // RESUMING_SESSION updates openMode but not lastOpenMode.
            if (requestedMode != RecognitionScenario.RESUMING_SESSION) {
                this.lastOpenMode = requestedMode;
            }
        }
        BaseBundle bundle2 = (Bundle) this.response.extras;
        if (bundle2 == null) {
            return;
        }
        String directives = bundle2.getString("Alice.DIRECTIVES");
        // Encoded directives are parsed and passed with the session type and silent flag; a null
        // or empty string is skipped.
        if (!TextUtils.isEmpty(directives)) {
            List list = this.container.parse(directives);
            InputMode inputMode = this.response.getSessionType();
            boolean silent = this.metrics.isSilent();
            ControllerHolder2 holder = new ControllerHolder2((byte) 4, list, inputMode, silent);
            this.presenter.handleDirectives(holder);
        }
        if (bundle != null) {
            result = (ImageSearchResult) BundleReader.getParcelable(bundle, ImageSearchResult.class, "Alice.IMAGE_SEARCH_RESULT");
        }
        if (result != null) {
            this.imageSearch.onImageSearchResult(result);
        }
        // Directives and image result are removed once handled, so the same options restored again
        // do not deliver them twice.
        if (bundle != null) {
            bundle.remove("Alice.DIRECTIVES");
        }
        if (bundle != null) {
            bundle.remove("Alice.IMAGE_SEARCH_RESULT");
        }
        if (bundle != null) {
            bundle.getBundle("Alice.SAVED_STATE");
        }
        // Source and deeplink come from the request fields, not the extras, and overwrite earlier
        // values even when null.
        this.source = (String) request.source;
        this.deeplink = (String) request.analyticExtras;
    }
}
