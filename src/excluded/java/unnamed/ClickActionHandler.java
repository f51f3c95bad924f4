/*
 * Routes a view click to one of many unrelated actions, picked by the byte code fixed at
 * construction. Each code expects `target` to hold one specific type, which onClick casts without
 * checking, so the code and the object stored in `target` must be paired before the listener is
 * attached. Codes 0 through 28 have their own branches, and every other value falls to the default
 * branch, which treats the target as a ToggleActionHandler. Only the InfoBarController constructor
 * sets the target itself; with the byte-only constructor the caller must assign it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.yandex.android.common.logger.Log;
import com.yandex.div.core.view2.Div2View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.chromium.components.infobars.InfoBar;
import org.chromium.content_public.browser.WebContents;

import ru.yandex.androidkeyboard.base.view.NavigationTabView;
import ru.yandex.androidkeyboard.gifsearch.views.GifSearchView;
import ru.yandex.mt.translate.dialog.mode.views.PermissionErrorView;
import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;
import ru.yandex.mt.ui.MtUiErrorView;
import ru.yandex.mt.ui.dict.MtUiDictRelatedWordsView;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. It is read as unsigned through & 0xFF, so a negative byte
     * becomes 128–255 and reaches the default branch.
     */
    public final byte actionType;
    /**
     * Object the chosen branch acts on; it is cast to that branch's expected type at click time,
     * so a mismatched object throws ClassCastException there rather than at construction.
     */
    public Object target;

    public ClickActionHandler(byte kind) {
        this.actionType = kind;
    }

    /**
     * Pairs code 14 with its controller, so the infobar branch gets its target in one step.
     */
    public ClickActionHandler(InfoBarController controller) {
        this.actionType = (byte) 14;
        this.target = controller;
    }

    @Override
    public final void onClick(View v) {
        // Example: byte -1 masks to 255, which matches no case and lands in default.
        switch (this.actionType & 0xFF) {
            case 0: ((ActionHolder) this.target).onAction.invoke(); break;
            case 1: ((FragmentHost) this.target).getParentFragmentManager().X(); break;
            case 2: {
                DialogHolder dialogHolder = (DialogHolder) this.target;
                dialogHolder.dismissRunnable.run();
                break;
            }
            case 3: {
                ButtonHolder buttonHolder = (ButtonHolder) this.target;
                // The clicked event is fetched by the holder's index before the state is replaced;
                // it may be null, in which case a null query is logged and a null event submitted.
                ImageSearchEvent event = (buttonHolder.items == null ? null : buttonHolder.items).get(buttonHolder.index);
                // The state is replaced on every click, even when no presenter is attached below.
                buttonHolder.state = new TypedFunctionWrapper((byte) 18, ButtonType.ActionButton);
                PresenterRef presenterRef = buttonHolder.presenterRef;
                // With no presenter, nothing is logged or submitted.
                if (presenterRef != null) {
                    SettingsSource settings = ((ViewHolderRef) presenterRef.host).settings;
                    String query = event != null ? event.query : null;
                    EventLogger eventLogger = settings.eventLogger;
                    // getClass() forces a NullPointerException here when the logger is missing,
                    // before the log action is built.
                    eventLogger.getClass();
                    DatabaseActionFunction logAction = new DatabaseActionFunction((byte) 3);
                    logAction.argument = query;
                    Logger6.ensureInitialized();
                    // The event is logged before submit, so it is recorded even if submit throws.
                    eventLogger.log("IMAGE_SEARCH_SMART_SHARE_BLIND_SUBMIT_BUTTON", logAction);
                    presenterRef.submit(event);
                }
                break;
            }
            case 4: {
                CallbackTask task = (CallbackTask) this.target;
                // The click is reported before the pending queue changes.
                AppContext2.getInstance().reportEvent("snackbar_morda_load_error", "CLICK", "MORDA");
                BrowserComponentHub hub = ((PresenterHolder) task.presenter).hub;
                // Drops a pending entry, then peeks at the new head; if one remains it is shown
                // with its own id and snackbar through the adapter's presenter.
                hub.removeFirstPending(4);
                PendingItem pending = hub.peekFirstPending();
                if (pending != null) {
                    BrowserHostAdapter adapter = (BrowserHostAdapter) hub.host;
                    int id = pending.id;
                    SnackbarWrapper snackbar = pending.snackbar;
                    ((PresenterHolder) adapter.target).show(id, snackbar);
                }
                ((Sender) task.sender).send(new ErrorEvent("user", "from load error snackbar", null, null));
                // The user error event is sent whether or not another snackbar was shown.
                break;
            }
            case 5: {
                Presenter presenter = ((PresenterWrapper) this.target).presenter;
                // With no presenter the click does nothing, including the callback.
                if (presenter != null) {
                    DelegatingCall call = (DelegatingCall) ((PanelBridge) presenter).target;
                    ModeState modeState = (ModeStateValue) call.delegate;
                    modeState.getClass();
                    String mode = modeState.value;
                    AppServices2 appServices = AppServices2.INSTANCE;
                    StatsStore statsStore = (StatsStore) AppServices2.INSTANCE.statsLazy.getValue();
                    statsStore.getClass();
                    StatsBuilder statsBuilder = new StatsBuilder();
                    statsBuilder.put("more_music", "nav");
                    // Stats go under the current mode string with one more_music=nav entry.
                    statsStore.record(mode, statsBuilder.build());
                    DivViewHelper navigationHelper = AppServices2.INSTANCE.helper;
                    // Navigation is skipped when the helper is missing or the built URI is null;
                    // the callback below still runs.
                    if (navigationHelper != null) {
                        AppSyncGateway gateway = (AppSyncGateway) navigationHelper.delegate;
                        ClientConfig clientConfig = (ClientConfig) gateway.secondary;
                        ConfigSnapshot snapshot = (ConfigSnapshot) clientConfig.get();
                        Uri intentUri = snapshot.buildUri(12, null);
                        if (intentUri != null) {
                            TaskRunner runner = (TaskRunner) ((ComponentLambdaFactory) gateway.primary).get();
                            runner.open(2, intentUri);
                        }
                    }
                    // When set, the callback gets TRUE after stats and navigation.
                    Function1 callback = (Function1) call.target;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                        break;
                    }
                }
                break;
            }
            case 6: {
                DialogWindow dialog = (DialogWindow) this.target;
                // Cancels only when the dialog is cancelable, showing and set to cancel on outside
                // touch; otherwise the click is ignored.
                if (dialog.cancelable && dialog.isShowing() && dialog.cancelOnTouchOutside) {
                    dialog.cancel();
                    break;
                }
                break;
            }
            case 7: ((DialogHost) this.target).dismiss(); break;
            case 8: {
                // Lifts the line limit of the word row at the holder's position to
                // Integer.MAX_VALUE, then rebinds only that row; a missing listener or adapter
                // ends the click.
                DictAdapter dictAdapter = ((MtUiDictRelatedWordsView) this.target).listener;
                if (dictAdapter != null) {
                    DictListAdapter listAdapter = ((SuggestionHolder) dictAdapter).adapter;
                    if (listAdapter != null) {
                        int position = ((SuggestionHolder) dictAdapter).R();
                        ListItem listItem = listAdapter.itemAt(position);
                        // Rows that are not WordItem are left unchanged.
                        if (listItem instanceof WordItem) {
                            ((WordItem) listItem).maxLines = Integer.MAX_VALUE;
                            listAdapter.notifyItemChanged(position);
                            break;
                        }
                    }
                }
                break;
            }
            case 9: {
                // Retry runs through the listener chain to the presenter's controller; with no
                // listener nothing happens.
                ErrorSource errorListener = ((MtUiErrorView) this.target).listener;
                if (errorListener != null) {
                    ((WordCardPresenter) ((MultiCallbackAdapter2) errorListener).delegate).controller.retry();
                    break;
                }
                break;
            }
            case 10: ((Action10) ((TurboAppRequest) this.target).callback).run(); break;
            case 11: {
                NavigationTabView tabView = (NavigationTabView) this.target;
                // Clicking an already selected tab does nothing, so the presenter only hears about
                // tabs that were not selected.
                if (!tabView.isSelected()) {
                    tabView.setSelected(true);
                    TabListener tabListener = tabView.tabListener;
                    if (tabListener != null) {
                        BaseNavigationView navigationView = (BaseNavigationView) tabListener;
                        ServicesInputTarget presenter = navigationView.getPresenter();
                        TabEventMap tabIdToEvent = navigationView.getTabIdToEvent();
                        int tabId = tabView.getId();
                        tabIdToEvent.getClass();
                        // The tab view's id is the key into the tab-to-event map, and the command
                        // found there goes to the presenter.
                        PresenterCommand command = (PresenterCommand) MapLookup.getValue(tabIdToEvent, tabId);
                        presenter.onTabEvent(command);
                    }
                    // Redraws even with no listener, so the new selected look shows.
                    tabView.invalidate();
                    break;
                }
                break;
            }
            case 12: ((ReadyHolder) this.target).controller.setMode(BackgroundKind.BACKGROUND); break;
            case 13: {
                PageHolder pageHolder = (PageHolder) this.target;
                WebContents contents = pageHolder.tab.getWebContents();
                // Only acts when the tab has web contents.
                if (contents != null) {
                    String pageText = contents.Q().e();
                    // The page text goes to the channel filter with a callback chain: the
                    // FilterAction holds a ContextHolder that points back to this page holder.
                    ContextHolder contextHolder = new ContextHolder((byte) 28);
                    contextHolder.target = pageHolder;
                    Logger6.ensureInitialized();
                    ChannelFilter channelFilter = ChannelFilter.getInstance();
                    FilterAction filterAction = new FilterAction((byte) 1);
                    filterAction.callback = contextHolder;
                    Logger6.ensureInitialized();
                    channelFilter.request(filterAction, pageText);
                    break;
                }
                break;
            }
            case 14: {
                InfoBarController controller = (InfoBarController) this.target;
                InfoBar bar = controller.getInfoBar();
                // Acts only when the controller has a bar, the store has an entry for the bar's
                // id, and the controller's queue is empty.
                if (bar != null) {
                    InfoBarState state = controller.state;
                    int barId = bar.h();
                    if (((InfoBarEntry) ((InfoBarStore) state.storeProvider.get()).entries.get(barId)) != null) {
                        if (controller.queue.items.isEmpty()) {
                            InfoBar infoBar = bar;
                            infoBar.q();
                            break;
                        }
                    }
                }
                break;
            }
            case 15: {
                Announcer clickListener = ((OcrImageLayout) this.target).clickListener;
                // With no click listener the tap on the image is ignored.
                if (clickListener != null) {
                    ((OcrController) clickListener).onImageClick();
                    break;
                }
                break;
            }
            case 16: {
                VoiceController controller = (VoiceController) this.target;
                if (Log.a()) {
                    Objects.toString(controller.state);
                }
                // No callbacks means the click does nothing.
                if (controller.callbacks != null) {
                    // By state ordinal: 0 starts listening, 1 and 4 cancel, 3 cancels and may
                    // listen again, 2 and 5 stop or cancel depending on recognition, 6 does
                    // nothing; any other ordinal falls through with no action.
                    switch (controller.state.ordinal()) {
                        case 0: ((VoiceEngine) controller.callbacks.engine).session.startListening("oknyx"); break;
                        case 1: ((VoiceEngine) controller.callbacks.engine).session.cancel(); break;
                        case 3: {
                            VoiceEngine engine = (VoiceEngine) controller.callbacks.engine;
                            VoiceSession session = engine.session;
                            // The session is always cancelled; a new listen tagged auto_listening
                            // follows only when that feature is enabled.
                            session.cancel();
                            if (engine.features.isEnabled(FeatureSet.AUTO_LISTENING)) {
                                session.listen("auto_listening");
                                break;
                            }
                            break;
                        }
                        case 6:
                            controller.callbacks.getClass();
                            break;
                        case 2:
                        case 5: {
                            VoiceEngine engine = (VoiceEngine) controller.callbacks.engine;
                            boolean recognizing = engine.recognizing;
                            VoiceSession session = engine.session;
                            // A recognizing engine is stopped rather than cancelled.
                            if (recognizing) {
                                session.stop();
                                break;
                            } else {
                                session.cancel();
                                break;
                            }
                        }
                        case 4:
                            ((VoiceEngine) controller.callbacks.engine).session.cancel();
                            break;
                    }
                }
                break;
            }
            case 17: {
                ActionHandlerHolder holder = (ActionHandlerHolder) this.target;
                ActionLog actionLog = (ActionLog) holder.logger;
                // The current state is logged before any listener is told.
                actionLog.log("OknyxController", (new StringBuilder("onClick(state = ")).append((OknyxState) holder.state).append(")").toString());
                List listeners = (ArrayList) holder.listeners;
                if (!(listeners.isEmpty())) {
                    int index = 0;
                    // The size is read once, so a listener added by a callback during the loop is
                    // not called in this pass; each listener gets the same state.
                    int size = listeners.size();
                    while (index < size) {
                        OknyxListener listener = (OknyxListener) listeners.get(index);
                        listener.onClick((OknyxState) holder.state);
                        index++;
                    }
                    break;
                }
                break;
            }
            case 18: ((TabSessionCleaner) ((TabSessionHolder) this.target).cleaner.get()).clean(); break;
            case 19: {
                ShortcutHolder shortcutHolder = (ShortcutHolder) this.target;
                Listener3 listener = shortcutHolder.listener;
                if (listener != null) {
                    // The listener is told before the popup closes, and the popup closes even when
                    // no listener is set.
                    listener.onItemClick(shortcutHolder);
                }
                shortcutHolder.popup.dismiss();
                break;
            }
            case 20: {
                MenuHolder menuHolder = (MenuHolder) this.target;
                // A new popup is built on each click, anchored at the clicked view, and stored in
                // the holder only after it is shown.
                b720 popup = new b720(v.getContext(), v, 83);
                BooleanFlag config = menuHolder.menuConfig;
                // With no config an empty popup is still shown.
                if (config != null) {
                    Menu menu = popup.getMenu();
                    for (MenuEntry entry : (List<MenuEntry>) config.entries) {
                        // The menu size before adding is the new item's zero-based index: the
                        // first entry gets 0, the second 1.
                        int position = ((pvu) menu).f.size();
                        String title = entry.title;
                        txu item = ((pvu) menu).a(0, 0, 0, title);
                        MenuItemTag tag = new MenuItemTag();
                        tag.group = config;
                        tag.entry = entry;
                        tag.position = position;
                        Logger6.ensureInitialized();
                        // The tag carries the config, the entry and that index along with the
                        // item.
                        item.p = tag;
                    }
                }
                popup.show();
                menuHolder.popupMenu = popup;
                break;
            }
            case 21: {
                MultiRoleHolder roleHolder = (MultiRoleHolder) this.target;
                b720 popup = new b720(v.getContext(), v, 83);
                MultiTypeHolder2 menuData = (MultiTypeHolder2) roleHolder.menuData;
                if (menuData != null) {
                    JsonContext resolver = (JsonContext) menuData.resolver;
                    Menu menu = popup.getMenu();
                    for (ItemSpec itemSpec : (List<ItemSpec>) menuData.items) {
                        List<ActionData> declaredActions = itemSpec.actions;
                        // Actions are chosen in order: a non-empty actions list, else the single
                        // action as a one-element list, else dhj.a.
                        List<ActionData> visibleActions = (declaredActions == null || declaredActions.isEmpty()) ? null : declaredActions;
                        if (visibleActions == null) {
                            ActionData singleAction = itemSpec.action;
                            if (singleAction != null) {
                                visibleActions = Collections.singletonList(singleAction);
                            } else {
                                visibleActions = null;
                            }
                            if (visibleActions == null) {
                                visibleActions = dhj.a;
                            }
                        }
                        List<ActionData> list = visibleActions;
                        // An item with no actions is reported to the Div2View's error collector
                        // instead of being added.
                        if (!list.isEmpty()) {
                            for (ActionData actionData : list) {
                                // Only the first enabled action adds a menu item; the break ends
                                // the inner loop, so each spec adds at most one item, and none if
                                // no action is enabled.
                                if ((Boolean) actionData.enabled.evaluate(resolver)) {
                                    final int position = ((pvu) menu).f.size();
                                    CharSequence title = (CharSequence) itemSpec.text.evaluate(resolver);
                                    txu item = ((pvu) menu).a(0, 0, 0, title);
                                    ActionTarget actionTarget = (ActionTarget) menuData.actionTarget;
                                    MenuItemAction itemAction = new MenuItemAction();
                                    itemAction.source = menuData;
                                    itemAction.target = actionTarget;
                                    // The whole action list, not only the enabled action, is
                                    // stored with the item.
                                    itemAction.actions = list;
                                    itemAction.position = position;
                                    itemAction.item = itemSpec;
                                    Logger6.ensureInitialized();
                                    item.p = itemAction;
                                    break;
                                }
                            }
                        } else {
                            ((Div2View) menuData.divView).getErrorCollector$div().d(new IllegalArgumentException("Unable to bind menu item without actions"));
                        }
                    }
                }
                popup.show();
                roleHolder.popupMenu = popup;
                break;
            }
            case 22: {
                EditHolder editHolder = (EditHolder) this.target;
                TextView editText = editHolder.editText;
                if (editText != null) {
                    // The selection end is saved before the transformation is swapped and restored
                    // after, but only when non-negative, since getSelectionEnd gives -1 with no
                    // selection.
                    int selectionEnd = editHolder.editText.getSelectionEnd();
                    // Masked text becomes plain; anything else, including no transformation,
                    // becomes masked.
                    boolean passwordHidden = (editHolder.editText != null) && (editHolder.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (passwordHidden) {
                        editHolder.editText.setTransformationMethod(null);
                    } else {
                        editHolder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editHolder.editText.setSelection(selectionEnd);
                    }
                    // The toggle icon is refreshed after the transformation change.
                    editHolder.updateToggleIcon();
                    break;
                }
                break;
            }
            case 23: {
                PermissionErrorView errorView = (PermissionErrorView) this.target;
                PermissionHolder permissionListener = errorView.permissionListener;
                if (permissionListener != null) {
                    PresenterOwner screen = (PresenterOwner) permissionListener;
                    PresenterOwner owner = screen.getHost().owner;
                    RecorderHolder requester = owner.getPermissionRequester();
                    int requestCode = owner.getRequestCode();
                    ((RecorderPermission) requester).requestPermissions(requestCode, new String[]{"android.permission.RECORD_AUDIO"});
                    break;
                }
                break;
            }
            case 24: ((DispatchAdapter) this.target).onDismiss(); break;
            case 25: ((Reporter) ((ActionHandlerHolder) this.target).reporter).report(); break;
            case 26: {
                GifHolder gifHolder = (GifHolder) this.target;
                // Acts only when state is 1, a preview exists, a file is set and the search view
                // has a listener.
                if (gifHolder.state == 1 && gifHolder.preview != null) {
                    File file = gifHolder.file;
                    if (file != null) {
                        String path = file.getPath();
                        GifSearchView searchView = gifHolder.searchView;
                        GifListener listener = searchView.listener;
                        if (listener != null) {
                            GifListenerImpl gifListener = (GifListenerImpl) listener;
                            GifState gifState = gifListener.state;
                            // Exactly one of search or preview must be active: search reports a
                            // pick with kind 1 or 0 from searchMode, preview reports pick_preview
                            // with its category, and both send the file path with searchMode; if
                            // both or neither are active nothing is sent.
                            if (gifListener.isSearchActive() && !gifListener.isPreviewActive()) {
                                gifState.reporter.report("gif_search", yj2.e(new Pair[]{new Pair("pick", yj2.e(new Pair[]{new Pair("kind", gifState.searchMode ? 1 : 0)}))}));
                                gifState.sender.send(path, gifState.searchMode ? true : false);
                                break;
                            } else if (gifListener.isPreviewActive() && !gifListener.isSearchActive()) {
                                gifState.reporter.report("gif_search", yj2.e(new Pair[]{new Pair("pick_preview", yj2.e(new Pair[]{new Pair("category", gifListener.getPreview().getCategory())}))}));
                                gifState.sender.send(path, gifState.searchMode ? true : false);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 27: {
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                boolean wasToggled = toggleHolder.toggled;
                // toggled is always the opposite of wasToggled, so the check below always passes
                // and every click flips the state.
                boolean toggled = !wasToggled;
                String offDescription = toggleHolder.offDescription;
                Drawable offDrawable = toggleHolder.offDrawable;
                String onDescription = toggleHolder.onDescription;
                Drawable onDrawable = toggleHolder.onDrawable;
                if (wasToggled != toggled) {
                    toggleHolder.toggled = toggled;
                    // Each non-null image view shows the new state: the on drawable and
                    // description when flipping to on, the off ones when flipping off.
                    ImageView primaryToggle = toggleHolder.primaryToggle;
                    if (primaryToggle != null) {
                        if (!wasToggled) {
                            primaryToggle.setImageDrawable(onDrawable);
                            primaryToggle.setContentDescription(onDescription);
                        } else {
                            primaryToggle.setImageDrawable(offDrawable);
                            primaryToggle.setContentDescription(offDescription);
                        }
                    }
                    ImageView secondaryToggle = toggleHolder.secondaryToggle;
                    if (secondaryToggle != null) {
                        if (!wasToggled) {
                            secondaryToggle.setImageDrawable(onDrawable);
                            secondaryToggle.setContentDescription(onDescription);
                        } else {
                            secondaryToggle.setImageDrawable(offDrawable);
                            secondaryToggle.setContentDescription(offDescription);
                        }
                    }
                    // The listener hears the flip only after both views are updated.
                    ToggleListener toggleListener = toggleHolder.toggleListener;
                    if (toggleListener != null) {
                        toggleListener.onToggle();
                        break;
                    }
                }
                break;
            }
            case 28: {
                ToggleHolder owner = ((ToggleHolderRef) this.target).owner;
                ToggleHolder toggleHolder = owner;
                Player player = toggleHolder.player;
                // Acts only when a player is attached and reports command 29 available.
                if (player != null && player.isCommandAvailable(29)) {
                    PlayerInfo parameters = toggleHolder.player.getTrackParameters();
                    // The rebuilt parameters clear and disable track type 1.
                    toggleHolder.player.setTrackParameters(parameters.buildUpon().clearType(1).disableType(1).build());
                    StringHolder settingsTexts = toggleHolder.settingsTexts;
                    String label = toggleHolder.getResources().getString(R.string.pip_turn_off);
                    ((String[]) settingsTexts.values)[1] = label;
                    toggleHolder.settingsWindow.dismiss();
                    break;
                }
                break;
            }
            default: {
                ToggleActionHandler handler = (ToggleActionHandler) this.target;
                ToggleHolder toggleHolder = handler.owner;
                // Position 0 opens the primary settings at the anchor, 1 the secondary, and any
                // other value just closes the settings window.
                int position = handler.R();
                View anchor = toggleHolder.anchorView;
                if (position == 0) {
                    ActionSource primarySettings = toggleHolder.primarySettings;
                    // getClass() throws at once if the anchor view is null.
                    anchor.getClass();
                    toggleHolder.showSettings(primarySettings, anchor);
                } else if (position == 1) {
                    ToggleHolderRef secondarySettings = toggleHolder.secondarySettings;
                    anchor.getClass();
                    toggleHolder.showSettings(secondarySettings, anchor);
                } else {
                    toggleHolder.settingsWindow.dismiss();
                }
                break;
            }
        }
    }
}
