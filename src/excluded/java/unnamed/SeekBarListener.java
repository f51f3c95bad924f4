/*
 * Forwards a new seek value to a touch-helper layout: the value is stored on the layout, then
 * passed to each child in its child sequence that the IS_VALUE_RECEIVER predicate accepts.
 */
package unnamed;

import com.yandex.smartcam.view.TouchHelperLayout;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class SeekBarListener implements ValueChangeListener {
    public ComposeOverlay host;

    @Override
    public final void onValueChanged(float f) {
        TouchHelperLayout layout = this.host.composeHost.getLayout();
        layout.a = f;
        // The filter is lazy, and the loop returns once the iterator runs out; a layout with no
        // matching children only gets its field updated.
        Iterator iterator = SequencesKt.filter(new ChildViewSequence(layout), Predicates.IS_VALUE_RECEIVER).iterator();
        while (true) {
            FilteringIterator filteringIterator = (FilteringIterator) iterator;
            if (!filteringIterator.hasNext()) {
                return;
            }
            ((ValueReceiver) filteringIterator.next()).onValueChanged(f);
        }
    }
}
