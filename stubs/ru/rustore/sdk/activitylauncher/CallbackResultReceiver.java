// Stand-in for the RuStore SDK (ru.rustore.sdk, an app store; not served): passes the store screen's result back to a callback.
package ru.rustore.sdk.activitylauncher;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class CallbackResultReceiver extends ResultReceiver {
    /** The callback the result goes to. */
    public Object a;
    public volatile int lastResultCode;
    public volatile Bundle lastResult;

    public CallbackResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        lastResultCode = resultCode;
        lastResult = resultData;
    }
}
