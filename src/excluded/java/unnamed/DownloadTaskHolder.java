/*
 * Mutable holder that pairs a download task with an int counter.
 */
package unnamed;

public final class DownloadTaskHolder {
   public DownloadTask task;
   public int counter;
}
