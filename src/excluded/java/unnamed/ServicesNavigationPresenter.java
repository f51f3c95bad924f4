/*
 * Keeps one PresenterState for a keyboard services panel and sends every open, close, search-text
 * and bounds request through dispatch. dispatch first derives the next state from the command and
 * stores it. It then redraws the ServicesNavigationView for that state and starts whichever
 * service the new mode selects: translate view, clipboard table, search views, assistant bar, chat
 * view or data panel. Opening a service calls hideInactiveModes with that service, so all the
 * others are hidden and their close events are reported. The editor info, input connection and
 * panel height are read from the service the current mode points to, and most views are built on
 * first use.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.yandex.suggest.richview.view.SuggestRichView;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import ru.yandex.androidkeyboard.alice.chat.AliceChatView;
import ru.yandex.androidkeyboard.alice.search.AliceSearchSuggestsView;
import ru.yandex.androidkeyboard.alice.search.AliceSearchView;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;
import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField;
import ru.yandex.androidkeyboard.floating.mode.space.FloatingModeSpaceView;
import ru.yandex.androidkeyboard.translate.impl.FloatingModeTranslateView;
import ru.yandex.androidkeyboard.translate.impl.TranslateView;
import ru.yandex.androidkeyboard.verticals_navigation.services_navigation.ServicesNavigationView;

/**
 * Acts as the ServicesInputTarget for the keyboard. Its public fields are set from outside and
 * read on each dispatch, and no constructor is shown that fills them.
 */
public final class ServicesNavigationPresenter implements ServicesInputTarget {
    public ViewFactory servicesViewFactory;
    public SheetState navigationBinder;
    public AiAssistantPanelController topBarPresenter;
    public ClipboardPresenterImpl clipboardPresenter;
    public Destroyable3 translatePresenter;
    public BrowserUiCallback floatingSpaceViewFactory;
    public BrowserUiCallback searchViewFactory;
    public ModeTransitionHandler modeTransitionHandler;
    public KeyboardSideEffects keyboardSideEffects;
    public SearchFocusHandler searchFocusHandler;
    public SelectionDelegate spaceModeController;
    public KeyboardLayoutController keyboardLayoutController;
    public TranslateInputController translateInputController;
    public VoiceInputController voiceInputController;
    public HostHolder hostHolder;
    /**
     * Read in hideInactiveModes and destroy only after an isInitialized check, so closing or
     * destroying does not construct the holder. Mode 5 in dispatch is the path that calls getValue
     * and creates it.
     */
    public LazyValue translateControllerHolderLazy;
    /**
     * Replaced as a whole object by dispatch and never changed in place. For the rest of a
     * dispatch call, the local presenterState still holds the previous state for comparison.
     */
    public PresenterState presenterState;
    /**
     * Cached so that a navigation view created later in getView can receive the last known size.
     */
    public WindowSizeInfo windowSizeInfo;
    /**
     * Stays null until getView runs. Code that uses it directly, such as getPanelHeight and
     * destroy, checks it for null first.
     */
    public ServicesNavigationView servicesNavigationView;
    /**
     * Given to the TranslateViewController when mode 1 opens. destroy clears the controller's
     * reference to it.
     */
    public MultiCallbackAdapter3 stateListener;
    public LazyValue searchControllerLazy;
    public LazyValue translateControllerLazy;

    @Override
    public final void onWindowSizeChanged(final WindowSizeInfo windowSizeInfo) {
        // The size is stored before it is applied, so getView can still apply it if the view has
        // not been created yet.
        this.windowSizeInfo = windowSizeInfo;
        ViewUtils4.applyWindowSize(this.servicesNavigationView, windowSizeInfo.getWidth(), windowSizeInfo.getHeight());
    }

    /**
     * Starts from the navigation view's height when that view is visible and falls back to 0
     * otherwise. Modes 6 and 1 ignore that value and report their own view. For example, in mode 6
     * with a GONE bar the result is 0 even if the navigation view is 120 px tall.
     */
    @Override
    public final int getPanelHeight(final boolean expanded) {
        int height = 0;
        if (ViewUtils4.isVisible(this.servicesNavigationView)) {
            final View servicesNavigationView = this.servicesNavigationView;
            if (servicesNavigationView != null) {
                height = servicesNavigationView.getHeight();
            }
        }
        // Every mode other than 6 and 1 reports the navigation view's height.
        switch (this.presenterState.mode) {
            default: {
                return height;
            }
            case 6: {
                final View barView = this.topBarPresenter.barView;
                // A visibility of 0 is View.VISIBLE, so a hidden or GONE bar adds no height.
                return (barView != null && barView.getVisibility() == 0) ? barView.getHeight() : 0;
            }
            case 1: {
                final TranslateView translateView = ((TranslateViewController) this.translatePresenter).currentView;
                // Uses the translate view's visible height rather than its measured height, and
                // gives 0 before any translate view has been shown.
                return (translateView != null) ? translateView.getVisibleHeight() : 0;
            }
        }
    }

    @Override
    public final void openService(final int mode, final boolean floating) {
        // Opening goes through dispatch like every other state change, so state, view and services
        // stay in step.
        this.dispatch(new OpenServiceCommand(mode, floating));
    }

