package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Every call to iterator() creates a new iterator over the view group's children.
 */
public final class ViewGroupSequence implements Sequence {
    final ViewGroup viewGroup;

    public ViewGroupSequence(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final Iterator iterator() {
        return androidx.core.view.ViewGroupKt.iterator(viewGroup);
    }
}
