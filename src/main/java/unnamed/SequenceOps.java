package unnamed;

import java.util.ArrayList;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Copies a Kotlin sequence's elements into a new ArrayList.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static <T> ArrayList<T> toArrayList(Sequence<? extends T> sequence) {
        return new ArrayList<>(SequencesKt.toList(sequence));
    }
}
