package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Takes the capture results that a CaptureResultListener accepts. */
public interface CaptureResultHandler {
    void onSuccess(TotalCaptureResult result);
}
