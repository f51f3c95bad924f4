/*
 * Adapts three boolean settings to BooleanSetting, picked by kind: 0 is the show-history
 * preference, 1 is the history-enabled flag, and 2 is the system autofill service for an Activity.
 * Reads go straight to storage or AutofillUtils. Writes to kinds 0 and 1 store the preference,
 * notify the binding's listener and post the value through handle, while kind 2 logs metrics and
 * opens or disables the autofill service.
 */
package unnamed;

import android.app.Activity;
import android.view.autofill.AutofillManager;

import androidx.core.util.Consumer;

import java.util.Collections;

public final class SettingPreference implements BooleanSetting {
    public final byte kind;
    public Object target;
    public Object handle;

    /**
     * Builds the autofill variant; the reporter is fetched from the holder once here and kept in
     * handle.
     */
    public SettingPreference(Activity activity, ActionHolder3 historyCloudProvider) {
        kind = 2;
        target = activity;
        handle = (AutofillReporter) historyCloudProvider.get();
    }

    /**
     * Only sets kind; for kinds 0 and 1 the caller has to assign target to a
     * HistorySettingsBinding and handle to a BooleanObservable before getValue or setValue, or
     * those calls fail on null.
     */
    public SettingPreference(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void addObserver(Consumer observer) {
        byte kind = this.kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                // Falls back to true when the key has never been stored.
                return ((HistorySettingsBinding) target).settings.storage.preferences.getBoolean("show_history_enabled", true);
            case 1:
                return ((HistorySettingsBinding) target).settings.isHistoryEnabled();
            default:
                // Any kind other than 0 and 1 lands here, so target must be an Activity.
                return AutofillUtils.isAutofillServiceEnabled((Activity) target);
        }
    }

    @Override
    public final void setValue(Object value) {
        switch (kind) {
            case 0: {
                Boolean enabled = (Boolean) value;
                // Unboxing throws if value is null.
                boolean booleanValue = enabled;
                HistorySettingsBinding binding = (HistorySettingsBinding) target;
                PrefsUtils.putBoolean(binding.settings.storage, "show_history_enabled", booleanValue);
                // The listener gets the binding's state after the preference is written, and
                // handle is told last.
                binding.listener.onChanged((HistoryState) binding.state.get());
                ((BooleanObservable) handle).postValue(enabled);
                break;
            }
            case 1: {
                Boolean enabled = (Boolean) value;
                HistorySettingsBinding binding = (HistorySettingsBinding) target;
                boolean booleanValue = enabled;
                PrefsUtils.putBoolean(binding.settings.storage, "history_enabled", booleanValue);
                binding.listener.onChanged((HistoryState) binding.state.get());
                ((BooleanObservable) handle).postValue(enabled);
                break;
            }
            default: {
                Boolean enabled = (Boolean) value;
                AutofillReporter reporter = (AutofillReporter) handle;
                boolean booleanValue = enabled;
                var metrics = reporter.metrics;
                metrics.reportEvent("autofill service passwords settings click",
                        Collections.singletonMap("change to", booleanValue ? "enable" : "disable"));
                boolean enable = enabled;
                Activity activity = (Activity) target;
                // Enabling is not done in place: it opens the system autofill settings with
                // request code 13, and the outcome comes back through the activity's result
                // callback.
                if (enable) {
                    activity.startActivityForResult(AutofillUtils.createAutofillSettingsIntent(activity), 13);
                } else {
                    if (AutofillUtils.isAutofillSupported()) {
                        AutofillManager autofillManager = activity.getSystemService(AutofillManager.class);
                        if (autofillManager != null) {
                            boolean hasEnabledServices = false;
                            // A RuntimeException from the query counts as no enabled service, so
                            // nothing is disabled.
                            try {
                                hasEnabledServices = autofillManager.hasEnabledAutofillServices();
                            } catch (RuntimeException e) {
                                // treated as no enabled service
                            }
                            if (hasEnabledServices) {
                                autofillManager.disableAutofillServices();
                            }
                        }
                    }
                    // Logged on every disable path, including when autofill is unsupported or no
                    // manager exists.
                    metrics.reportEvent("autofill service passwords settings click",
                            Collections.singletonMap("result", "disable success"));
                }
                break;
            }
        }
    }

    private void onPasswordChanged(Consumer callback) {
    }

    private void onAutofillChanged(Consumer callback) {
    }

    private void onHistoryChanged(Consumer callback) {
    }
}
