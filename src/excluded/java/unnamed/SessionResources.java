/*
 * Closes a session on the main thread and then defers a follow-up callback. close asserts it runs
 * on the main thread, closes the handle synchronously, and then posts a runnable to the lazily
 * created main handler. That runnable wraps a callback carrying the token provider and session
 * callback, so it runs only after close has returned.
 */
package unnamed;

import android.os.Handler;

import java.io.Closeable;

public final class SessionResources implements Closeable {
    public SessionHandle handle;
    public TokenProvider tokenProvider;
    public SessionCallback callback;

    @Override
    public final void close() {
        SessionHandle sessionHandle = this.handle;
        TokenProvider tokenProvider = this.tokenProvider;
        SessionCallback sessionCallback = this.callback;
        UiHelpers3.assertMainThread();
        sessionHandle.close();
        CallbackLambda callbackLambda = new CallbackLambda((byte) 15);
        callbackLambda.first = tokenProvider;
        callbackLambda.second = sessionCallback;
        Logger8.log();
        Handler handler = (Handler) MainHandler.lazyHandler.getValue();
        RunnableLambda runnableLambda = new RunnableLambda((byte) 6);
        runnableLambda.target = callbackLambda;
        Logger8.log();
        handler.post(runnableLambda);
    }
}
