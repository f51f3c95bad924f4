/*
 * Chromium Callback that calls scheduleTask(false) on its delegate whatever result arrives. The
 * mode only chooses the type the result is cast to: Boolean for 0 and 1, Void for 2 and Exception
 * otherwise. A result of any other type throws ClassCastException before anything is scheduled.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ScheduleTaskCallback implements Callback {
    public TypedDelegate callback;
    public final byte mode;

    public ScheduleTaskCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0: {
                var value = (Boolean) result;
                this.callback.scheduleTask(false);
                break;
            }
            case 1: {
                var value = (Boolean) result;
                this.callback.scheduleTask(false);
                break;
            }
            case 2: {
                var value = (Void) result;
                this.callback.scheduleTask(false);
                break;
            }
            default: {
                var value = (Exception) result;
                this.callback.scheduleTask(false);
                break;
            }
        }
    }
}
