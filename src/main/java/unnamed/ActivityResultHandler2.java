/*
 * Completes the future exceptionally on every path: with the given failure if one is present, a
 * CanceledFailure for code 0, otherwise a ResultFailure whose message includes the code.
 */
package unnamed;

public final class ActivityResultHandler2 {
    public static void dispatchResult(int i, FailureValue failureValue, CallbackFuture callbackFuture) {
        if (failureValue != null) {
            callbackFuture.setException(failureValue);
        } else if (i == 0) {
            callbackFuture.setException(new CanceledFailure("Activity Canceled"));
        } else {
            callbackFuture.setException(new ResultFailure(HashUtils.formatKey(i, "Cannot process resultCode: ")));
        }
    }
}
