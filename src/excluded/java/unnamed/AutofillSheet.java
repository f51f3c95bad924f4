/*
 * Shows an autofill accessory sheet in the space the soft keyboard would take, and keeps it in
 * step with the keyboard. requestSuggestions is the entry point. It sizes the container to the
 * keyboard's current margin, dismisses the keyboard, makes the sheet visible, passes the fill type
 * to the FillRouter, and sets or clears the window's secure flag. setSheetVisible is the one place
 * visibility changes: it drives the screen store and notifies observers, and updateHeight notifies
 * them on size changes. The keyboard and configuration callbacks, subscribed to in the
 * constructor, later hide or resize the sheet.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import com.yandex.browser.autofill.AutofillKeyboardAccessoryViewBridge;

import org.chromium.content_public.browser.WebContents;

public final class AutofillSheet implements Observable2, ObserverHost, ConfigListener {

    public final Activity activity;
    public final SheetContainer toolbarContainer;
    public final BarHostDelegate delegateHost;

    public final AuthStateStore dataManager;
    public final ReferenceHolder colorRef;
    public final ReferenceHolder screenStoreRef;
    public final ReferenceHolder stateRef;
    public final ReferenceHolder sizeRef;
    public final ReferenceHolder themeRef;
    public final SheetScope sheetScope;
    public final ItemList6 observers;

    public boolean hasFocus;
    public boolean sheetVisible;
    public boolean ignoreNextLayout;

    /**
     * Set from outside. While it is null, requestSuggestions reports FALSE and shows nothing.
     */
    public FillRouter autofillCallback;
    public WebContents webContents;

    /**
     * The field is typed BarHostDelegate, but it holds the SoftKeyboardController passed here, and
     * the casts in later methods rely on that. Registering with appScope and the keyboard's
     * otherListeners is what delivers the keyboard and configuration callbacks to this object.
     */
    public AutofillSheet(
            Activity activity,
            SheetContainer toolbarContainer,
            SoftKeyboardController delegateHost,
            AuthStateStore dataManager,
            ReferenceHolder colorRef,
            ReferenceHolder screenStoreRef,
            ReferenceHolder stateRef,
            ReferenceHolder sizeRef,
            ReferenceHolder themeRef,
            SheetScope sheetScope,
            AppScope appScope
    ) {
        this.activity = activity;
        this.toolbarContainer = toolbarContainer;
        this.delegateHost = delegateHost;
        this.dataManager = dataManager;
        this.colorRef = colorRef;
        this.screenStoreRef = screenStoreRef;
        this.stateRef = stateRef;
        this.sizeRef = sizeRef;
        this.themeRef = themeRef;
        this.sheetScope = sheetScope;
        observers = new ItemList6();
        appScope.register(this);
        delegateHost.otherListeners.add(this);
    }

    public final boolean isSheetShown() {
        SheetContainer container = toolbarContainer;
        // Shown means the container is attached and its view is VISIBLE (0). A detached or GONE
        // container counts as hidden.
        return container.isAttached() && container.getView().getVisibility() == 0;
    }

    public final void updateHeight(int height) {
        SheetContainer container = toolbarContainer;
        // Observers get onFinished only when the height really changes. For example, setting 300
        // when it is already 300 does nothing.
        if (container.getView().getLayoutParams().height != height) {
            container.getView().getLayoutParams().height = height;
            ItemList6 list = observers;
            ItemIterator iterator = StringFormat.iterate(list, list);
            while (iterator.hasNext()) {
                ((Callback2) iterator.next()).onFinished();
            }
        }
    }

    public final void setSheetVisible(boolean visible) {
        SheetContainer container = toolbarContainer;
        // Acts only on a real change of state, so calling it twice with the same value neither
        // touches the screen store nor notifies observers again.
        if ((container.getView().getVisibility() == 0) != visible) {
            container.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
            Provider6 screenStore = screenStoreRef;
            // Showing registers the autofill accessory screen with the current theme colour.
            // Hiding logs "my_data_hide", drops the secure window flag that requestSuggestions may
            // have set, and hides that screen.
            if (visible) {
                ((DivScreenStore) screenStore.get()).showScreen(0, DivScreenId.AUTOFILL_ACCESSORY_SHEET, new ScreenStatus(((ThemeColors) colorRef.get()).getColor(), false, null, false, 30));
            } else {
                dataManager.getClass();
                AuthStateStore.logEvent("my_data_hide", null, null);
                activity.getWindow().clearFlags(8192);
                ((DivScreenStore) screenStore.get()).hideScreen(DivScreenId.AUTOFILL_ACCESSORY_SHEET, false);
            }
            // Observers get execute() after every visibility change, in either direction.
            ItemList6 list2 = observers;
            ItemIterator iterator = StringFormat.iterate(list2, list2);
            while (iterator.hasNext()) {
                ((Callback2) iterator.next()).execute();
            }
        }
    }

    /**
     * Resets the router when there is one. The sheet is hidden only if the keyboard reports shown
     * and forceShow is off; otherwise visibility stays as it is.
     */
    public final void hideSheet() {
        WebContents webContents = this.webContents;
        BarHostDelegate host = delegateHost;
        LayoutUtils.notifyWebContents(host, webContents);
        FillRouter router = autofillCallback;
        if (router != null) {
            router.reset();
        }
        SoftKeyboardController keyboard = (SoftKeyboardController) host;
        if (keyboard.isKeyboardShown() && !keyboard.forceShow) {
            setSheetVisible(false);
        }
    }

    public final void requestSuggestions(FillType type, CaptureLambda callback) {
        WebContents webContents = this.webContents;
        // Password suggestions are refused when there is no WebContents or when the bridge check
        // returns true. The callback receives FALSE and nothing on screen changes.
        if (type == FillType.PASSWORDS && (webContents == null || AutofillKeyboardAccessoryViewBridge.b(webContents))) {
            callback.invoke(Boolean.FALSE);
            return;
        }

        FillRouter router = autofillCallback;
        if (router != null) {
            toolbarContainer.getView().setBackgroundColor(((ThemeColors) colorRef.get()).getColor());
            SoftKeyboardController keyboard = (SoftKeyboardController) delegateHost;
            // The sheet takes the keyboard's current margin as its height, so it occupies the
            // keyboard's place.
            updateHeight(keyboard.getCurrentMargin());
            // Only when the sheet is not yet shown: the keyboard is dismissed first, then the
            // sheet is made visible.
            if (!isSheetShown()) {
                keyboard.dismissKeyboard(false);
                setSheetVisible(true);
            }
            router.applyFillType(type);
            // The secure flag follows the current fill type. A later non-secure type clears it
            // again, so switching types never leaves it stale.
            boolean secure = FillTypeUtils.isSecure(type);
            Activity act = activity;
            // 8192 is FLAG_SECURE
            if (secure) {
                act.getWindow().addFlags(8192);
            } else {
                act.getWindow().clearFlags(8192);
            }
            callback.invoke(Boolean.TRUE);
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void onKeyboardStateChanged() {
        // The keyboard reappearing hides the sheet, so the two are never left visible together by
        // this path.
        if (((SoftKeyboardController) delegateHost).isKeyboardShown()) {
            setSheetVisible(false);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (!isSheetShown()) {
            return;
        }
        SoftKeyboardController keyboard = (SoftKeyboardController) delegateHost;
        // A margin of -1 closes the sheet through hideSheet instead of resizing it. Any other
        // value resizes the sheet to match.
        if (keyboard.getCurrentMargin() != -1) {
            updateHeight(keyboard.getCurrentMargin());
        } else {
            hideSheet();
        }
    }

    @Override
    public final void addObserver(Object o) {
        // Observers must be Callback2. Any other object throws ClassCastException here.
        addObserverImpl((Callback2) o);
    }

    @Override
    public final void removeObserver(Object o) {
        Callback2 bu = (Callback2) o;
        observers.remove(bu);
    }

    public final void addObserverImpl(Callback2 bu) {
        observers.add(bu);
    }
}
