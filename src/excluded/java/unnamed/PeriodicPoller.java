package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.io.Closeable;

/**
 * Runnable that dispatches a request built from the poll request's key and URI, then posts itself
 * again after intervalMillis. close clears running and removes any queued run.
 */
public final class PeriodicPoller implements Runnable, Closeable {

    public PollRequest request;
    public long intervalMillis;
    public Handler handler;
    public boolean running;

    @Override
    public final void run() {
        PollRequest pollRequest = this.request;
        ViewModelHolder2 viewModelHolder2 = pollRequest.holder;
        Uri uri = pollRequest.uri;
        viewModelHolder2.dispatch(viewModelHolder2.build(4, pollRequest.key, ParamSets.EMPTY, uri));
        // run does not read running, so repetition stops only when close removes the queued
        // callback.
        this.handler.postDelayed(this, this.intervalMillis);
    }

    @Override
    public final void close() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }
}
