/*
 * Listener for progress updates: a value change for one item in a set, and a change in total and
 * remaining bytes.
 */
package unnamed;

public interface ProgressListener5 extends BaseListener {
    public void onValueChanged(int indexInSet, long progress);

    public void onRangeChanged(long totalBytes, long remainingBytes);
}