    /** Hides every opened mode except the given one. */
    public final void hideInactiveModes(final Object o) {
        // The argument is compared with each service by reference. Passing a value that is none of
        // them, such as Unit.INSTANCE, hides every service.
        final LazyValue translateControllerHolderLazy = this.translateControllerHolderLazy;
        if (this.getSearchController() != o) {
            final SearchController searchController = this.getSearchController();
            // Views are hidden and a close event is reported only while search is shown, so a
            // search that is already hidden is not reported twice.
            final boolean shown = searchController.isShown();
            final SearchViews views = searchController.views;
            if (shown) {
                final View aliceSearchView = (AliceSearchView) views.searchViewHolder.view;
                if (aliceSearchView != null) {
                    aliceSearchView.setVisibility(8);
                }
                final AliceSearchSuggestsView aliceSearchSuggestsView = (AliceSearchSuggestsView) views.suggestsViewHolder.view;
                if (aliceSearchSuggestsView != null) {
                    ((SuggestRichView) aliceSearchSuggestsView.binding.suggestView).getController().b();
                    aliceSearchSuggestsView.setVisibility(8);
                }
                final FloatingModeSpaceView spaceView = searchController.hostHolder.host.getFloatingSpace().spaceView;
                if (spaceView != null) {
                    // The floating space overlay is hidden together with the search views.
                    spaceView.binding.overlay.setVisibility(8);
                }
                final SearchReporter reporter = searchController.reporter;
                final AliceSearchView aliceSearchView2 = (AliceSearchView) views.searchViewHolder.view;
                String input$search_release;
                int length;
                // The reported length is the current search input's length, or 0 when there is no
                // view or no input. For example, input "cats" gives text_len 4.
                if (aliceSearchView2 != null && (input$search_release = aliceSearchView2.getInput$search_release()) != null) {
                    length = input$search_release.length();
                }
                else {
                    length = 0;
                }
                final MapBuilder mapBuilder = new MapBuilder();
                mapBuilder.put("provider", "alice");
                final Integer textLength = length;
                mapBuilder.put("close", Maps.mapOf(new Pair<>("text_len", textLength)));
                final MapBuilder event = mapBuilder.build();
                // Sends a "search" event with provider alice and a close entry that carries the
                // text length.
                reporter.tracker.reportEvent("search", event);
            }
        }
        if (this.getTranslateController() != o) {
            // The chat controller's hide is called whenever it is not the service being kept,
            // without first checking whether it is open.
            this.getTranslateController().hide();
        }
        final Destroyable3 translatePresenter = this.translatePresenter;
        if (translatePresenter != o) {
            final TranslateViewController translateViewController = (TranslateViewController) translatePresenter;
            // Teardown runs only for an active translate controller. An idle one is left
            // untouched.
            if (translateViewController.isActive()) {
                final TranslateView currentView = translateViewController.currentView;
                if (currentView != null) {
                    // The language popup is dismissed before the view is set to GONE, so the popup
                    // does not stay on screen.
                    currentView.languagePopup.dismiss();
                    currentView.setVisibility(8);
                }
                translateViewController.detach();
                final SessionInfo2 session = translateViewController.session;
                final KeyboardHost host = (KeyboardHost) session.host;
                ((ChatController) host.getChatController()).panel.clear();
                final boolean enabled = ((FeatureFlags6) session.featureFlag).isEnabled();
                final BaseLatinIME ime = host.ime;
                // With the feature flag on, the session text is committed to the host. With it
                // off, the editor cursor is moved past where that text would end. For example,
                // cursor 10 and session text "hello" give selection 15..15, and a null text leaves
                // the cursor at 10.
                if (enabled) {
                    host.commitText((String) session.text, false);
                }
                else {
                    final TextEditorView editorHolder = ime.editorHolder;
                    final int cursorPosition = editorHolder.editText.getCursorPosition();
                    final String text = (String) session.text;
                    final int position = (text != null ? text.length() : 0) + cursorPosition;
                    final TextEditorView editorHolder2 = ime.editorHolder;
                    editorHolder2.editText.setSelection(position, position);
                }
                // Pending text is cleared so the next translate session starts empty.
                translateViewController.pendingText = "";
                final TranslatorSessionTracker tracker = translateViewController.tracker;
                final boolean hasTranslation = tracker.hasTranslation();
                final CancellableRequest pendingRequest = tracker.pendingRequest;
                // The tracker is stopped when there is no translation yet or when a session has
                // started. A non-started tracker that already has a translation is left as it is.
                if (!hasTranslation || tracker.started) {
                    // When a translation exists, the source text is saved and the request is
                    // cancelled. The state is then set to IDLE and the listener is told about the
                    // cancellation before the general stop steps run.
                    if (tracker.hasTranslation()) {
                        tracker.savedText = tracker.sourceText;
                        pendingRequest.cancel();
                        tracker.setState(LoadingState.IDLE);
                        tracker.listener.onCancelled();
                    }
                    tracker.started = false;
                    pendingRequest.cancel();
                    final PlaybackComponent reporter = tracker.reporter;
                    final String text = (String) tracker.session.text;
                    final int textLength = text != null ? text.length() : 0;
                    final int resultLength = tracker.resultText.length();
                    ((PlayerEventListener) reporter.events).onClosed(textLength, resultLength);
                    // reset runs last, after the lengths for the close report have been read.
                    tracker.reset();
                }
            }
        }
        final AiAssistantPanelController topBarPresenter = this.topBarPresenter;
        if (topBarPresenter != o) {
            // The bar is hidden with NO_LOG, then voice input is stopped and any running bar
            // animation is cancelled.
            topBarPresenter.hide(VoiceMode.NO_LOG);
            topBarPresenter.voiceController.stop();
            topBarPresenter.animator.cancel();
        }
        final ClipboardPresenterImpl clipboardPresenter = this.clipboardPresenter;
        if (clipboardPresenter != o) {
            clipboardPresenter.close();
        }
        // The holder is closed only if it has already been created, so hiding never builds it.
        if (translateControllerHolderLazy.isInitialized() && translateControllerHolderLazy.getValue() != o) {
            ((TranslateControllerHolder) translateControllerHolderLazy.getValue()).close();
        }
    }

    public final TranslateController getTranslateController() {
        return (TranslateController) this.translateControllerLazy.getValue();
    }

    public final SearchController getSearchController() {
        return (SearchController) this.searchControllerLazy.getValue();
    }

    @Override
    public final void close() {
        this.dispatch(CloseAllCommand.INSTANCE);
    }

    /**
     * Builds the navigation view on first call and caches it. On creation it attaches this
     * presenter and applies the cached window size. dispatch calls this, so the view exists after
     * the first dispatch.
     */
    public final ServicesNavigationView getView() {
        final ServicesNavigationView servicesNavigationView = this.servicesNavigationView;
        if (servicesNavigationView != null) {
            return servicesNavigationView;
        }
        final ServicesNavigationView servicesNavigationView2 = (ServicesNavigationView) this.servicesViewFactory.create();
        this.servicesNavigationView = servicesNavigationView2;
        servicesNavigationView2.setPresenter(this);
        final WindowSizeInfo windowSizeInfo = this.windowSizeInfo;
        if (windowSizeInfo != null) {
            ViewUtils4.applyWindowSize(this.servicesNavigationView, windowSizeInfo.getWidth(), windowSizeInfo.getHeight());
        }
        return servicesNavigationView2;
    }

