/*
 * Iterates through one ItemIterator created in the constructor; each iterator() call resets and
 * returns that same object, so interleaved iterations share one position.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;

public final class ThreadIdIterable extends ResumableList {
    public final ItemIterator cursor;

    public ThreadIdIterable() {
        // Reads the current thread id; the value is not kept.
        Thread currentThread = Thread.currentThread();
        if (Build.VERSION.SDK_INT >= 36) {
            currentThread.getId();
        } else {
            currentThread.getId();
        }
        this.cursor = new ItemIterator(this);
    }

    @Override
    public final Iterator iterator() {
        Thread currentThread = Thread.currentThread();
        if (Build.VERSION.SDK_INT >= 36) {
            currentThread.getId();
        } else {
            currentThread.getId();
        }
        ItemIterator itemIterator = this.cursor;
        // Resetting rewinds any iteration already in progress on this list.
        itemIterator.reset();
        return itemIterator;
    }
}
