/*
 * Returns true only after passing the result to captureCallback.onSuccess. When a filter is set
 * and its accepts rejects the result, the method returns false and the handler is not called. A
 * null filter lets every result through, so captureCallback must then be non-null.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Forwards capture results that pass the optional filter to the result handler.
 */
public final class CaptureResultListener implements CaptureCallback {

    public CaptureResultHandler captureCallback;
    public CaptureFilter filter;

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        Object failedFilter;
        failedFilter = filter;
        if (failedFilter != null) {
            boolean passes;
            passes = ((CaptureFilter) failedFilter).accepts(result);
            if (!passes) {
                return false;
            }
        }

        CaptureResultHandler paramCallback;
        Object prefsValue;

        paramCallback = captureCallback;
        prefsValue = paramCallback;
        ((CaptureResultHandler) prefsValue).onSuccess(result);
        return true;
    }
}
