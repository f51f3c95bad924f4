/*
 * Paces a popup behind a progress indicator on the main thread. A query change shows progress, and
 * a title change hides it and starts a clock. Selecting an item shows the popup once the
 * configured throbber duration has passed since that title change. Each reset cancels all
 * callbacks pending on the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

public final class DivPopupThrobber implements ScreenCallbacks {

    public Long startTimeMillis;
    public final SearchHost host;
    public final SettingDependencies settings;
    public final UiEventsListener controller;
    public final Handler handler;

    public DivPopupThrobber(SearchHost searchActivity, SearchLibEventHub itemModifiersProvider,
                            SettingDependencies settingDependencies, UiEventsListener uiEventsListener) {
        this.host = searchActivity;
        this.settings = settingDependencies;
        this.controller = uiEventsListener;
        this.handler = new Handler(Looper.getMainLooper());
        // Attaches a DelayedTask carrying this to the first modifier whose identifier is
        // "div_popup"; if there is none, nothing is attached.
        Iterator iterator = ((ArrayList) itemModifiersProvider.modifiers).iterator();

        ItemModifier modifier;
        while (true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (!((ItemModifier) candidate).getIdentifier().equals("div_popup")) {
                    continue;
                }

                modifier = (ItemModifier) candidate;
                break;
            }

            modifier = null;
            break;
        }

        if (modifier != null) {
            DelayedTask task = new DelayedTask((byte) 1);
            task.payload = this;
            Logger6.log();

            modifier.addListener(task);
        }
    }

    @Override
    public final void onQueryChanged(String query) {
        // Cancels any popup still waiting from an earlier selection.
        this.handler.removeCallbacksAndMessages(null);
        this.startTimeMillis = null;
        // Progress is shown only while the settings are not disabled.
        if (!settings.isDisabled()) {
            controller.progressVisible.update(Boolean.TRUE);
        }
    }

    @Override
    public final void onTitleChanged(String title) {
        this.handler.removeCallbacksAndMessages(null);
        this.startTimeMillis = null;
        this.startTimeMillis = System.currentTimeMillis();
        controller.progressVisible.update(Boolean.FALSE);
    }

    @Override
    public final void onSelected(String skuId) {
        Number start = this.startTimeMillis;
        long now = System.currentTimeMillis();
        Long remaining = null;
        Long elapsed;
        // Without a recorded start time, the missing value is reported and no popup is shown or
        // scheduled.
        if (start != null) {
            elapsed = now - start.longValue();
        } else {
            elapsed = null;
        }

        if (elapsed == null) {
            AudioLogger.reportMissingValue();
        } else {
            // The remaining wait is the setting (default 0) minus the elapsed time. With a setting
            // of 800 and 300 elapsed, a task is posted after 500 ms; with 900 elapsed, the popup
            // is shown at once.
            remaining = SettingsReader.getLong(SearchSettings.INSTANCE, "throbber_duration_milliseconds", 0) - elapsed;
        }

        if (remaining != null) {
            long delay = remaining;
            if (delay <= 0L) {
                SearchHost.showPopup(this.host, skuId);
                return;
            }

            TaskRunnable2 task = new TaskRunnable2((byte) 5);
            task.owner = this;
            task.popupId = skuId;
            Logger6.log();
            this.handler.postDelayed(task, delay);
        }
    }

    @Override
    public final void onDismiss() {
        this.handler.removeCallbacksAndMessages(null);
        this.startTimeMillis = null;
    }
}
