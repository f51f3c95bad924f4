/*
 * Inflation moves strictly in sequence through the shared index. run starts with the first
 * suggestion, and each completion or failure comes back to onViewInflated. That method keeps
 * non-null views, advances index, and either inflates the next suggestion or, once index equals
 * count, passes the collected list to callback. destroy moves index to count so late results are
 * ignored. All fields must be set before run, and count must not exceed the size of suggestions.
 */
package unnamed;

import android.os.Handler;
import android.util.Size;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.InlineSuggestion;
import android.widget.inline.InlineContentView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Inflates inline suggestions one after another and hands the collected views to the callback.
public final class InlineSuggestionInflater implements Runnable, Destroyable {
    public ArrayList views;
    public ContextThemeWrapper context;
    public Size size;
    public Handler handler;
    public int index;
    public int count;
    public kotlin.jvm.functions.Function1 callback;
    public List suggestions;

    public final void onViewInflated(InlineContentView inlineContentView) {
        // Results that arrive after completion or after destroy are dropped.
        if (this.index >= this.count) {
            return;
        }
        // A failed inflation still advances the index, so the callback can get fewer views than
        // suggestions; for example, count 3 with the second failing yields 2 views.
        if (inlineContentView != null) {
            this.views.add(inlineContentView);
        }
        int i = this.index + 1;
        this.index = i;
        if (i == this.count) {
            this.callback.invoke(this.views);
        } else {
            inflateSuggestion((InlineSuggestion) this.suggestions.get(i));
        }
    }

    public final void inflateSuggestion(InlineSuggestion inlineSuggestion) {
        try {
            ContextThemeWrapper context = this.context;
            Size size = this.size;
            Handler handler = this.handler;
            HandlerExecutor executor = new HandlerExecutor((byte) 1);
            executor.handler = handler;
            SafePublication.publish();
            InlineSuggestionInflateCallback listener = new InlineSuggestionInflateCallback();
            listener.inflater = this;
            SafePublication.publish();

            // Results are delivered through an executor bound to handler.
            inlineSuggestion.inflate(context, size, executor, listener);
        } catch (Exception unused) {
            // A synchronous exception is treated as a failed inflation, so the sequence still
            // moves on.
            onViewInflated(null);
        }
    }

    @Override
    public final void destroy() {
        this.index = this.count;
        // Also drops anything already queued on the handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void run() {
        // run may only start a fresh sequence that has at least one suggestion.
        if (this.index != 0 || this.count <= 0) {
            Errors.failCheck("Check failed.");
        } else {
            inflateSuggestion((InlineSuggestion) CollectionsKt.first(this.suggestions));
        }
    }
}
