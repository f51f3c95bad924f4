package unnamed;

import java.io.Closeable;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Static sequence helpers that the renaming put under one name: the lazy steps (map, filter, sort,
 * concat) and the ends (first, list) of a Kotlin sequence.
 */
public final class RequestPipelines {
    private RequestPipelines() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T, R> Sequence<R> transform(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T, R> Sequence<R> mapSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    public static <T> Sequence<T> select(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return filter(sequence, predicate);
    }

    public static <T> Sequence<T> sortedWith(Sequence<? extends T> sequence, Comparator<? super T> comparator) {
        return SequencesKt.sortedWith((Sequence<T>) sequence, comparator);
    }

    public static <T> Sequence<T> concat(Sequence<? extends T> first, Sequence<? extends T> second) {
        return SequencesKt.plus((Sequence<T>) first, (Sequence<T>) second);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence((Iterable<T>) iterable);
    }

    public static <T> T first(Sequence<? extends T> sequence) {
        return SequencesKt.first(sequence);
    }

    public static <T> T firstOrNull(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** Closes the closeable after a failure, keeping a failure of the close as suppressed by it. */
    public static void throwIt(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
