/*
 * Holds the outcome of one operation for callbacks: state 0 is pending, 1 is succeeded and 2 is
 * failed. Callbacks added while pending are queued and run when setResult or setException arrives,
 * and callbacks added after completion run right away. Each callback is run by posting the
 * Runnable it returns to the handler, not inline.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class CallbackFuture {
    public Object result;
    public byte state = 0;
    public Exception exception;
    public final ArrayList<Callback> successCallbacks;
    public final ArrayList<Callback> errorCallbacks;
    public final Handler handler;
    
    public CallbackFuture() {
        this.successCallbacks = new ArrayList<Callback>();
        this.errorCallbacks = new ArrayList<Callback>();
        // new Handler() binds to the constructing thread's Looper, so posted callbacks run on that
        // thread; constructing on a thread without a Looper throws.
        this.handler = new Handler();
    }
    
    public static CallbackFuture completed(final Object result) {
        final CallbackFuture callbackFuture = new CallbackFuture();
        callbackFuture.setResult(result);
        return callbackFuture;
    }
    
    public final void dispatch(final Callback callback, final Object o) {
        if (callback == null) {
            // A null callback makes dispatch throw UnhandledCallbackException wrapping the value,
            // which must then be a Throwable for the cast to succeed.
            throw new UnhandledCallbackException((Throwable) o);
        }
        Runnable runnable = callback.a(o);
        handler.post(runnable);
    }
    
    public final void setResult(final Object result) {
        this.state = 1;
        this.result = result;
        final ArrayList<Callback> successCallbacks = this.successCallbacks;
        for (int size = successCallbacks.size(), i = 0; i < size; ++i) {
            dispatch(successCallbacks.get(i), result);
        }
        // The queue is cleared after dispatch, so a later completion call does not run these
        // callbacks again.
        successCallbacks.clear();
    }
    
    public final void setException(final Exception exception) {
        this.state = 2;
        this.exception = exception;
        final ArrayList<Callback> errorCallbacks = this.errorCallbacks;
        for (int size = errorCallbacks.size(), i = 0; i < size; ++i) {
            dispatch(errorCallbacks.get(i), exception);
        }
        errorCallbacks.clear();
    }
    
    public final boolean isSuccess() {
        final byte state = this.state;
        final byte b = 1;
        return state == b;
    }
    
    public final boolean isPending() {
        return this.state == 0;
    }
    
    public final void addCallbacks(final Callback callback, final Callback callback2) {
        final byte state = this.state;
        // In state 2 the success callback is dropped, while the error callback is still handled by
        // addErrorCallback below.
        if (state == 1) {
            dispatch(callback, this.result);
        }
        else if (this.state == 0) {
            this.successCallbacks.add(callback);
        }
        this.addErrorCallback(callback2);
    }
    
    public final void addErrorCallback(final Callback callback) {
        final ArrayList<Callback> errorCallbacks = this.errorCallbacks;
        // This check looks only at the first queued entry. For example, two addCallbacks(cb, null)
        // calls while pending leave a single null in the error queue, and that null later makes
        // setException throw UnhandledCallbackException.
        if (!errorCallbacks.isEmpty() && errorCallbacks.get(0) == null && callback == null) {
            return;
        }
        final byte state = this.state;
        if (state == 2) {
            dispatch(callback, this.exception);
        }
        else if (this.state == 0) {
            errorCallbacks.add(callback);
        }
    }
    
}
