/*
 * Does one of two jobs depending on which interface method runs, and both read the same source and
 * long fields. accept takes a RequestService from the passed reference and submits a request for
 * the long through that service's executor, with two callbacks bound to the scheduler. get builds
 * a new, paused frame scheduler whose handler posts to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public final class ChatObservable implements ValueConsumer, ValueSupplier {
    /**
     * Cast to ScheduledRequestScheduler by accept and to FrameSource by get, so it must hold the
     * type the called method expects or a ClassCastException follows.
     */
    public Object source;
    /**
     * Used as the request id in accept and as the starting lastFrameTime in get.
     */
    public long chatId;

    @Override
    public void accept(Object value) {
        ScheduledRequestScheduler scheduler = (ScheduledRequestScheduler)this.source;
        long id = this.chatId;
        RequestService service = (RequestService) ((ReferenceSource) value).get();
        RequestCallback firstCallback = new RequestCallback((byte) 0);
        firstCallback.scheduler = scheduler;
        Logger6.trace();
        RequestCallback secondCallback = new RequestCallback((byte) 1);
        secondCallback.scheduler = scheduler;
        Logger6.trace();
        service.getClass();
        NestedLongBitSet request = new NestedLongBitSet(RequestType.DEFAULT, id, (byte) 1);
        TaskExecutor executor = service.executor;
        ReaderPageSession session = new ReaderPageSession((byte) 6);
        session.writer = request;
        executor.execute(session, VoiceReaderSupport.combineSources(firstCallback, secondCallback));
    }

    @Override
    public Object get() {
        FrameSource util = (FrameSource)this.source;
        long timestamp = this.chatId;
        FrameSourceCallback callback = new FrameSourceCallback((byte) 1);
        callback.source = util;
        Logger6.trace();
        FrameScheduler2 f = new FrameScheduler2();
        f.isPaused = true;
        f.points = new SparseArray<>();
        Looper mainLooper = Looper.getMainLooper();
        f.handler = new Handler(mainLooper);
        f.scene = callback;
        f.lastFrameTime = timestamp;
        f.isScheduled = false;
        Logger6.trace();
        return f;
    }
}