    @Override
    public final void destroy() {
        final LazyValue translateControllerHolderLazy = this.translateControllerHolderLazy;
        // The listener is cleared before the controller is destroyed, so teardown does not report
        // state back to this presenter.
        final Destroyable translatePresenter = this.translatePresenter;
        ((TranslateViewController) translatePresenter).stateListener = null;
        final ServicesNavigationView servicesNavigationView = this.servicesNavigationView;
        if (servicesNavigationView != null) {
            // The navigation view is destroyed only if getView ever created it.
            servicesNavigationView.destroy();
        }
        translatePresenter.destroy();
        this.topBarPresenter.destroy();
        // The holder is destroyed only if it has been created. presenterState is not reset here.
        if (translateControllerHolderLazy.isInitialized()) {
            ((TranslateControllerHolder) translateControllerHolderLazy.getValue()).destroy();
        }
        this.clipboardPresenter.destroy();
    }

    @Override
    public final EditorInfo getEditorInfo() {
        // Requires input focus (active and focused). getInputConnection below checks only active,
        // so the two can disagree while the panel is active but unfocused.
        if (this.hasInputFocus()) {
            final int mode = this.presenterState.mode;
            switch (mode) {
                // Mode 7 answers from the chat view only while the chat controller is open and its
                // view exists.
                case 7: {
                    final TranslateController translateController = this.getTranslateController();
                    if (translateController.isOpen) {
                        final AliceChatView chatView = translateController.chatView;
                        if (chatView != null) {
                            return chatView.getEditorInfo();
                        }
                        break;
                    }
                    break;
                }
                case 3: {
                    final AliceSearchView aliceSearchView = (AliceSearchView) this.getSearchController().views.searchViewHolder.view;
                    if (aliceSearchView != null) {
                        return aliceSearchView.getEditorInfo$search_release();
                    }
                    break;
                }
                case 1: {
                    final TranslateView currentView = ((TranslateViewController) this.translatePresenter).currentView;
                    if (currentView != null) {
                        return currentView.getEditorInfo();
                    }
                    break;
                }
            }
        }
        // Any other mode, or a missing view, gives null.
        return null;
    }

    @Override
    public final InputConnection getInputConnection() {
        final PresenterState presenterState = this.presenterState;
        // Unlike getEditorInfo, this needs only an active state and not focus.
        if (presenterState.active) {
            final int mode = presenterState.mode;
            switch (mode) {
                case 7: {
                    final TranslateController translateController = this.getTranslateController();
                    if (translateController.isOpen) {
                        final AliceChatView chatView = translateController.chatView;
                        if (chatView != null) {
                            return chatView.getInputConnection();
                        }
                        break;
                    }
                    break;
                }
                case 3: {
                    final AliceSearchView aliceSearchView = (AliceSearchView) this.getSearchController().views.searchViewHolder.view;
                    if (aliceSearchView != null) {
                        return aliceSearchView.getInputConnection$search_release();
                    }
                    break;
                }
                case 1: {
                    final TranslateView currentView = ((TranslateViewController) this.translatePresenter).currentView;
                    if (currentView != null) {
                        return currentView.getInputConnection();
                    }
                    break;
                }
            }
        }
        // null when inactive, for modes without an input field, or when the matching view has not
        // been created.
        return null;
    }

    @Override
    public final boolean hasInputFocus() {
        final PresenterState presenterState = this.presenterState;
        // Focus counts only while the panel is active, so a stale focused flag on an inactive
        // state gives false.
        return presenterState.active && presenterState.focused;
    }

    @Override
    public final boolean isActive() {
        return this.presenterState.active;
    }

