/*
 * Iterates a state map holder in three modes chosen by a byte: 0 yields new entry objects, 1
 * yields keys, and any other code yields values. Construction records the map's modification count
 * and calls advance once, so an element is ready before the first next. Mode 0 advances before
 * reading currentEntry, while modes 1 and 2 read nextEntry and then advance.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator extends StateMapIteratorBase implements Iterator, kotlin.jvm.internal.markers.KMutableIterator
{
    public final byte classId;

    public MapEntryIterator(final StateMapHolder map, final Iterator iterator, final byte classId) {
        super();
        this.classId = classId;
        this.map = map;
        this.iterator = iterator;
        modification = map.readable().modification;
        advance();
    }
    
    @Override
    public final Object next() {
        switch (classId) {
            case 0: {
                advance();
                final Map.Entry current = (Map.Entry) this.currentEntry;
                if (current != null) {
                    // The entry keeps a link back to this iterator as its owner, and its value is
                    // read from currentEntry again.
                    final StateMapEntry entry = new StateMapEntry();
                    entry.owner = this;
                    entry.key = current.getKey();
                    entry.value = ((Map.Entry)this.currentEntry).getValue();
                    Logger6.record();
                    return entry;
                }
                // With no element available, each mode calls Logger3.reportMissingElement and
                // returns null if that call returns.
                Logger3.reportMissingElement();
                return null;
            }
            case 1: {
                final Map.Entry entry = (Map.Entry)nextEntry;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                Logger3.reportMissingElement();
                return null;
            }
            default: {
                final Map.Entry entry2 = (Map.Entry)nextEntry;
                if (entry2 != null) {
                    advance();
                    return entry2.getValue();
                }
                Logger3.reportMissingElement();
                return null;
            }
        }
    }
}
