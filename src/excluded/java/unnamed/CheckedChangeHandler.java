/*
 * A single OnCheckedChangeListener that switches on kind to run one of several unrelated toggle
 * behaviours, casting payload to the type that kind expects. The ArkanoidGameController
 * constructor fixes kind 0 with its payload. The byte constructor leaves payload null, so a caller
 * must assign a matching object before the first change arrives. Kinds 0 to 9 each have a branch,
 * and any other kind treats payload as a debug settings holder.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.HashMap;

import kotlin.Pair;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.modelutil.PropertyModel;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    /**
     * Its runtime type must match kind; a mismatch fails with ClassCastException when the listener
     * fires.
     */
    public Object payload;

    public CheckedChangeHandler(byte kind) {
        this.kind = kind;
    }

    public CheckedChangeHandler(ArkanoidGameController payload) {
        this.kind = 0;
        this.payload = payload;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                ArkanoidGameController controller = (ArkanoidGameController) this.payload;
                // Kind 0 persists the checked state as the user's opt-out first, then logs the
                // click with that status.
                Prefs.getPrefsEditor().putBoolean("arkanoid_game_disabled_by_user", z).apply();
                ((AnalyticsLogger) controller.analytics.value).logEvent("arkanoid_game_dont_launch_again_click", MapUtils.mapOf(new Pair("status", Boolean.valueOf(z))));
                return;
            case 1:
                Chip chip = (Chip) this.payload;
                Rect rect = Chip.t;
                ChipDelegate chipDelegate = chip.f;
                if (chipDelegate != null) {
                    SelectionGroup group = (SelectionGroup) ((ChipDelegateAdapter) chipDelegate).group;
                    // Checking calls group.show and unchecking calls toggle with the group's
                    // fallback; commit runs only when that call returns true. The chip's own
                    // listener is notified afterwards either way.
                    if (z ? group.show(chip) : group.toggle(chip, group.fallback)) {
                        group.commit();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.e;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            case 2:
                ToggleHolder holder = (ToggleHolder) this.payload;
                holder.callback.invoke(Boolean.valueOf(z));
                return;
            case 3:
                LifecycleDelegate delegate = (LifecycleDelegate) this.payload;
                ((ToggleAction) delegate.config).invoke(z);
                return;
            case 4:
                PropertyModel model = (PropertyModel) this.payload;
                // The model is updated before the callback runs, so the callback reads the new
                // value from the model.
                model.set(ToggleProperties.enabledKey, z);
                ToggleCallback toggleCallback = (ToggleCallback) model.get(ToggleProperties.callbackKey);
                if (toggleCallback != null) {
                    toggleCallback.onChanged(z);
                    return;
                }
                return;
            case 5:
                PaymentFragment fragment = (PaymentFragment) this.payload;
                ((EventReporter) fragment.getResultSink()).reportEvent(StatusFactory.create(z, PaymentMethod.NEW_CARD_PAY, false));
                SaveCardListener saveCardListener = (SaveCardListener) fragment.cardHolder.callback;
                if (saveCardListener != null) {
                    saveCardListener.setSaveCardOnPayment(z);
                }
                // Attaching the layout and changing the title happen only once the fragment is
                // ready; the title is GONE (8) when checked and VISIBLE (0) when unchecked.
                if (fragment.isReady) {
                    ViewUtils.attachToView(((PaymentSheetBinding) fragment.getBinding()).rootLayout, (ViewGroup) fragment.requireView().getRootView().findViewById(2131429559));
                    ((PaymentSheetBinding) fragment.getBinding()).titleText.setVisibility(z ? 8 : 0);
                    return;
                }
                return;
            case 6:
                PowerWidgetHolder widget = (PowerWidgetHolder) this.payload;
                HashMap hashMap = new HashMap();
                // The action is logged on every change, before deciding whether the mode actually
                // changes.
                hashMap.put("power_widget_action", z ? "switch_on" : "switch_off");
                Metrics.getLogger("main").logEvent("power_widget_action", hashMap);
                PowerSavingController powerSavingController = widget.controller;
                Boolean bool = powerSavingController.forcedValue;
                // The change applies only when z differs from any existing forced value, and not
                // while both the settings flag and flagProvider are true. For example, with
                // forcedValue already true and z true, nothing is saved or notified.
                if ((bool == null || bool.booleanValue() != z) && (!powerSavingController.getSettings().enabled || !((Boolean) powerSavingController.flagProvider.get()).booleanValue())) {
                    powerSavingController.forcedValue = Boolean.valueOf(z);
                    ((PowerSettings) powerSavingController.settingsRef.get()).store.getClass();
                    Prefs.putBoolPref("power_saving_mode.forcibly_enabled", z);
                    // Listeners are closed before applyChanges and save run.
                    ItemList6 listHolder = powerSavingController.listeners;
                    ItemIterator it = StringFormat.iterate(listHolder, listHolder);
                    while (it.hasNext()) {
                        ((ControllerHolder) it.next()).close();
                    }
                    powerSavingController.applyChanges();
                    powerSavingController.save();
                    return;
                }
                return;
            case 7:
                CardInputCallback cardInputCallback = (CardInputCallback) ((CardInputState) this.payload).holder.callback;
                if (cardInputCallback != null) {
                    cardInputCallback.setSaveCardOnPayment(z);
                    return;
                }
                return;
            case 8:
                TabSyncController syncController = (TabSyncController) this.payload;
                SyncEntity snapshot = syncController.createSnapshot();
                // A snapshot is built on every change but reaches the listener only when the
                // controller is dirty; each tab view then reloads its current URL.
                if (syncController.dirty) {
                    syncController.listener.onSnapshot(snapshot);
                }
                for (TabEntry tabEntry : (Iterable<TabEntry>) syncController.entries.items) {
                    SyncedTab tab = tabEntry.tab;
                    tab.view.setUrl(((UrlProvider) tab.urlSource.get()).getCurrentUrl());
                }
                return;
            case 9:
                VideoTranslationController translationController = ((VideoTranslationPanel) this.payload).controller;
                VideoTranslationMetrics metrics = translationController.metrics;
                WebContents webContents = translationController.webContents;
                String pageUrl = webContents.L().e();
                boolean incognito = webContents.m();
                metrics.getClass();
                HashMap settingParams = new HashMap();
                settingParams.put("collapsed by default", z ? "on" : "off");
                // For incognito contents the literal "incognito" is logged instead of the page
                // URL.
                settingParams.put("page url", incognito ? "incognito" : pageUrl);
                Metrics.getLogger("main").logEvent("video translation panel setting", settingParams);
                Object settingsListener = translationController.settingsListener.value;
                if (settingsListener != null) {
                    ((SettingsListener) settingsListener).onSettingChanged();
                }
                // The preference is written after the settings listener has been notified.
                PrefStore.INSTANCE.putBoolean("video_translation.collapse_panel_by_default", z);
                return;
            // Covers every kind outside 0 to 9.
            default:
                ((DebugToggleAction) ((DebugSettingsHolder) this.payload).onToggle).invoke(DebugOption.DEBUG_ERROR_INDICATOR, z);
                return;
        }
    }
}
