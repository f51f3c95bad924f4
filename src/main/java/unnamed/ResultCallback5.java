/*
 * Handles a callback result according to mode. Mode 0 records a boolean as "on" or "off" under
 * "mpassword created" and sends it. Mode 1 turns an int into a "mpassword frequency" label and
 * sends it. Other modes resume a suspended coroutine with the Bitmap. target must hold the type
 * its mode expects.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;

public final class ResultCallback5 implements Callback {
    public Object target;
    public final byte mode;

    public ResultCallback5(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                boolean isOn = ((Boolean) result).booleanValue();
                SettingsReporter loggingSource = (SettingsReporter) this.target;

                String stateLabel = isOn ? "on" : "off";
                loggingSource.values.put("mpassword created", stateLabel);



                loggingSource.send();
                return;
            case 1:
                int val = ((Integer) result).intValue();
                SettingsReporter options = (SettingsReporter) this.target;
                // Any value other than 1 or 2, such as 0 or 5, keeps this label, trailing space
                // included.
                String itemName = "after cold start ";
                switch (val) {
                    case 1:
                        itemName = "after lock";
                        break;
                    case 2:
                        itemName = "never";
                        break;
                }

                options.values.put("mpassword frequency", itemName);
                options.send();
                return;
            default:
                Bitmap consumed = (Bitmap) result;
                kotlinx.coroutines.CancellableContinuationImpl cont = (kotlinx.coroutines.CancellableContinuationImpl) this.target;
                // Resumes the waiting coroutine with the bitmap as its result.
                cont.resumeWith(consumed);
                return;
        }
    }
}
