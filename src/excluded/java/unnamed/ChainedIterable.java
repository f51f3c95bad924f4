/*
 * Builds a new ChainedIterator on each call from the current source, first, second and mapper
 * fields. The two iterators are passed on as they are, so iterators returned by separate calls
 * share the same two underlying iterators.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterable implements Iterable {
    public SnapshotCollection source;
    public Iterator first;
    public Iterator second;
    public DatabasePoolHolder mapper;

    @Override
    public final Iterator iterator() {
        SnapshotCollection source = this.source;
        Iterator firstIterator = this.first;
        Iterator secondIterator = this.second;
        DatabasePoolHolder mapper = this.mapper;
        ChainedIterator chainedIterator = new ChainedIterator();
        chainedIterator.first = firstIterator;
        chainedIterator.second = secondIterator;
        chainedIterator.mapper = mapper;
        chainedIterator.source = source;
        Logger8.log();
        return chainedIterator;
    }
}
