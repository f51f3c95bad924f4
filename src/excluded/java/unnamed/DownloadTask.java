/*
 * Runs one download through a RequestHandle and packs the outcome into a DownloadResult. compute
 * submits a MultiCallback that shares a LongHolder counter, this task and an ActionState flag,
 * then builds the result from what they hold. onCancel forwards cancellation to the worker. call
 * runs the task on the calling thread and returns its value. awaitResult cancels, waits and falls
 * back to a cancelled result when compute stored none.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import ru.yandex.video.m3.preload_manager.DownloadResult;
import ru.yandex.video.m3.preload_manager.QualityInfo;

public final class DownloadTask extends CancellableTask implements Callable {
    public RequestHandle worker;
    public String contentId;
    public String contentUrl;
    public QualityInfo qualityInfo;
    /**
     * This is volatile so that the value written by compute is visible to the thread reading it in
     * awaitResult.
     */
    public volatile DownloadResult result;
    public long timestamp;

    @Override
    public final void onCancel() {
        this.worker.cancel();
    }

    @Override
    public final Object compute() {
        LongHolder longHolder = new LongHolder();
        ActionState actionState = new ActionState(0);
        try {
            RequestHandle requestHandle = this.worker;
            MultiCallback listener = new MultiCallback((byte) 14);
            listener.first = longHolder;
            listener.second = this;
            listener.third = actionState;
            InitHook.afterInit();
            requestHandle.submit(listener);
            // The flag is set only when submit returns normally while the task is not cancelled.
            boolean wasCancelled = cancelled;
            if (!wasCancelled) {
                actionState.flag = true;
            }
        } catch (Throwable th) {
            // A CancellationException, or any failure after the flag is set, is swallowed so a
            // result is still built. Every other failure propagates.
            if (!(th instanceof CancellationException) && !actionState.flag) {
                throw th;
            }
        }
        String contentId = this.contentId;
        String contentUrl = this.contentUrl;
        long downloaded = longHolder.value;
        QualityInfo qualityInfo = this.qualityInfo;
        boolean completed = actionState.flag;
        // The cancelled field is true only for a cancelled, unfinished run. For example, a cancel
        // during submit with 500 counted gives downloaded 500, completed false and cancelled true.
        DownloadResult downloadResult = new DownloadResult(contentId, contentUrl, downloaded, qualityInfo, completed, cancelled && !completed, null);
        this.result = downloadResult;
        return downloadResult;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        run();
        return (DownloadResult) get();
    }

    /**
     * If compute never stored a result, this returns one with 0 bytes, an empty QualityInfo,
     * completed false and cancelled true.
     */
    public final DownloadResult awaitResult() {
        if (!cancelled) {
            cancel(true);
        }
        awaitCompletion();
        DownloadResult downloadResult = this.result;
        if (downloadResult != null) {
            return downloadResult;
        }
        QualityInfo emptyInfo = QualityInfoFactory.create(null, null, null);
        return new DownloadResult(this.contentId, this.contentUrl, 0L, emptyInfo, false, true, null);
    }
}
