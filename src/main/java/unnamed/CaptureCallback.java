package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Is told each capture result; it returns true once it has taken the result. */
public interface CaptureCallback {
    boolean onCaptureResult(TotalCaptureResult result);
}
