/*
 * Passes each put, remove and clear on to one delegate editor and returns itself, so the pending
 * changes live only in the delegate. No method here calls the delegate's apply or commit, so
 * writing the changes out is left to whoever holds the delegate.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * The shared editor of a batch of BatchingSharedPreferences: edits go to the delegate editor, and
 * the batch applies them all at once in flushPendingEdits, so apply and commit here do nothing.
 */
public final class BatchedEditor implements SharedPreferences.Editor {
    public final SharedPreferences.Editor delegateEditor;

    public BatchedEditor(SharedPreferences.Editor delegateEditor) {
        this.delegateEditor = delegateEditor;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        this.delegateEditor.putString(key, value);
        // Returns this wrapper rather than the delegate, so a chained call such as
        // putString(...).apply() lands on the no-op apply here and never reaches the delegate's
        // own apply.
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        this.delegateEditor.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        this.delegateEditor.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        this.delegateEditor.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        this.delegateEditor.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        this.delegateEditor.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        this.delegateEditor.remove(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        this.delegateEditor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // Reports success without writing anything, so a caller that checks the result carries on
        // as if its edits were stored, while they still wait in the delegate.
        return true;
    }

    @Override
    public void apply() {
    }
}
