/*
 * Declares a loader hook: canHandle and parseEntry read JSON through an EntrySource and may throw
 * JSONException, while bindItems attaches a list to runnable tasks.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;

public interface JsonLoaderCallback {
    void parseEntry(EntrySource reader, LoadContext context, LoadTarget target, SwitchLambda entry) throws JSONException;

    void bindItems(List items, MultiTaskRunnable3 runnable, RunnableTask2 task);

    boolean canHandle(EntrySource reader, LoadContext context) throws JSONException;
}
