/*
 * Removes pasted formatting. After a text change that the linked PasteAwareEditText flagged as a
 * paste, every MetricAffectingSpan and UpdateAppearance span over the whole text is removed, while
 * edits that are not pastes leave spans untouched.
 */
package unnamed;

import android.text.Editable;
import android.text.style.MetricAffectingSpan;
import android.text.style.UpdateAppearance;

public final class SpanStripWatcher extends PasteAwareWatcher {
    public PasteAwareEditText state;

    @Override // unnamed.PasteAwareWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        PasteAwareEditText stateH = state;
        if (stateH.pasted) {
            // Clearing the flag first limits stripping to the one change that follows a paste.
            stateH.pasted = false;

            // Strip spans of type MetricAffectingSpan
            MetricAffectingSpan[] metricSpans = editable.getSpans(0, editable.length(), MetricAffectingSpan.class);
            for (MetricAffectingSpan span : metricSpans) {
                editable.removeSpan(span);
            }

            // Strip spans of type UpdateAppearance
            UpdateAppearance[] appearanceSpans = editable.getSpans(0, editable.length(), UpdateAppearance.class);
            for (UpdateAppearance span : appearanceSpans) {
                editable.removeSpan(span);
            }
        }
    }

    public SpanStripWatcher(byte b) {
        super(b);
    }
}
