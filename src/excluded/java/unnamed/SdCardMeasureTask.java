/*
 * Ends an SD card measurement for every item in owner7.extra, as either a failure or a cancel
 * depending on kind. Both branches clear each controller's measuring flag, disable its sdCardState
 * and drop its pendingCallback. Then they report an event to the "main" logger with the file size
 * and the test_cycles setting. Kind 0 also pushes a notification built from string resources. Any
 * other kind adds the elapsed time and runs the controller's cancel callback.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class SdCardMeasureTask
        implements Runnable {

    public final byte kind;
    public TaskHelper owner7;

    public SdCardMeasureTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Settings group read for test_cycles in both branches; a missing value is reported as 0.
        BooleanFlag raw = TestSettings.group;
        switch (this.kind) {
            case 0: {
                TaskHelper owner = this.owner7;
                ItemList6 list = (ItemList6) owner.extra;
                ItemIterator iterator = StringFormat.iterate(list, list);
                while (iterator.hasNext()) {
                    ItemWrapper wrapper = (ItemWrapper) iterator.next();
                    ItemController controller = wrapper.controller;
                    controller.measuring = false;
                    controller.sdCardState.enabled = false;
                    controller.pendingCallback = null;
                    EventParams params = new EventParams();
                    params.put("file_size", String.valueOf(TestSettings.getFileSize()));
                    params.put("cycles_count", String.valueOf(AppUtils2.getIntWithDefault(raw, "test_cycles", 0)));
                    LoggerFactory.getLogger("main").report("sdcard_measure_fail", params);
                    Object[] formatArgs = {String.valueOf(TestSettings.getFileSize())};
                    Context context = controller.context;
                    // The format resource receives the file size as its only argument, the same
                    // value reported as file_size.
                    String message = String.format(context.getString(2132086249), formatArgs);
                    String title = context.getString(2132086250);
                    String action = context.getString(2132086248);
                    int color = context.getResources().getColor(2131100700, null);
                    // update is called once per item, so a list of three items pushes three
                    // notifications in turn.
                    controller.dataHolder.update(new NotificationData(title, message, action, color,
                            null, null, 100, true));
                }
                return;
            }
            default: {
                TaskHelper owner = this.owner7;
                ItemList6 list = (ItemList6) owner.extra;
                ItemIterator iterator = StringFormat.iterate(list, list);
                while (iterator.hasNext()) {
                    ItemWrapper wrapper = (ItemWrapper) iterator.next();
                    ItemController controller = wrapper.controller;
                    controller.measuring = false;
                    controller.sdCardState.enabled = false;
                    controller.pendingCallback = null;
                    // elapsedRealtime counts milliseconds since boot, including deep sleep. A
                    // startTime of 10000 and a current value of 12500 reports time as "2500".
                    long elapsed = SystemClock.elapsedRealtime() - wrapper.startTime;
                    EventParams params = new EventParams();
                    params.put("time", String.valueOf(elapsed));
                    params.put("file_size", String.valueOf(TestSettings.getFileSize()));
                    params.put("cycles_count", String.valueOf(AppUtils2.getIntWithDefault(raw, "test_cycles", 0)));
                    LoggerFactory.getLogger("main").report("sdcard_measure_cancel", params);
                    CancelAction cancelCallback = controller.cancelCallback;
                    // cancelCallback may be unset; the cancel event has already been reported
                    // either way.
                    if (cancelCallback != null) {
                        cancelCallback.run();
                    }
                }
                return;
            }
        }
    }
}
