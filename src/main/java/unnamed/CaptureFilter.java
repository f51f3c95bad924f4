package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Tells which capture results a CaptureResultListener hands on. */
public interface CaptureFilter {
    boolean accepts(TotalCaptureResult result);
}