    /**
     * Works in three steps. It computes and stores the next state from the command. It then
     * renders the navigation view for that state. Last, it either handles closing (new state
     * inactive) or starts the service for the new mode, and then asks the host to update its
     * layout. Every command type ends up rendering, even one that leaves the state unchanged.
     */
    @Override
    public final void dispatch(final PresenterCommand presenterCommand) {
        final PresenterState presenterState = this.presenterState;
        PresenterState newState;
        // Reopening the mode that is already active keeps mode, focus, text and bounds. Only
        // floating, data, entry point, chat payload and return action are taken from the command.
        // For example, active mode 3 with text "abc" plus OpenServiceCommand(3, true) stays in
        // mode 3 with "abc" and becomes floating.
        if (presenterCommand instanceof OpenServiceCommand && presenterState.active && presenterState.mode == ((OpenServiceCommand) presenterCommand).mode) {
            final int mode = presenterState.mode;
            final boolean active = presenterState.active;
            final boolean focused = presenterState.focused;
            final String text = presenterState.text;
            final int boundsStart = presenterState.boundsStart;
            final int boundsEnd = presenterState.boundsEnd;
            final boolean floating = ((OpenServiceCommand) presenterCommand).floating;
            PanelData data;
            // Data and return action come only from OpenServiceWithDataCommand, and entry point
            // and payload only from OpenAliceChatCommand. Any other command leaves them null or 0.
            if (presenterCommand instanceof OpenServiceWithDataCommand) {
                data = ((OpenServiceWithDataCommand) presenterCommand).data;
            }
            else {
                data = null;
            }
            ChatEntryPoint entryPoint;
            if (presenterCommand instanceof OpenAliceChatCommand) {
                entryPoint = ((OpenAliceChatCommand) presenterCommand).entryPoint;
            }
            else {
                entryPoint = null;
            }
            String chatPayload;
            if (presenterCommand instanceof OpenAliceChatCommand) {
                chatPayload = ((OpenAliceChatCommand) presenterCommand).chatPayload;
            }
            else {
                chatPayload = null;
            }
            int returnAction;
            if (presenterCommand instanceof OpenServiceWithDataCommand) {
                returnAction = ((OpenServiceWithDataCommand) presenterCommand).returnAction;
            }
            else {
                returnAction = 0;
            }
            newState = new PresenterState(mode, active, focused, text, boundsStart, boundsEnd, false, floating, data, entryPoint, chatPayload, returnAction);
        }
        else if (presenterCommand instanceof OpenServiceCommand) {
            final int mode = ((OpenServiceCommand) presenterCommand).mode;
            final Boolean floating = ((OpenServiceCommand) presenterCommand).floating;
            PanelData data;
            if (presenterCommand instanceof OpenServiceWithDataCommand) {
                data = ((OpenServiceWithDataCommand) presenterCommand).data;
            }
            else {
                data = null;
            }
            ChatEntryPoint entryPoint;
            if (presenterCommand instanceof OpenAliceChatCommand) {
                entryPoint = ((OpenAliceChatCommand) presenterCommand).entryPoint;
            }
            else {
                entryPoint = null;
            }
            String chatPayload;
            if (presenterCommand instanceof OpenAliceChatCommand) {
                chatPayload = ((OpenAliceChatCommand) presenterCommand).chatPayload;
            }
            else {
                chatPayload = null;
            }
            int returnAction;
            if (presenterCommand instanceof OpenServiceWithDataCommand) {
                returnAction = ((OpenServiceWithDataCommand) presenterCommand).returnAction;
            }
            else {
                returnAction = 0;
            }
            newState = StateFactory.create(mode, presenterState, floating, data, entryPoint, chatPayload, returnAction, 4);
        }
        else if (!(presenterCommand instanceof CloseServiceCommand) && !presenterCommand.equals(CloseAllCommand.INSTANCE)) {
            // Each of these commands opens a fixed mode: translate is 1, clipboard 2, tab 4 and
            // assistant bar 6.
            if (presenterCommand instanceof OpenTranslateCommand) {
                newState = StateFactory.create(1, presenterState, null, null, null, null, 0, 252);
            }
            else if (presenterCommand instanceof OpenClipboardCommand) {
                newState = StateFactory.create(2, presenterState, null, null, null, null, 0, 252);
            }
            else if (presenterCommand instanceof OpenTabCommand) {
                newState = StateFactory.create(4, presenterState, null, null, null, null, 0, 252);
            }
            else if (presenterCommand instanceof OpenAssistantBarCommand) {
                newState = StateFactory.create(6, presenterState, null, null, null, null, 0, 248);
            }
            else if (presenterCommand instanceof SearchTextChangedCommand) {
                final SearchTextChangedCommand searchTextChangedCommand = (SearchTextChangedCommand) presenterCommand;
                // Search text is kept only while search mode is active. In any other state the
                // copy is made with null text.
                if (presenterState.active && presenterState.mode == 3) {
                    newState = PresenterState.copy(presenterState, searchTextChangedCommand.text, 4023);
                }
                else {
                    newState = PresenterState.copy(presenterState, null, 4031);
                }
            }
            else if (presenterCommand instanceof BoundsChangedCommand) {
                // Only the bounds come from the command. Mode, activity, focus, text and floating
                // are copied from the previous state.
                final int mode = presenterState.mode;
                final boolean active = presenterState.active;
                final boolean focused = presenterState.focused;
                final String text = presenterState.text;
                final int boundsStart = ((BoundsChangedCommand) presenterCommand).start;
                final int boundsEnd = ((BoundsChangedCommand) presenterCommand).end;
                final boolean floating = presenterState.floating;
                newState = new PresenterState(mode, active, focused, text, boundsStart, boundsEnd, false, floating, null, 0);
            }
            else {
                // Unknown commands keep the same state object, but the view is still rendered and
                // the layout updated.
                newState = presenterState;
            }
        }
        else if (presenterState.active) {
            // Closing while active builds a mode 0 state from the current one.
            newState = StateFactory.create(0, presenterState, null, null, null, null, 0, 252);
        }
        else {
            // Closing while already inactive rebuilds the state from the current fields, so the
            // rest of the method runs without a close transition.
            newState = new PresenterState(presenterState.mode, presenterState.active, presenterState.focused, presenterState.text, presenterState.boundsStart, presenterState.boundsEnd, false, presenterState.floating, null, 0);
        }
        // From here on, the local presenterState still refers to the previous state. The close
        // branch reads its active flag and returnAction.
        this.presenterState = newState;
        if (presenterCommand instanceof BoundsChangedCommand) {
            // New bounds are forwarded to the space mode target only after the state has been
            // stored.
            this.spaceModeController.target.setBounds(newState.boundsStart, newState.boundsEnd);
        }
        final SearchFocusHandler searchFocusHandler = this.searchFocusHandler;
        final KeyboardHost host = this.hostHolder.host;
        final KeyboardSideEffects keyboardSideEffects = this.keyboardSideEffects;
        final KeyboardLayoutController keyboardLayoutController = this.keyboardLayoutController;
        final SheetState navigationBinder = this.navigationBinder;
        // getView creates the navigation view if needed, so rendering works on the first dispatch.
        final ServicesNavigationView view = this.getView();
        final FrameLayout contentContainer = view.contentContainer;
        final View divider = view.divider;
        final TextView titleView = view.titleView;
        final PresenterState currentState = this.presenterState;
        final int mode = currentState.mode;
        final Job collectJob = (Job) navigationBinder.collectJob;
        // Any clipboard state collection started by an earlier render is cancelled here. Only mode
        // 2 starts a new one below.
        if (collectJob != null) {
            collectJob.cancel(null);
        }
        navigationBinder.collectJob = null;
        // The navigation view is shown only for an active state outside modes 1 and 7, which bring
        // their own views. For example, active mode 2 is VISIBLE and active mode 1 is GONE.
        view.setVisibility(currentState.active && mode != 1 && mode != 7 ? 0 : 8);
        view.selectTab(mode);
        // Badges 2, 1 and 4 are reset on every render, whatever the mode.
        view.resetBadge(2);
        view.resetBadge(1);
        view.resetBadge(4);
        final SearchViews searchViews = (SearchViews) ((BrowserUiCallback) navigationBinder.searchViewsProvider).invoke(view);
        final boolean searchMode = mode == 3;
        // The search view is VISIBLE only in mode 3 and GONE otherwise.
        final View searchView = searchViews.getSearchView(searchMode);
        if (searchView != null) {
            int visibility;
            if (searchMode) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            searchView.setVisibility(visibility);
        }
        // The search view is focused only when the state is focused and the mode is 3.
        final boolean searchFocused = currentState.focused && searchMode;
        final AliceSearchView aliceSearchView = searchViews.getSearchView(searchFocused);
        if (aliceSearchView != null) {
            aliceSearchView.setFocused(searchFocused);
        }
        final AliceSearchView aliceSearchView2 = searchViews.getSearchView(false);
        if (aliceSearchView2 != null) {
            // The state's text is written to the search view on every render, including null after
            // a copy that dropped it.
            aliceSearchView2.setText(currentState.text);
        }
        final FeatureConfig featureConfig = (FeatureConfig) navigationBinder.featureConfig;
        // The divider is reset to visible first. Only mode 8 and mode 6 without the assistant hide
        // it again.
        divider.setVisibility(0);
        switch (mode) {
            case 6: {
                final Boolean enabledOverride = (Boolean) ((ViewFactoryCallback) navigationBinder.assistantEnabledOverride).invoke();
                // A non-null override wins. Otherwise the assistant shows only when HIDE_BAR is
                // false, the device is not restricted and SHOW_BAR is true. For example, no
                // override, HIDE_BAR false, SHOW_BAR true and an unrestricted device gives true.
                final boolean showAssistant = enabledOverride != null ? enabledOverride.booleanValue()
                        : !((Boolean) featureConfig.get(ConfigKeys.HIDE_BAR).getValue()).booleanValue() && !DeviceChecks.isRestricted()
                        && ((Boolean) featureConfig.get(ConfigKeys.SHOW_BAR).getValue()).booleanValue();
                titleView.setVisibility(8);
                if (showAssistant) {
                    view.setContent((View) ((ViewFactoryCallback) navigationBinder.assistantViewProvider).invoke());
                    break;
                }
                // Without the assistant, the container is emptied and hidden so no stale content
                // is left.
                divider.setVisibility(8);
                contentContainer.removeAllViews();
                contentContainer.setVisibility(8);
                break;
            }
            case 8: {
                divider.setVisibility(8);
                titleView.setVisibility(8);
                contentContainer.removeAllViews();
                contentContainer.setVisibility(8);
                break;
            }
            case 5: {
                titleView.setVisibility(8);
                view.setContent((View) ((ViewFactoryCallback) navigationBinder.panelViewProvider).invoke());
                break;
            }
            case 2: {
                final LifecycleRegistry registry = ((LifecycleHolder) navigationBinder.lifecycleHolder).owner.getLifecycleRegistry();
                // Collects clipboard state into the view while the lifecycle is at least STARTED.
                // The job is stored so the next render can cancel it.
                navigationBinder.collectJob = FlowLaunch.launchIn(FlowSupport.onEach(Coroutines.flowWithLifecycle((MutableState) navigationBinder.clipboardState, registry, Lifecycle.State.STARTED), new su50(view, null, (byte) 16)),
                        Checks.lifecycleScope(registry));
                titleView.setVisibility(8);
                view.setContent((View) ((ViewFactoryCallback) navigationBinder.clipboardViewProvider).invoke());
                break;
            }
            default: {
                titleView.setVisibility(8);
                contentContainer.removeAllViews();
                contentContainer.setVisibility(8);
                break;
            }
        }
        // Only modes 4 and 2 set a title colour. Other modes leave whatever colour was set
        // earlier.
        Number titleColor = null;
        switch (mode) {
            case 4: {
                titleColor = view.tabTitleColor;
                break;
            }
            case 2: {
                titleColor = view.clipboardTitleColor;
                break;
            }
        }
        if (titleColor != null) {
            titleView.setTextColor(titleColor.intValue());
        }
        final PresenterState openedState = this.presenterState;
        final boolean active = openedState.active;
        final boolean floating = openedState.floating;
        // An inactive result ends here after a layout update. Services are hidden and
        // onServiceClosed gets the previous state's return action only when the panel was active
        // before.
        if (!active) {
            if (presenterState.active) {
                final int returnAction = presenterState.returnAction;
                this.hideInactiveModes(Unit.INSTANCE);
                this.modeTransitionHandler.target.onServiceClosed(returnAction);
            }
            host.updateLayout();
            return;
        }
        // Stays empty for every mode except 7, where it carries the text handed to the chat view.
        String selectedText = "";
        switch (openedState.mode) {
            case 7: {
                final ChatEntryPoint requestedEntryPoint = openedState.entryPoint;
                // A missing entry point defaults to TOPBAR.
                final ChatEntryPoint entryPoint = requestedEntryPoint == null ? ChatEntryPoint.TOPBAR : requestedEntryPoint;
                final TranslateController translateController = this.getTranslateController();
                final String chatPayload = this.presenterState.chatPayload;
                // Host suggestions are hidden only when the chat is not already open.
                if (!translateController.isOpen) {
                    ((KeyboardHost) translateController.hostRef.value).hideSuggestions();
                }
                // This branch takes a new chat view from the factory each time it runs, replacing
                // the stored one.
                final AliceChatView chatView = translateController.chatView = (AliceChatView) translateController.chatViewFactory.invoke();
                final TextHolder textHolder = translateController.textHolder;
                final TextSelection selection = (TextSelection) ((SelectionProvider) textHolder.selectionProvider).invoke();
                if (selection == null) {
                    textHolder.setText("");
                }
                else {
                    final int length = selection.getText().length();
                    // The selection is clamped into the text, with end kept at or after start. For
                    // example, "hello world" with 6..20 becomes 6..11 and gives "world". An empty
                    // selection passes the whole text.
                    final int start = TextUtils2.coerceIn(selection.start, 0, length);
                    final int end = TextUtils2.coerceIn(selection.end, start, length);
                    if (start != end) {
                        selectedText = selection.getText().substring(start, end);
                    }
                    else {
                        selectedText = selection.getText();
                    }
                    textHolder.setText(selectedText);
                }
                final int measuredHeight = translateController.viewHost.host.getKeyboardView().getMeasuredHeight();
                float scale;
                // A floating chat opens at 1.5 times the keyboard height. For example, 600 px
                // measured gives 900, and a negative measure counts as 0.
                if (floating) {
                    scale = 1.5f;
                }
                else {
                    scale = 1.0f;
                }
                chatView.open(selectedText, floating, (int) ((measuredHeight < 0 ? 0 : measuredHeight) * scale), entryPoint, chatPayload);
                translateController.isOpen = true;
                if (floating) {
                    final FloatingSpace floatingSpace = translateController.hostHolder.host.getFloatingSpace();
                    final b2o showAction = new b2o((byte) 29);
                    showAction.b = translateController;
                    RuntimeChecks.check();
                    // In floating mode, a show action is queued on the floating space.
                    floatingSpace.runOnShow(showAction);
                }
                // Keyboard layout and side effects switch to mode 7 before the other services are
                // hidden.
                keyboardLayoutController.setMode(7);
                keyboardSideEffects.setMode(7);
                this.hideInactiveModes(this.getTranslateController());
                break;
            }
            case 6: {
                final boolean keepKeyboardState = openedState.keepKeyboardState;
                final AiAssistantPanelController topBarPresenter = this.topBarPresenter;
                // Nothing happens when the bar is already showing. keepKeyboardState only decides
                // whether the side effects mode is reset.
                if (!topBarPresenter.isShowing) {
                    keyboardLayoutController.setMode(0);
                    topBarPresenter.show(VoiceMode.BAR, null, null);
                    this.hideInactiveModes(topBarPresenter);
                    if (!keepKeyboardState) {
                        keyboardSideEffects.setMode(0);
                    }
                }
                break;
            }
            case 5: {
                final PanelData data = openedState.data;
                if (data != null) {
                    final LazyValue translateControllerHolderLazy = this.translateControllerHolderLazy;
                    // An already open holder is left alone.
                    if ((Boolean) ((TranslateControllerHolder) translateControllerHolderLazy.getValue()).openState.getValue()) {
                        break;
                    }
                    this.hideInactiveModes(translateControllerHolderLazy.getValue());
                    final TranslateControllerHolder holder = (TranslateControllerHolder) translateControllerHolderLazy.getValue();
                    // The holder is given its data and its input state is reset before it attaches
                    // and is marked open.
                    holder.config.data = data;
                    holder.getInputState().reset();
                    holder.attach();
                    final MutableState openState = holder.openState;
                    openState.update(null, Boolean.TRUE);
                    holder.onOpen.invoke();
                    // The voice input target is told that the panel opened.
                    this.voiceInputController.target.onPanelOpened();
                    break;
                }
                // Mode 5 requires data. Without it, a failure is reported and the method returns
                // before the host layout update.
                ErrorReporter3.fail("Required value was null.");
                return;
            }
            case 4: {
                keyboardLayoutController.setMode(0);
                // Tab mode clears search focus and hides every service.
                searchFocusHandler.clearFocus();
                this.hideInactiveModes(Unit.INSTANCE);
                break;
            }
            case 8:
            // Modes 8 and 0 reset the keyboard layout and side effects and hide every service.
            case 0: {
                keyboardLayoutController.setMode(0);
                keyboardSideEffects.setMode(0);
                this.hideInactiveModes(Unit.INSTANCE);
                break;
            }
            case 3: {
                // An already shown search stops here, and this break also skips the keyboard mode
                // switch to 1 further down.
                if (this.getSearchController().isShown()) {
                    break;
                }
                this.hideInactiveModes(this.getSearchController());
                final SearchController searchController = this.getSearchController();
                final boolean shown = searchController.isShown();
                final SearchViews views = searchController.views;
                if (!shown) {
                    final ViewHolderCreator searchViewHolder = views.searchViewHolder;
                    View searchViewInstance = (View) searchViewHolder.view;
                    // Each holder builds its view once, in order factory, mapper, initializer, and
                    // then caches it for the next open.
                    if (searchViewInstance == null) {
                        final View created = ((ViewFactory) searchViewHolder.factory).create();
                        searchViewInstance = (View) ((Function1) searchViewHolder.viewMapper).invoke(created);
                        ((Function1) searchViewHolder.viewInitializer).invoke(searchViewInstance);
                        searchViewHolder.view = searchViewInstance;
                    }
                    ((AliceSearchView) searchViewInstance).setVisibility(0);
                    final ViewHolderCreator suggestsViewHolder = views.suggestsViewHolder;
                    View suggestsViewInstance = (View) suggestsViewHolder.view;
                    if (suggestsViewInstance == null) {
                        final View created = ((ViewFactory) suggestsViewHolder.factory).create();
                        suggestsViewInstance = (View) ((Function1) suggestsViewHolder.viewMapper).invoke(created);
                        ((Function1) suggestsViewHolder.viewInitializer).invoke(suggestsViewInstance);
                        suggestsViewHolder.view = suggestsViewInstance;
                    }
                    final AliceSearchSuggestsView suggestsView = (AliceSearchSuggestsView) suggestsViewInstance;
                    ((SuggestRichView) suggestsView.binding.suggestView).getController().c(0, "");
                    suggestsView.setVisibility(0);
                    final AliceSearchSuggestsView aliceSearchSuggestsView = (AliceSearchSuggestsView) views.suggestsViewHolder.view;
                    if (aliceSearchSuggestsView != null) {
                        // The suggests header is shown only in the docked layout.
                        aliceSearchSuggestsView.binding.header.setVisibility(!floating ? 0 : 8);
                    }
                    final KeyboardHost searchHost = searchController.hostHolder.host;
                    // A floating search queues a show action on the floating space, while a docked
                    // one hides the floating overlay.
                    if (floating) {
                        final FloatingSpace floatingSpace = searchHost.getFloatingSpace();
                        final m81 showAction = new m81((byte) 19);
                        showAction.b = searchController;
                        RuntimeChecks.check();
                        floatingSpace.runOnShow(showAction);
                    }
                    else {
                        final FloatingModeSpaceView spaceView = searchHost.getFloatingSpace().spaceView;
                        if (spaceView != null) {
                            spaceView.binding.overlay.setVisibility(8);
                        }
                    }
                    final SearchReporter reporter = searchController.reporter;
                    final MapBuilder mapBuilder = new MapBuilder();
                    mapBuilder.put("provider", "alice");
                    mapBuilder.put("open", "open");
                    final MapBuilder event = mapBuilder.build();
                    // Sends a "search" event with provider alice and an open entry.
                    reporter.tracker.reportEvent("search", event);
                }
                keyboardLayoutController.setMode(1);
                keyboardSideEffects.setMode(1);
                break;
            }
            case 2: {
                keyboardLayoutController.setMode(0);
                searchFocusHandler.clearFocus();
                final ClipboardPresenterImpl clipboardPresenter = this.clipboardPresenter;
                // Other services are hidden before the visibility check, so they close even when
                // the table is already on screen.
                this.hideInactiveModes(clipboardPresenter);
                final View tableView = clipboardPresenter.tableView;
                // A table that is already visible skips reporting, refresh and promo logic.
                if (tableView != null && tableView.getVisibility() == 0) {
                    break;
                }
                // When no table exists yet, the items, settings and filter flows are combined and
                // collected while STARTED, and each emission goes to setupTableView.
                if (clipboardPresenter.tableView == null) {
                    final CombinedFlow combinedFlow = kotlinx.coroutines.flow.FlowKt.combine((ObservableFlow) clipboardPresenter.itemsFlowLazy.getValue(), (ObservableFlow) clipboardPresenter.settingsFlowLazy.getValue(), clipboardPresenter.filterFlow, new uo9(4, null, (byte) 1));
                    final LifecycleRegistry lifecycleRegistry = clipboardPresenter.lifecycleRegistry;
                    FlowLaunch.launchIn(FlowSupport.onEach(Coroutines.flowWithLifecycle(CoroutineLauncher.stateIn(combinedFlow, Checks.lifecycleScope(lifecycleRegistry), 6), lifecycleRegistry, Lifecycle.State.STARTED),
                            new tr0(2, clipboardPresenter, ClipboardPresenterImpl.class, "setupTableView",
                            "setupTableView(Lru/yandex/androidkeyboard/clipboard/ClipboardPresenterImpl$TableViewConfig;)V",
                            4, (byte) 6)), Checks.lifecycleScope(lifecycleRegistry));
                }
                final ClipboardReporter reporter = clipboardPresenter.reporter;
                final boolean enabled = clipboardPresenter.isEnabled();
                // Each open is counted and reported together with whether clipboard is on.
                reporter.counter.track(900);
                final ClipboardEvents events = reporter.events;
                final Boolean isOn = enabled;
                final Map map = Maps.mapOf(new Pair<>("is_on", isOn));
                events.report(Maps.mapOf(new Pair<>("open", map)));
                final String pendingItemId = reporter.pendingItemId;
                // The pending item id is used once: it is read, cleared, and then scrolled to if a
                // table exists.
                reporter.pendingItemId = null;
                final ClipboardTableView clipboardTableView = clipboardPresenter.tableView;
                if (clipboardTableView != null) {
                    clipboardTableView.scrollToItem(pendingItemId);
                }
                clipboardPresenter.refreshItems();
                final boolean enabledNow = clipboardPresenter.isEnabled();
                final ClipboardTableView clipboardTableView2 = clipboardPresenter.tableView;
                // An enabled clipboard shows its items, and a disabled one shows the disabled
                // state.
                if (enabledNow) {
                    if (clipboardTableView2 != null) {
                        clipboardTableView2.showItems(false);
                    }
                }
                else if (clipboardTableView2 != null) {
                    clipboardTableView2.showDisabled();
                }
                final ClipboardSettings2 promoState = clipboardPresenter.promoState;
                final CoroutineScopeRef promoScope = promoState.scope;
                final PromoConditions promoConditions = clipboardPresenter.promoConditions;
                // Promo handling needs clipboard to be enabled and to have items. Otherwise
                // nothing more happens for this open.
                if (!clipboardPresenter.isEnabled() || !clipboardPresenter.hasItems()) {
                    break;
                }
                // Conditions that hold or a forced show display the promo right away, and the
                // interval schedule is skipped.
                if (promoConditions.shouldShow()) {
                    final lp8 showPromo = new lp8((byte) 11);
                    showPromo.b = promoState;
                    RuntimeChecks.check();
                    Coroutines.launch(promoScope, null, null, new ab4(promoState, showPromo, null, (byte) 29), 3);
                    break;
                }
                final PromoScheduler promoScheduler = clipboardPresenter.promoScheduler;
                final boolean forceShow = (Boolean) ((BooleanProvider) promoScheduler.forceShow).invoke();
                final ClipboardSettings2 settings = (ClipboardSettings2) promoScheduler.settings;
                final CoroutineScopeRef settingsScope = settings.scope;
                if (forceShow) {
                    final lp8 showPromo = new lp8((byte) 11);
                    showPromo.b = settings;
                    RuntimeChecks.check();
                    Coroutines.launch(settingsScope, null, null, new ab4(settings, showPromo, null, (byte) 29), 3);
                    break;
                }
                // A promo already shown ends the schedule.
                if ((Boolean) ((Preference) settings.promoShown.lazyValue.getValue()).get()) {
                    break;
                }
                final long currentTimeMillis = System.currentTimeMillis();
                final long lastPromoTime = ((Number) ((Preference) settings.lastPromoTime.lazyValue.getValue()).get()).longValue();
                // A negative stored time means no time has been recorded. The current time is
                // stored and no promo is due on this open.
                if (lastPromoTime < 0L) {
                    final jo9 saveTime = new jo9((byte) 0);
                    saveTime.b = settings;
                    saveTime.c = currentTimeMillis;
                    RuntimeChecks.check();
                    Coroutines.launch(settingsScope, null, null, new ab4(settings, saveTime, null, (byte) 29), 3);
                    break;
                }
                // The promo index picks an interval in days from the list. When the lookup gives
                // null, nothing is scheduled.
                final Integer interval = (Integer) CollectionsKt.U(((Number) ((Preference) settings.promoIndex.lazyValue.getValue()).get()).intValue(),
                        (List) ((ListProvider) promoScheduler.intervals).invoke());
                if (interval != null) {
                    final int intervalDays = interval;
                    final DurationCompanion durationCompanion = TimeUnitHolder.companion;
                    // The promo is due once more than the interval has passed. For example, a
                    // 3-day interval and a last time 4 days ago set the promo pending, store the
                    // new time and mark it shown.
                    if (currentTimeMillis - lastPromoTime > TimeUnitHolder.toMillis(Coroutines.toDuration(intervalDays, TimeUnit2.DAYS))) {
                        clipboardPresenter.settings.setPromoPending(true);
                        final long now = System.currentTimeMillis();
                        final jo9 saveTime = new jo9((byte) 1);
                        saveTime.b = promoState;
                        saveTime.c = now;
                        RuntimeChecks.check();
                        Coroutines.launch(promoScope, null, null, new ab4(promoState, saveTime, null, (byte) 29), 3);
                        promoConditions.markShown();
                    }
                }
                break;
            }
            case 1: {
                final Destroyable3 translatePresenter = this.translatePresenter;
                final TranslateViewController translateViewController = (TranslateViewController) translatePresenter;
                // An active translate controller is not reopened.
                if (translateViewController.isActive()) {
                    break;
                }
                translateViewController.stateListener = this.stateListener;
                final TranslatorSessionTracker tracker = translateViewController.tracker;
                TranslateView translateView;
                // Docked and floating translate views are created separately, once each, with the
                // presenter and window size applied on creation.
                if (floating) {
                    if (translateViewController.floatingTranslateView == null) {
                        translateViewController.floatingTranslateView = (FloatingModeTranslateView) translateViewController.floatingTranslateViewFactory.create();
                        translateViewController.floatingTranslateView.setPresenter(translateViewController);
                        final FloatingModeTranslateView floatingTranslateView = translateViewController.floatingTranslateView;
                        if (floatingTranslateView != null) {
                            ViewUtils4.applyWindowSize(floatingTranslateView, translateViewController.windowWidth, translateViewController.windowHeight);
                        }
                    }
                    translateView = translateViewController.floatingTranslateView;
                }
                else {
                    if (translateViewController.translateView == null) {
                        translateViewController.translateView = (TranslateView) translateViewController.translateViewFactory.create();
                        translateViewController.translateView.setPresenter(translateViewController);
                        final TranslateView dockedTranslateView = translateViewController.translateView;
                        if (dockedTranslateView != null) {
                            ViewUtils4.applyWindowSize(dockedTranslateView, translateViewController.windowWidth, translateViewController.windowHeight);
                        }
                    }
                    translateView = translateViewController.translateView;
                }
                final KeyboardInputField inputField = translateView.inputField;
                // The chosen view becomes current, is shown and focused, and starts with empty
                // input and empty pending text.
                translateViewController.currentView = translateView;
                translateView.shown = true;
                translateView.setVisibility(0);
                inputField.requestFocus();
                translateView.inputFocused = true;
                inputField.setText("");
                translateViewController.pendingText = "";
                // A new session reads the auto and offline settings, turns offline mode on for a
                // restricted device and marks the tracker started. Leaving the block early, for a
                // started tracker that already has a translation, skips the open report and keeps
                // the session text.
                sessionStart: {
                    if (!tracker.started) {
                        tracker.autoMode = tracker.autoModeSetting.getAsBoolean();
                        tracker.offlineMode = tracker.offlineModeSetting.getAsBoolean() || DeviceChecks.isRestricted();
                        tracker.translated = false;
                        tracker.started = true;
                        tracker.setState(LoadingState.IDLE);
                        if (tracker.hasTranslation()) {
                            tracker.savedText = tracker.sourceText;
                        }
                    }
                    else if (tracker.hasTranslation()) {
                        break sessionStart;
                    }
                    final PlaybackComponent reporter = tracker.reporter;
                    ((PlayerEventListener) reporter.events).onOpened();
                    ((EventReporter) reporter.eventReporter).report(FlowSupport.mapOf(new Pair<>("translator", "open")));
                    final SessionInfo2 session = tracker.session;
                    // Session text and translation are cleared after the open is reported.
                    session.text = null;
                    session.translation = null;
                }
                final LanguageSettings languageSettings = translateViewController.languageSettings;
                final ContextRef context = languageSettings.context;
                final PreferenceStore store = languageSettings.store;
                final CoroutineScopeRef scope = languageSettings.scope;
                // Languages are read from preferences, with "ru" and "en" passed as defaults, and
                // applied to the current view.
                final String sourceLanguage = (String) ((Preference) PreferenceFactory.stringPreference(store, new PreferenceKey("sourceLanguage"), "ru", scope, context).lazyValue.getValue()).get();
                final String targetLanguage = (String) ((Preference) PreferenceFactory.stringPreference(store, new PreferenceKey("targetLanguage"), "en", scope, context).lazyValue.getValue()).get();
                final TranslateView sourceView = translateViewController.currentView;
                if (sourceView != null) {
                    sourceView.setSourceLanguage(TranslatorSessionTracker.toLanguage(sourceLanguage));
                }
                final TranslateView targetView = translateViewController.currentView;
                if (targetView != null) {
                    targetView.setTargetLanguage(TranslatorSessionTracker.toLanguage(targetLanguage));
                }
                // After refresh, the keyboard switches to mode 2 and every other service is
                // hidden.
                translateViewController.refresh();
                keyboardLayoutController.setMode(2);
                keyboardSideEffects.setMode(2);
                this.hideInactiveModes(translatePresenter);
                break;
            }
            default:
                break;
        }
        // Every active path reaches this layout update except the mode 5 failure, which returns
        // early.
        host.updateLayout();
    }
}
