/*
 * A single click listener serving many unrelated screens: the kind byte picks a branch, and each
 * branch casts target and argument to the two objects it was built around, then forwards the click
 * to them. Callers set kind through a constructor and assign target and argument before the view
 * can be clicked; the two-argument constructor does both for kind 24. Values 0 to 28 have their
 * own branches, and every other value falls to the default, which handles suggestion text views. A
 * kind paired with objects of other types fails with ClassCastException when clicked.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.ArrayMap;
import androidx.core.util.Consumer;

import com.yandex.alice.assistant.OverlayActivity;
import com.yandex.browser.passman.PasswordForm;
import com.yandex.suggest.omnibox.customfeature.ToggleOmniboxCustomFeature;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.accessibility.yandex.YandexFontSizePrefs;

import ru.yandex.androidkeyboard.base.view.KeyboardEditText;
import ru.yandex.androidkeyboard.report.bug.ReportBugView;
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView;
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView;
import ru.yandex.androidkeyboard.suggest.ui.suggestion.SuggestTextView;
import ru.yandex.aon.library.common.domain.models.BusinessInfo;
import ru.yandex.aon.library.common.domain.models.Links;
import ru.yandex.aon.library.search.domain.models.info.InfoModel;
import ru.yandex.searchplugin.navigation.suggest.sugsdk.SsdkSuggestViewEditText;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides which types target and argument must hold when the click
     * arrives.
     */
    public final byte kind;
    /**
     * First captured object; branches read it either through the local callback or directly, which
     * is the same reference.
     */
    public Object target;
    public Object argument;

    public ClickActionListener(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind 24 listener that writes the edit text's toggle state into the session.
     */
    public ClickActionListener(SsdkSuggestViewEditText target, SuggestSession argument) {
        this((byte) 24);
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        final Object callback = this.target;
        switch (this.kind) {
            case 0:
                final BaseNavigationView navigationView = (BaseNavigationView) callback;
                final PresenterCommand command = (PresenterCommand) this.argument;
                int i = BaseNavigationView.stable;
                navigationView.getPresenter().handleCommand(command);
                break;
            case 1:
                InfoModel infoModel = (InfoModel) this.target;
                BusinessInfo businessInfo = infoModel.businessInfo;
                // Business info, links and url are each checked; if any is null the click sends no
                // telemetry and opens nothing.
                if (businessInfo != null) {
                    Links links = businessInfo.links;
                    if (links != null) {
                        String str = links.url;
                        if (str != null) {
                            // Telemetry records the url and the phone number before the browser is
                            // launched, so the event is reported even if opening throws.
                            ArrayMap map = MapFactory.of("url", str, "phone", infoModel.phone.getNumber(), 0);
                            AonTelemetry.instance.report(AonTelemetryEventCreator.create("cid.call.details.open_link", map));
                            Context context = view.getContext();
                            BrowserLauncher.openUrl(context, str);
                        }
                    }
                }
                break;
            case 2:
                OverlayActivity overlayActivity = (OverlayActivity) this.target;
                int i2 = OverlayActivity.stable;
                // The argument must be a URI string; the overlay finishes itself right after
                // starting the view intent.
                overlayActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) this.argument)).addFlags(603979776));
                overlayActivity.finish();
                break;
            case 3:
                ((PasswordController) this.target).formListener.onPrimaryAction((PasswordForm) this.argument);
                break;
            case 4:
                Runnable runnable = (Runnable) this.target;
                View view3 = (View) this.argument;
                runnable.run();
                Lazy lazy = LazyKeys.DEFAULT;
                // The listener is removed from the argument view after the runnable runs, so when
                // that view is the clicked one the action fires only once.
                view3.setOnClickListener(null);
                break;
            case 5:
                ((PasswordSource) this.target).formListener.onSecondaryAction((PasswordForm) this.argument);
                break;
            case 6:
                final ResultEvent resultEvent = (ResultEvent) this.target;
                ((EventConsumer) this.argument).accept(resultEvent);
                break;
            case 7:
                final PlayerOverlay playerOverlay = (PlayerOverlay) this.target;
                final ModeType2 modeType = (ModeType2) this.argument;
                final ControllerRef controllerRef = playerOverlay.controllerRef;
                // With no controller reference the click does nothing.
                if (controllerRef != null) {
                    final LeftButtonState leftButtonState = (LeftButtonState) controllerRef.value;
                    final int modeOrdinal = modeType.ordinal();
                    final ModeType2 nextMode;
                    // The current mode's ordinal picks the next one: 0 gives ALL, 1 gives NONE, 2
                    // gives ONE; any other ordinal ends the click before settings change.
                    if (modeOrdinal == 0) {
                        nextMode = ModeType2.ALL;
                    } else if (modeOrdinal == 1) {
                        nextMode = ModeType2.NONE;
                    } else if (modeOrdinal == 2) {
                        nextMode = ModeType2.ONE;
                    } else {
                        Assertions.unreachable();
                        return;
                    }
                    final PlayerSettings settings = (PlayerSettingsImpl) ((LazyValue) leftButtonState.settings).getValue();
                    final SettingsLambda modeWriter = new SettingsLambda((byte) 26);
                    modeWriter.captured = nextMode;
                    Logger6.onCreate();
                    final String settingsKey = settings.key;
                    final AppServices services = AppServices.INSTANCE;
                    final Preferences preferences = (Preferences) AppServices.preferences.getValue();
                    final ValuesBuilder valuesBuilder = new ValuesBuilder();
                    // The writer fills a fresh values builder with the new mode, and the built
                    // values are stored under this settings key.
                    modeWriter.invoke(valuesBuilder);
                    preferences.put(settingsKey, valuesBuilder.build());
                    final SessionListener sessionListener = (SessionListener) leftButtonState.sessionListener;
                    // Without a session listener the new mode is still saved and shown in a toast;
                    // only the queued dispatch is skipped.
                    if (sessionListener != null) {
                        final ActionQueue actionQueue = sessionListener.actionQueue;
                        final DispatchLambda modeAction = new DispatchLambda((byte) 20);
                        modeAction.first = sessionListener;
                        modeAction.second = nextMode;
                        Logger6.onCreate();
                        actionQueue.post(modeAction);
                    }
                    final AppServices services2 = AppServices.INSTANCE;
                    final Toaster toaster = AppServices.toaster();
                    final Context messageContext = (Context) leftButtonState.context;
                    // The toast text is chosen by the new mode's ordinal, not the old one.
                    final int messageOrdinal = nextMode.ordinal();
                    final int messageId;
                    if (messageOrdinal == 0) {
                        messageId = 2132090832;
                    } else if (messageOrdinal == 1) {
                        messageId = 2132090833;
                    } else if (messageOrdinal == 2) {
                        messageId = 2132090831;
                    } else {
                        Assertions.unreachable();
                        return;
                    }
                    toaster.show(messageContext.getString(messageId));
                }
                break;
            case 8:
                ((SuggestDispatcher) this.target).submit((TaggedRequestKey) this.argument);
                break;
            case 9:
                ((DismissableDialog) this.target).dismiss();
                final Runnable runnable2 = (Runnable) this.argument;
                if (runnable2 != null) {
                    runnable2.run();
                    break;
                }
                break;
            case 10:
                final ReaderController readerController = (ReaderController) this.target;
                final BookOpenEvent openEvent = (BookOpenEvent) this.argument;
                final MultiTypeHolder3 typeHolder = (MultiTypeHolder3) readerController.contentHolder;
                final long bookId = openEvent.bookId;
                final LibraryFragment libraryFragment = (LibraryFragment) typeHolder.owner;
                ((HomeFragment) libraryFragment.requireParentFragment()).openBook(bookId);
                ReaderLog.logger().info("bookreader lib book open");
                break;
            case 11:
                final ReportBugView reportBugView = (ReportBugView) this.target;
                final BugReportEvent reportEvent = (BugReportEvent) this.argument;
                int i4 = ReportBugView.stable;
                // Submission happens only while submit is enabled and a callback is registered;
                // the entered text is passed on and the sink is then closed.
                if (reportBugView.submitEnabled) {
                    final BugReportCallback bugCallback = reportBugView.submitCallback;
                    if (bugCallback != null) {
                        final String text = ((KeyboardEditText) reportEvent.inputView).getText().toString();
                        final BugReportSink sink = (BugReportSink) bugCallback;
                        sink.onSubmit.invoke(text);
                        sink.close();
                    }
                    break;
                }
                break;
            case 12:
                final SiteDataFragment dataStore = (SiteDataFragment) callback;
                final FeedbackEvent startAction = (FeedbackEvent) this.argument;
                final PrefsHolder prefsHolder = dataStore.dataStore;
                final String key = startAction.value;
                final Profile profile = ((YandexFontSizePrefs) prefsHolder.prefs).profile;
                // The event value goes as a key into a native call together with the profile from
                // the font-size preferences, after which the list is refreshed.
                N.VDOO(N.DO(0, profile), profile, key);
                dataStore.refreshItems();
                break;
            case 13:
                final ImageSearchEvent imageSearchEvent = (ImageSearchEvent) callback;
                final EffectHandler effectHandler = (EffectHandler) this.argument;
                final String startAction2 = imageSearchEvent.source;
                // The tap metric is sent before the capture callback, so it is counted even when
                // no callback is set.
                MetricsReporter.reportEvent(effectHandler.session.reporter, "IMAGE_SEARCH_CAPTURE_BUTTON_TAP");
                final Function1 onCapture = effectHandler.onCapture;
                if (onCapture != null) {
                    onCapture.invoke(imageSearchEvent);
                    break;
                }
                break;
            case 14:
                final SearchFieldHolder searchFieldHolder = (SearchFieldHolder) callback;
                final SuggestAdapter suggestAdapter = (SuggestAdapter) this.argument;
                // Acts only when the holder has a position other than -1 that is not already
                // current; a tap on the current item is ignored.
                if (searchFieldHolder.getPosition() != -1 && !searchFieldHolder.isCurrent(searchFieldHolder.getPosition())) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // The position is read again after hiding the keyboard and rechecked against
                    // -1 before indexing the item list.
                    final int r = searchFieldHolder.getPosition();
                    if (r != -1) {
                        // Selection order: store the item, redraw the whole adapter, then tell the
                        // listener the index.
                        suggestAdapter.selected = (SuggestItem) suggestAdapter.items.get(r);
                        suggestAdapter.notifyDataSetChanged();
                        suggestAdapter.listener.onItemSelected(r);
                        break;
                    }
                    break;
                }
                else {
                    break;
                }
            case 15:
                final SearchFieldHolder searchFieldHolder2 = (SearchFieldHolder) callback;
                final SuggestAdapter suggestAdapter2 = (SuggestAdapter) this.argument;
                // Same selection as kind 14 but without the current-item check, and the keyboard
                // is hidden with the holder's own item view token.
                if (searchFieldHolder2.getPosition() != -1) {
                    final View x = searchFieldHolder2.itemView;
                    ((InputMethodManager) x.getContext().getSystemService("input_method")).hideSoftInputFromWindow(x.getWindowToken(), 0);
                    final int r2 = searchFieldHolder2.getPosition();
                    if (r2 != -1) {
                        suggestAdapter2.selected = (SuggestItem) suggestAdapter2.items.get(r2);
                        suggestAdapter2.notifyDataSetChanged();
                        suggestAdapter2.listener.onItemSelected(r2);
                        break;
                    }
                    break;
                }
                else {
                    break;
                }
            case 16:
                ((PaymentController) callback).select((ViewHolderBinder) this.argument);
                break;
            case 17:
                final ActionController actionController = (ActionController) callback;
                final Holder pressedHolder = (Holder) this.argument;
                // The action runs before the holder is flagged as pressed.
                actionController.action.perform();
                EventTypeHolder.log("action button pressed");
                pressedHolder.pressed = true;
                break;
            case 18:
                final ConsumerEvent consumerEvent = (ConsumerEvent) callback;
                ((Consumer) this.argument).accept(consumerEvent);
                break;
            case 19:
                final ClickEvent clickEvent = (ClickEvent) callback;
                ((EventConsumer) this.argument).accept(clickEvent);
                break;
            case 20:
                final ClickEvent clickEvent2 = (ClickEvent) callback;
                ((Consumer) this.argument).accept(clickEvent2);
                break;
            case 21:
                final ConfirmButtonHolder confirmButtonHolder = (ConfirmButtonHolder) callback;
                final ViewActions viewActions = (ViewActions) this.argument;
                // The button is disabled before the confirm callback runs, so further taps on it
                // cannot confirm again unless something re-enables it.
                confirmButtonHolder.button.setEnabled(false);
                viewActions.onConfirm.invoke();
                break;
            case 22:
                final ListItemHolder listItemHolder = (ListItemHolder) callback;
                final ListCallback3 listCallback3 = (ListCallback3) this.argument;
                final int r3 = listItemHolder.getItemPosition();
                final ListSource listSource = (ListSource) listItemHolder.state;
                // Passes the holder's current position together with the data of the holder's list
                // source.
                listCallback3.invoke(r3, listSource.data);
                break;
            case 23:
                final SnackbarWrapper snackbarWrapper = (SnackbarWrapper) callback;
                ((ClickCallback) this.argument).onClick(view);
                // The callback receives the clicked view before the snackbar is dismissed.
                snackbarWrapper.dismiss(1);
                break;
            case 24:
                final SsdkSuggestViewEditText ssdkSuggestViewEditText = (SsdkSuggestViewEditText) callback;
                final SuggestSession suggestSession = (SuggestSession) this.argument;
                final ToggleOmniboxCustomFeature toggleFeature = ssdkSuggestViewEditText.toggleFeature;
                // Stores "true" or "false" from the toggle's checked flag; with no toggle feature
                // String.valueOf receives null and the parameter becomes the text "null".
                suggestSession.putParam("reasoning_toggle", String.valueOf(toggleFeature != null ? Boolean.valueOf(toggleFeature.checked) : null));
                break;
            case 25:
                final PanelController panelController = (PanelController) callback;
                final PanelHost panelHost = (PanelHost) this.argument;
                final PanelState2 panelState2 = panelController.state;
                ((PanelView) panelHost).render(panelState2);
                break;
            case 26:
                ((PanelAction) callback).invoke(((PanelItemHolder) this.argument).getHolderPosition());
                break;
            case 27:
                final SuggestPanelView suggestPanelView = (SuggestPanelView) callback;
                final ButtonMode buttonMode = (ButtonMode) this.argument;
                final PanelPresenter panelPresenter = suggestPanelView.presenter;
                // Left panel button; with no presenter the click is ignored.
                if (panelPresenter != null) {
                    final SuggestPanelPresenter suggestPanelPresenter = (SuggestPanelPresenter) panelPresenter;
                    final SuggestPanelView panelView = suggestPanelPresenter.panelView;
                    final SuggestPanelTarget activeTarget = suggestPanelPresenter.getActiveTarget();
                    if (activeTarget != null) {
                        // Order of steps: handle any active target, reapply the keyboard theme and
                        // turn suggest mode off when the panel is expanded, report the press, hide
                        // the status panel in compact mode, then act by button mode.
                        suggestPanelPresenter.applyTarget(false, activeTarget, true);
                    }
                    if (panelView.isExpanded()) {
                        final KeyboardInputController2 keyboardInputController2 = (KeyboardInputController2) suggestPanelPresenter.inputRef.controller;
                        keyboardInputController2.getView().applyTheme(keyboardInputController2.getAppTheme());
                        ((SuggestPanelPresenter) keyboardInputController2.getSuggestPanelPresenter2()).setSuggestMode(false);
                    }
                    final SuggestPanelBinder binder = suggestPanelPresenter.binder;
                    binder.reporter.report("suggest_panel", ResourceUtils.pairOf("left", "button_pressed"));
                    final KeyboardInputController2 keyboardInputController3 = (KeyboardInputController2) binder.host.controller;
                    if (keyboardInputController3.isCompactMode()) {
                        keyboardInputController3.getStatusPanel().hide();
                    }
                    switch (buttonMode.ordinal()) {
                        default: {
                            Assertions.unreachable();
                            return;
                        }
                        // Mode ordinal 4 closes an open clipboard panel, and when the editor panel
                        // is open it notifies, resets and stops the animation of any assistant
                        // editor controller before closing the active panel.
                        case 4:
                            if (keyboardInputController3.isClipboardPanelActive()) {
                                keyboardInputController3.getActivePanel().close();
                            }
                            if (keyboardInputController3.isEditorPanelOpen()) {
                                final AiAssistantPanelController editorPanel = keyboardInputController3.editorPanel;
                                if (editorPanel != null) {
                                    editorPanel.onPanelClosed(VoiceMode.BAR);
                                    editorPanel.presenter.reset();
                                    editorPanel.animator.cancel();
                                }
                                keyboardInputController3.getActivePanel().close();
                                break;
                            }
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                        // Ordinals 0 to 3, 5 and 6 flip the mode list between expanded and
                        // collapsed and rebuild it; any other ordinal returns before the click
                        // listener is told.
                        case 6: {
                            final SuggestPanelPresenter presenter = (SuggestPanelPresenter) keyboardInputController3.getSuggestPanelPresenter2();
                            PanelPresenter.prepareForAction(presenter);
                            final SuggestModeListView modeListView = presenter.panelView.getModeListView$suggest_release();
                            modeListView.setExpanded(!modeListView.expanded, true, true);
                            presenter.onModeToggle.invoke();
                            presenter.refreshModeList();
                            break;
                        }
                    }
                    // The panel click listener is notified only after the mode action completes.
                    suggestPanelPresenter.clickListener.onPanelClicked(panelView);
                    break;
                }
                break;
            case 28:
                final SuggestPanelView suggestPanelView2 = (SuggestPanelView) callback;
                final RightButtonMode rightButtonMode = (RightButtonMode) this.argument;
                final PanelPresenter panelPresenter2 = suggestPanelView2.presenter;
                if (panelPresenter2 != null) {
                    final SuggestPanelPresenter suggestPanelPresenter2 = (SuggestPanelPresenter) panelPresenter2;
                    final SuggestPanelView panelView2 = suggestPanelPresenter2.panelView;
                    PanelPresenter.prepareForAction(suggestPanelPresenter2);
                    if (panelView2.isExpanded()) {
                        final KeyboardInputController2 keyboardInputController4 = (KeyboardInputController2) suggestPanelPresenter2.inputRef.controller;
                        keyboardInputController4.getView().applyTheme(keyboardInputController4.getAppTheme());
                        ((SuggestPanelPresenter) keyboardInputController4.getSuggestPanelPresenter2()).setSuggestMode(false);
                    }
                    final SuggestPanelBinder binder2 = suggestPanelPresenter2.binder;
                    // Report name by right button ordinal: 0 gives right, 1 right_input_settings,
                    // 2 right_voice; any other ordinal throws IncompatibleClassChangeError before
                    // anything is reported.
                    String s = null;
                    resolveName: {
                        switch (rightButtonMode.ordinal()) {
                            case 1: {
                                s = "right_input_settings";
                                break resolveName;
                            }
                            case 0: {
                                s = "right";
                                break resolveName;
                            }
                            case 2: {
                                s = "right_voice";
                                break resolveName;
                            }
                        }
                        throw new IncompatibleClassChangeError();
                    }
                    binder2.reporter.report("suggest_panel", ResourceUtils.pairOf(s, "button_pressed"));
                    final KeyboardInputController2 keyboardInputController5 = (KeyboardInputController2) binder2.host.controller;
                    // Ordinal 2 opens the translate panel, 1 opens the services presenter, and 0
                    // runs the controller's right-button handler.
                    switch (rightButtonMode.ordinal()) {
                        default: {
                            Assertions.unreachable();
                            return;
                        }
                        case 2:
                            keyboardInputController5.showPanelType(TranslateMode.TRANSLATE);
                            break;
                        case 1:
                            keyboardInputController5.servicesPresenter.open();
                            break;
                        case 0:
                            KeyboardInputController2.handleRightButton(keyboardInputController5);
                            break;
                    }
                    suggestPanelPresenter2.clickListener.onPanelClicked(panelView2);
                    break;
                }
                break;
            default:
                final SuggestTextView suggestTextView = (SuggestTextView) this.target;
                final SuggestSelectionCallback selectionCallback = (SuggestSelectionCallback) this.argument;
                int i5 = SuggestTextView.stable;
                // Nothing happens without a suggestion; otherwise the view is marked clicked
                // before the callback receives the suggestion.
                if (suggestTextView.getSuggestion() != null) {
                    suggestTextView.markClicked();
                    selectionCallback.onSuggestionClicked(suggestTextView.getSuggestion());
                }
                break;
        }
    }
}
