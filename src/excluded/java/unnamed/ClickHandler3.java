/*
 * One View.OnClickListener class serves many different click roles: the action byte fixed in the
 * constructor picks the behavior, and the mutable target field holds the object that behavior
 * casts and acts on. The target must be assigned, with the runtime type the chosen action expects,
 * before the first click, or the cast throws ClassCastException. Most actions forward to a
 * callback, close a panel or dialog, or report an analytics event on the target. Action 15 builds
 * and shows a full anchored popup menu. Any action value without its own case falls to the default
 * branch, which invokes a Function0 held in a CallbackHolder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.chromium.base.Callback;
import org.chromium.components.messages.MessageWrapper;
import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.modelutil.PropertyModel;

import ru.yandex.androidkeyboard.gifsearch.views.GifSearchPreviewView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmControlPanelView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmOnboardingDialogView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmResumePauseButtonView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmSpeechRecognizerViewImpl;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmSwitchView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmUndoRedoButtonView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView;
import ru.yandex.mt.translate.lang.chooser.LangChooserTitle;
import ru.yandex.searchplugin.whocalls.calls.WhoCallsActivity;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Fixed at construction, so a given listener instance always runs the same branch of onClick.
     */
    public final byte action;
    /**
     * Not final and not set by the constructor; callers assign it afterwards, and each click reads
     * its current value.
     */
    public Object target;

    public ClickHandler3(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        // Loop index used only by the action 28 branch; it is declared here because the switch
        // cases share one scope.
        int i = 0;
        Object target = this.target;
        // The action value selects which of the merged click handlers runs.
        switch (action) {
            case 0:
                {
                    ((PendingAction) target).invoke();
                    return;
                }
            case 1:
                ((LocationPrompt) target).activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 19);
                return;
            case 2:
                {
                    // With no presenter the click does nothing: no event is reported and no panel
                    // is closed.
                    GifPreviewPresenter presenter = ((GifSearchPreviewView) target).presenter;
                    if (presenter != null) {
                        // The event is reported before the panel is closed, and it is still sent
                        // when panelHandle is null and nothing gets closed.
                        presenter.analytics.reporter.reportEvent("gif_search", MapBuilders.mapOf(new Pair<>("switch_to_keyboard", "switch_to_keyboard")));
                        PanelHandle panelHandle = presenter.panelHandle;
                        if (panelHandle != null) {
                            ((KeyboardPanel) panelHandle.panel).close();
                        }
                    }
                    return;
                }
            case 3:
                // dismissAll acts on the shared OverlayActions singleton, but it runs only when
                // this particular host currently has an overlay.
                if (((OverlayHost) target).overlay != null) {
                    OverlayActions.INSTANCE.dismissAll();
                }
                return;
            case 4:
                {
                    ItemClickBinding binding = (ItemClickBinding) target;
                    // The position is fetched from positionSource at click time rather than
                    // captured when the binding was made, and it is passed alongside the stored
                    // item.
                    binding.onItemClick.invoke(binding.item, binding.positionSource.getPosition());
                    return;
                }
            case 5:
                {
                    // The toast is shown only when the optional activity reference is present and
                    // its holder still points to a non-null activity; otherwise the click is
                    // silently ignored.
                    OptionalRef activityRef = ((WhoCallsComponent) ((WhoCallsButton) target).component).dependencies.activityRef;
                    if (activityRef.isPresent()) {
                        WhoCallsActivity activity = ((WhoCallsActivityHolder) activityRef.get()).activity;
                        if (activity != null) {
                            String message = activity.getString(2132096507);
                            Toasts.show(activity, message);
                        }
                    }
                    return;
                }
            case 6:
                ((ResultButton) target).callback.onResult(null);
                return;
            case 7:
                {
                    PropertyModel model = (PropertyModel) target;
                    ((Callback) model.c(ClickableItemProperties.ON_CLICK)).onResult(model.b(ClickableItemProperties.CLICK_PAYLOAD));
                    return;
                }
            case 8:
                ((DismissButton) target).dismisser.dismiss();
                return;
            case 9:
                {
                    CloseButtonHandler handler = (CloseButtonHandler) target;
                    CloseInterceptor interceptor = handler.closeInterceptor;
                    // The interceptor gets the first chance; if onClose returns true the close
                    // action is skipped. With no interceptor, the close action always runs.
                    if (interceptor == null || !interceptor.onClose()) {
                        handler.closeAction.invoke();
                    }
                    return;
                }
            case 10:
                ((ClosableScreen) target).close(CloseReason.CLOSE_BUTTON);
                return;
            case 11:
                ((EventSink) ((ScreenBinding) target).component.eventSinkProvider.get()).send(CloseEvent.INSTANCE);
                return;
            case 12:
                // Forwards to a static method of the activity, together with the clicked view.
                IntegrationInspectorActivity.i((IntegrationInspectorActivity) target, view);
                return;
            case 13:
                {
                    // With no listener nothing happens. When one exists, it is cast to
                    // LangChooserController, so only that listener type is supported.
                    LangChooserListener listener = ((LangChooserTitle) target).listener;
                    if (listener != null) {
                        LangChooserController controller = (LangChooserController) listener;
                        InputBinding inputBinding = controller.inputBinding;
                        if (inputBinding != null) {
                            View inputView = inputBinding.view;
                            TypedValue typedValue = KeyboardUtils.TYPED_VALUE;
                            if (inputView != null) {
                                // The soft keyboard is hidden only when an input binding with a
                                // view exists and the input_method service is available; in every
                                // other case this step is skipped.
                                InputMethodManager inputMethodManager = (InputMethodManager) inputView.getContext()
                                        .getSystemService("input_method");
                                if (inputMethodManager != null) {
                                    inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                                }
                            }
                        }
                        // Close runs whenever a listener exists, even if the keyboard could not be
                        // hidden, so the keyboard step never blocks closing.
                        controller.close();
                    }
                    return;
                }
            case 14:
                {
                    LangViewHolder holder = (LangViewHolder) target;
                    // The tag stored on the action view decides the action. A PrimaryActionTag,
                    // SecondaryActionTag or TertiaryActionTag calls the matching method, while a
                    // NoActionTag, any other tag or a non-LangActionTag tag does nothing.
                    Object tag = holder.actionView.getTag();
                    LangListAdapter adapter = holder.adapter;
                    if (adapter != null && tag instanceof LangActionTag) {
                        LangActionTag actionTag = (LangActionTag) tag;
                        ListItem item = adapter.getItemAt(holder.getItemPosition());
                        // Items that are not DataListItem give a null entry, and the null check
                        // below then skips the action.
                        LangEntry entry = (LangEntry) (!(item instanceof DataListItem) ? null : ((DataListItem) item).data);
                        LangChooserController controller = adapter.controller;
                        if (controller != null && entry != null) {
                            Store store = controller.getStore();
                            String code = entry.code;
                            // Each action receives only the entry's language code; the actions
                            // object is read from the store's current state on every click.
                            LangActions actions = ((LangChooserState) store.state).actions;
                            if (actionTag instanceof PrimaryActionTag) {
                                actions.onPrimaryAction(code);
                            } else if (!(actionTag instanceof NoActionTag)) {
                                if (actionTag instanceof SecondaryActionTag) {
                                    actions.onSecondaryAction(code);
                                } else if (actionTag instanceof TertiaryActionTag) {
                                    actions.onTertiaryAction(code);
                                }
                            }
                        }
                    }
                    return;
                }
            case 15:
                {
                    MenuButtonController controller = (MenuButtonController) target;
                    View anchorView = controller.button;
                    // Clicks on a button that is not attached to a window are ignored. dismissMenu
                    // is called before any new sheet is built.
                    if (anchorView.isAttachedToWindow()) {
                        controller.dismissMenu();
                        MenuDelegate delegate = controller.delegate;
                        if (delegate != null) {
                            MessageMenuDelegate messageDelegate = (MessageMenuDelegate) delegate;
                            MessageWrapper message = messageDelegate.message;
                            Context context = messageDelegate.context;
                            // The primary rows come from the message wrapper's item list, while
                            // the secondary list starts as a fresh ItemModelList kept on the
                            // sheet.
                            ItemModelList primaryItems = (ItemModelList) message.c.a;
                            int color = ContextCompat.getColor(context, 2131101526);
                            MenuSheet sheet = new MenuSheet();
                            ArrayList popupCallbacks = new ArrayList<>();
                            sheet.popupCallbacks = popupCallbacks;
                            ArrayList itemCallbacks = new ArrayList<>();
                            sheet.itemCallbacks = itemCallbacks;
                            View contentView = LayoutInflater.from(context).inflate(2131625086, null);
                            sheet.contentView = contentView;
                            View divider = contentView.findViewById(2131431343);
                            // Binder byte 0 renders primary rows and byte 1 renders secondary
                            // rows; both binders share the same sheet and message.
                            ItemViewBinder primaryBinder = new ItemViewBinder((byte) 0);
                            primaryBinder.sheet = sheet;
                            primaryBinder.message = message;
                            Logger6.mark();
                            ModelListAdapter primaryAdapter = Adapters.create(primaryItems, primaryBinder);
                            ListView primaryList = (ListView) contentView.findViewById(2131431357);
                            primaryList.setAdapter(primaryAdapter);
                            primaryList.setDivider(null);
                            ItemModelList secondaryItems = new ItemModelList(0);
                            sheet.secondaryItems = secondaryItems;
                            ItemViewBinder secondaryBinder = new ItemViewBinder((byte) 1);
                            secondaryBinder.sheet = sheet;
                            secondaryBinder.message = message;
                            Logger6.mark();
                            ModelListAdapter secondaryAdapter = Adapters.create(secondaryItems, secondaryBinder);
                            ListView secondaryList = (ListView) contentView.findViewById(2131431342);
                            secondaryList.setAdapter(secondaryAdapter);
                            secondaryList.setItemsCanFocus(true);
                            primaryList.setItemsCanFocus(true);
                            contentView.setBackgroundResource(2131233694);
                            divider.setBackgroundColor(color);
                            SupplierLambdas dividerCondition = new SupplierLambdas((byte) 3);
                            dividerCondition.source = sheet;
                            Logger6.mark();
                            VisibilityBinding dividerVisibility = new VisibilityBinding();
                            // The divider starts as INVISIBLE (4). If the condition is false when
                            // the sheet is built, it becomes GONE (8), both in the binding and on
                            // the view.
                            dividerVisibility.visibility = 4;
                            dividerVisibility.view = divider;
                            dividerVisibility.condition = dividerCondition;
                            if (!(Boolean) dividerCondition.get()) {
                                dividerVisibility.visibility = 8;
                                divider.setVisibility(8);
                            }
                            Logger6.mark();
                            sheet.dividerVisibility = dividerVisibility;
                            // The scroll listener is attached to the primary list only, and it is
                            // given the sheet so it can reach the divider state.
                            DividerScrollListener scrollListener = new DividerScrollListener();
                            scrollListener.sheet = sheet;
                            Logger6.mark();
                            primaryList.setOnScrollChangeListener(scrollListener);
                            Logger6.mark();
                            MenuLambdas itemClickCallback = new MenuLambdas((byte) 23);
                            itemClickCallback.owner = controller;
                            Logger6.mark();
                            // The click callback is owned by the controller and registered on the
                            // sheet's item callbacks list, which the sheet shares with the code
                            // that created it.
                            itemCallbacks.add(itemClickCallback);
                            // A View can have only one parent, so the content is detached from any
                            // current parent before the popup takes it.
                            ViewParent parent = contentView.getParent();
                            if (parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(contentView);
                            }
                            Context anchorContext = anchorView.getContext();
                            ListMenuButton button = controller.button;
                            ColorDrawable background = new ColorDrawable(0);
                            SupplierLambdas contentSupplier = new SupplierLambdas((byte) 12);
                            contentSupplier.source = contentView;
                            Logger6.mark();
                            PopupAnchor anchor = new PopupAnchor(anchorView);
                            AnchorTracker tracker = anchor.tracker;
                            // The tracker is switched on only if it is not already enabled, so
                            // onEnabledChanged fires only on a real change.
                            if (true != tracker.enabled) {
                                tracker.enabled = true;
                                tracker.onEnabledChanged(true);
                            }
                            boolean verticalOverlapAnchor = controller.verticalOverlapAnchor;
                            boolean horizontalOverlapAnchor = controller.horizontalOverlapAnchor;
                            int maxWidth = controller.maxWidth;
                            DismissLambdas dismissListener = new DismissLambdas((byte) 6);
                            dismissListener.owner = controller;
                            Logger6.mark();
                            // The controller becomes the popup's layout listener only when its
                            // listener flag is enabled or forced; otherwise the listener is null.
                            MenuButtonController popupListener = !controller.popupListenerEnabled && !controller.popupListenerForced ? null : controller;
                            AnchoredPopup popup = new AnchoredPopup(anchorContext, button, background, contentSupplier, anchor);
                            popup.dismissObservers.addObserver(dismissListener);
                            popup.layoutListener = popupListener;
                            popup.margin = 0;
                            // A positive maxWidth sets desiredWidth to the larger of maxWidth and
                            // the measured width. For example, maxWidth 200 with a measured width
                            // of 260 gives 260. A maxWidth of 0 or less leaves the default.
                            if (maxWidth > 0) {
                                popup.desiredWidth = Math.max(maxWidth, popup.measureWidth());
                            }
                            popup.smartPositioning = false;
                            popup.animate = false;
                            AnchoredPopupWindow window = popup.window;
                            // Outside-touchable is set to false here and set to true again after
                            // the focus, elevation and API 29 steps, so the window ends up
                            // outside-touchable.
                            window.setOutsideTouchable(false);
                            popup.dismissOnOutsideTouch = true;
                            popup.verticalOverlapAnchor = verticalOverlapAnchor;
                            popup.horizontalOverlapAnchor = horizontalOverlapAnchor;
                            popup.preferBelow = false;
                            popup.focusable = true;
                            window.setFocusable(true);
                            window.setElevation(0.0F);
                            // PopupApi29.apply runs only on API level 29 and above.
                            if (Build.VERSION.SDK_INT >= 29) {
                                PopupApi29.apply(window);
                            }
                            window.setOutsideTouchable(true);
                            // The session is stored in the controller's popupRef before show,
                            // because show reads popup entry 0 back out of that same ref.
                            MutableRef popupRef = controller.popupRef();
                            PopupSession session = new PopupSession();
                            session.owner = controller;
                            ArrayList popups = session.popups = new ArrayList<>();
                            PopupEntry entry = new PopupEntry();
                            entry.popup = popup;
                            Logger6.mark();
                            popups.add(entry);
                            SessionCallback sessionCallback = new SessionCallback();
                            sessionCallback.session = session;
                            Logger6.mark();
                            popupCallbacks.add(sessionCallback);
                            Logger6.mark();
                            popupRef.value = session;
                            ((PopupEntry) ((PopupSession) controller.popupRef().value).popups.get(0)).popup.show();
                            // The button is marked pressed after the popup is shown, and only when
                            // a pressed holder exists.
                            RefHolder pressedHolder = controller.pressedHolder;
                            if (pressedHolder != null) {
                                ((ListMenuButton) pressedHolder.value).setIsPressed(true);
                            }
                            ObserverList observers = controller.observers;
                            ItemIterator iterator = StringFormat.iterate(observers, observers);
                            if (iterator.hasNext()) {
                                iterator.next();
                                Assertions.unreachable();
                            }
                        } else {
                            // Without a delegate, no sheet or popup is built and an assertion
                            // failure is reported instead.
                            Assertions.fail("Delegate was not set.");
                        }
                    }
                    return;
                }
            case 16:
                {
                    LlmControlPanelCallback callback = (LlmControlPanelCallback) target;
                    int stable = LlmControlPanelView.STABLE;
                    if (callback != null) {
                        int recognizerStable = LlmSpeechRecognizerViewImpl.STABLE;
                        throw null;
                    }
                    return;
                }
            case 17:
                {
                    LlmOnboardingCallback callback = (LlmOnboardingCallback) target;
                    int stable = LlmOnboardingDialogView.STABLE;
                    if (callback != null) {
                        LlmSpeechRecognizerViewImpl.onOnboardingClick();
                        throw null;
                    }
                    return;
                }
            case 18:
                // Forwards to the button view's static handler, passing the button itself.
                LlmResumePauseButtonView.handleClick((LlmResumePauseButtonView) target);
                return;
            case 19:
                {
                    LlmSwitchCallback callback = (LlmSwitchCallback) target;
                    int stable = LlmSwitchView.STABLE;
                    if (callback != null) {
                        // The callback is a RefHolder, and its wrapped LlmControlPanelCallback is
                        // what reaches the switch handler; a null callback is ignored.
                        LlmControlPanelView.handleSwitchClick((LlmControlPanelCallback) ((RefHolder) callback).value);
                    }
                    return;
                }
            case 20:
                {
                    LlmUndoRedoButtonView button = (LlmUndoRedoButtonView) target;
                    // The click is ignored when the button's action is NONE or when it has no
                    // callback.
                    if (button.action != UndoRedoAction.NONE && button.callback != null) {
                        LlmSpeechRecognizerViewImpl.onUndoRedoClick();
                        throw null;
                    }
                    return;
                }
            case 21:
                ((LlmDialog) target).dismiss();
                return;
            case 22:
                {
                    AvatarMenuClick click = (AvatarMenuClick) target;
                    ((MenuPanel) click.panel).close(5);
                    ((MenuReporter) click.reporter).report(MenuElement.MENU_AVATAR);
                    return;
                }
            case 23:
                {
                    ProfileMenuClick click = (ProfileMenuClick) target;
                    // The panel closes whether or not a profile is present.
                    click.panel.close(5);
                    OptionalValue profile = click.profile;
                    if (profile.isPresent()) {
                        ProfileNavigator navigator = (ProfileNavigator) Optionals.get(profile);
                        // Navigation runs as a coroutine in the click's scope, so onClick returns
                        // without waiting for it.
                        Coroutines.launch(click.scope, null, null, new SuspendLambdas(navigator, null, (byte) 29), 3);
                    }
                    return;
                }
            case 24:
                {
                    ((ActionButton) target).onClick.invoke();
                    return;
                }
            case 25:
                ((SettingsPanel) target).events.emit(OpenEvent.INSTANCE);
                return;
            case 26:
                {
                    PopupMenuController controller = (PopupMenuController) target;
                    Object lock = PopupMenuController.LOCK;
                    // prepare runs before the dialog is shown.
                    controller.prepare();
                    controller.dialog.show();
                    return;
                }
            case 27:
                {
                    MediaSearchView searchView = (MediaSearchView) target;
                    int stable = MediaSearchView.STABLE;
                    // The clear-query event is sent only while the search view is active and has a
                    // listener.
                    if (searchView.active) {
                        MediaSearchListener listener = searchView.listener;
                        if (listener != null) {
                            listener.onEvent(ClearQueryEvent.INSTANCE);
                        }
                    }
                    return;
                }
            case 28:
                {
                    SmartMenuButton button = (SmartMenuButton) target;
                    SearchAnalytics analytics = button.analytics;
                    ArrayList items = button.state.items;
                    // Collects the non-null ids of all items in list order. For example, items
                    // with ids "a", null and "b" give ["a", "b"].
                    ArrayList ids = new ArrayList<>();
                    int size = items.size();
                    while (i < size) {
                        Object item = items.get(i);
                        i++;
                        String id = ((SmartMenuItem) item).getId();
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                    EventReporter reporter = ((AnalyticsComponent) analytics.component).reporter;
                    ParamsLambdas params = new ParamsLambdas((byte) 9);
                    params.ids = ids;
                    Logger6.mark();
                    // The ids list is handed to the report through the params object; the menu is
                    // hidden only after the report call returns.
                    reporter.report("IMAGE_SEARCH_SMART_MENU_CLICK", params);
                    button.menu.hide();
                    return;
                }
            default:
                {
                    ((Function0) ((CallbackHolder) target).callback).invoke();
                    return;
                }
        }
    }
}
