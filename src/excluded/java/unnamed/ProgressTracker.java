/*
 * Totals the bytes reported through two callbacks and reports a percentage to the listener. When
 * contentLength is known the percentage is bytes over contentLength; otherwise it is segments over
 * totalSegments. The listener must be a DownloadProgressListener for onBytesAdded and a
 * ProgressListener for onBytesTransferred, or the cast fails.
 */
package unnamed;

public final class ProgressTracker implements ProgressCallback, TransferCallback {
    public long contentLength;
    public int totalSegments;
    public long bytesDownloaded;
    public int segmentsDownloaded;
    public Object listener;

    /**
     * A contentLength of -1 or 0 counts as unknown. Example: 250 of 1000 bytes gives 25.0; with
     * unknown length, 3 of 4 segments give 75.0; with unknown length and 0 segments the result is
     * -1.
     */
    public float getProgress() {
        long j = this.contentLength;
        if (j == -1 || j == 0) {
            int i = this.totalSegments;
            if (i == 0) {
                return -1.0f;
            }
            return (this.segmentsDownloaded * 100.0f) / i;
        }
        return (this.bytesDownloaded * 100.0f) / j;
    }

    @Override
    public void onBytesAdded(long j, long j2, long j3) {
        // Only the third argument is added; the first two are ignored.
        long j4 = this.bytesDownloaded + j3;
        this.bytesDownloaded = j4;
        DownloadProgressListener downloadProgressListener = (DownloadProgressListener) this.listener;
        downloadProgressListener.onProgressChanged(getProgress(), j4);
    }

    @Override
    public void onBytesTransferred(long j, long j2, long j3) {
        long j4 = this.bytesDownloaded + j3;
        this.bytesDownloaded = j4;
        ProgressListener progressListener = (ProgressListener) this.listener;
        long j5 = this.contentLength;
        // Same formula as getProgress written inline, using the updated total, followed by
        // contentLength and that total.
        progressListener.onProgress((j5 == -1 || j5 == 0) ? this.totalSegments == 0 ? -1.0f : (this.segmentsDownloaded * 100.0f) / this.totalSegments : (j4 * 100.0f) / j5, j5, j4);
    }
}
