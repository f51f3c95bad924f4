/*
 * Single-use layout listener whose work depends on kind, and every branch first unregisters it, so
 * it acts on one layout change only. Kind 0 walks the children of view paired with the list in
 * payload$1 and binds each pair through DivBinder, using the binder in payload$2 and the Div2View
 * in payload$3. Other kinds pass view and the three payloads to ViewUpdater.update. Callers must
 * fill view and the payloads for the chosen kind before adding the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yandex.div.core.view2.Div2View;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final byte kind;
    public Object payload$1;
    public Object payload$2;
    public Object payload$3;
    public View view;

    public LayoutChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                v.removeOnLayoutChangeListener(this);
                ViewGroupSequence children = new ViewGroupSequence((ViewGroup) this.view);
                HitSequence zip = CollectionsKt.H((Iterable) (List) this.payload$1);
                SequenceBuilder initialSequence = new SequenceBuilder((byte) 1);
                initialSequence.source = children;
                initialSequence.hits = zip;
                Logger8.prepare();
                Iterator it = initialSequence.iterator();
                while (true) {
                    SequenceIterator sequenceIterator = (SequenceIterator) it;
                    if (!sequenceIterator.hasNext()) {
                        return;
                    }
                    // Each pair yields a child view and a FormEvent whose target and kind go to
                    // DivBinder.bind along with that view.
                    Pair pair = (Pair) sequenceIterator.next();
                    View view = (View) pair.getFirst();
                    FormEvent formEvent = (FormEvent) pair.getSecond();
                    DivBinder.bind((DivBinder) this.payload$2, (Div2View) this.payload$3, formEvent.target, view, formEvent.kind);
                }
            default:
                v.removeOnLayoutChangeListener(this);
                ViewUpdater.update(this.view, (ViewUpdater) this.payload$1, (String) this.payload$2, (String) this.payload$3);
                return;
        }
    }
}
