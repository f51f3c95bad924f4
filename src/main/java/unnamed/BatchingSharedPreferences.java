/*
 * Wraps a SharedPreferences so writes can be grouped. While pendingEditor is set, edit() hands out
 * that one shared editor and runOrDefer queues callbacks instead of running them.
 * flushPendingEdits closes the batch: it applies the editor once, then runs the queued callbacks
 * in the order they arrived. Reads and listener registration go straight to the delegate.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BatchingSharedPreferences implements SharedPreferences {
    public final SharedPreferences delegate;
    public final ArrayList pendingRunnables = new ArrayList(8);
    /**
     * Volatile for the reads and also guarded by this object's lock. Null means no batch is open.
     */
    public volatile BatchedEditor pendingEditor;

    @Override
    public boolean contains(String str) {
        return this.delegate.contains(str);
    }

    @Override
    public SharedPreferences.Editor edit() {
        synchronized (this) {
            if (this.pendingEditor != null) {
                return this.pendingEditor;
            }
        }
        return this.delegate.edit();
    }

    @Override
    public Map getAll() {
        return this.delegate.getAll();
    }

    @Override
    public boolean getBoolean(String str, boolean z) {
        return this.delegate.getBoolean(str, z);
    }

    @Override
    public float getFloat(String str, float f) {
        return this.delegate.getFloat(str, f);
    }

    @Override
    public int getInt(String str, int i) {
        return this.delegate.getInt(str, i);
    }

    @Override
    public long getLong(String str, long j) {
        return this.delegate.getLong(str, j);
    }

    @Override
    public String getString(String str, String str2) {
        return this.delegate.getString(str, str2);
    }

    @Override
    public Set getStringSet(String str, Set set) {
        return this.delegate.getStringSet(str, set);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.delegate.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.delegate.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public BatchingSharedPreferences(SharedPreferences sharedPreferences) {
        this.delegate = sharedPreferences;
    }

    /**
     * With no batch open, the runnable runs at once on the caller's thread, outside the lock.
     */
    public final void runOrDefer(Runnable runnable) {
        synchronized (this) {
            if (this.pendingEditor != null) {
                this.pendingRunnables.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public final void flushPendingEdits() {
        BatchedEditor editor;
        ArrayList runnables = null;
        // The editor and the queue are taken and reset under the lock. A runOrDefer that races the
        // flush either lands in this copy or, once pendingEditor is null, runs immediately.
        synchronized (this) {
            editor = this.pendingEditor;
            this.pendingEditor = null;
            if (editor != null) {
                runnables = new ArrayList(this.pendingRunnables);
                this.pendingRunnables.clear();
            }
        }
        if (editor != null) {
            // The editor is applied first, so the callbacks run only after the batched writes have
            // been handed to the delegate.
            editor.delegateEditor.apply();
            int size = runnables.size();
            for (int i = 0; i < size; i++) {
                ((Runnable) runnables.get(i)).run();
            }
        }
    }
}
