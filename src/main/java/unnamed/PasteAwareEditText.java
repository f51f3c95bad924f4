/*
 * An AppCompatEditText that records in `pasted` whether the context-menu paste action was used.
 * Every constructor attaches a SpanStripWatcher that references this view and turns off
 * saved-state restoration.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteAwareEditText extends AppCompatEditText {
    /**
     * Set to true by a context-menu paste and never reset in this class.
     */
    public boolean pasted;

    public PasteAwareEditText(Context context) {
        super(context);
        setupWatcher();
    }

    public PasteAwareEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupWatcher();
    }

    public PasteAwareEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setupWatcher();
    }

    public final void setupWatcher() {
        SpanStripWatcher spanStripWatcher = new SpanStripWatcher((byte) 0);
        spanStripWatcher.state = this;
        Logger6.ensureInitialized();
        addTextChangedListener(spanStripWatcher);
        // With saving disabled, the framework does not restore this field's text when the view is
        // recreated.
        setSaveEnabled(false);
    }

    @Override
    public final boolean onTextContextMenuItem(int i) {
        // Only the plain paste menu id sets the flag. Other ids, including paste-as-plain-text,
        // leave it unchanged, and the base class still handles every id.
        if (i == android.R.id.paste) {
            this.pasted = true;
        }
        return super.onTextContextMenuItem(i);
    }
}
