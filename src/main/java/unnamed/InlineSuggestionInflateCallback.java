package unnamed;

import android.widget.inline.InlineContentView;

import java.util.function.Consumer;

/**
 * Receives the view of one inflated inline suggestion (null when inflation failed) and hands it to
 * the inflater, which goes on with the next suggestion.
 */
public final class InlineSuggestionInflateCallback implements Consumer<InlineContentView> {
    public InlineSuggestionInflater inflater;

    @Override
    public void accept(InlineContentView view) {
        inflater.onViewInflated(view);
    }
}
