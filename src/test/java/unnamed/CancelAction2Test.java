/*
 * Cancels a kotlinx coroutines Job through CancelAction2, built either in mode 3 with the job set
 * afterwards or directly from the job.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** Cancelling a download through its cancel handle stops the job that does the download. */
public class CancelAction2Test {
    @Test
    public void patchDownloadIsCancelledWithItsReason() {
        CompletableJob download = JobKt.Job((Job) null);
        CancelAction2 handle = new CancelAction2((byte) 3);
        handle.downloadTask = download;

        handle.cancel();

        assertTrue(download.isCancelled());
        assertEquals("Div patch download canceled", download.getCancellationException().getMessage());
    }

    @Test
    public void handleMadeForAJobCancelsThatJobOnly() {
        CompletableJob download = JobKt.Job((Job) null);

        // The constructor that takes the job sets the handle up fully, so no field is assigned
        // before cancel.
        new CancelAction2(download).cancel();

        assertTrue(download.isCancelled());
    }
}
