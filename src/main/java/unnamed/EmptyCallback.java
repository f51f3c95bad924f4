/*
 * Response callback whose failure and response handlers both do nothing, so a call's outcome is
 * discarded.
 */
package unnamed;

import java.io.IOException;

public final class EmptyCallback implements ResponseCallback4 {
    @Override
    public final void onFailure(CancelableCall cancelableCall, IOException iOException) {
    }

    @Override
    public final void onResponse(CancelableCall cancelableCall, ResponseData responseData) {
    }
}
