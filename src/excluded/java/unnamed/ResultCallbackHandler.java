/*
 * On any result it runs the callback first and then tells the controller it finished, passing
 * false; the intent and bundle are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class ResultCallbackHandler implements ResultListener {
    public final FlowController controller;
    public final ResultCallback callback;

    public ResultCallbackHandler(FlowController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onResult(Intent intent, Bundle bundle) {
        this.callback.handle();
        this.controller.onFinished(false);
    }
}
