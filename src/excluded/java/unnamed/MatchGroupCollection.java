/*
 * Read-only collection over the groups of one regex match, read from a java.util.regex.Matcher.
 * Index 0 is the whole match and 1 to groupCount are the capture groups, so the size is groupCount
 * plus one and the collection is never empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public final class MatchGroupCollection extends BaseCollection implements Collection, ReadOnlyMarker {

    public RegexMatchResult matcherSource;

    /**
     * Matcher.start returns -1 for a group that took no part in the match, which is the case
     * mapped to null here.
     */
    public final MatchGroup getGroup(int i) {
        Matcher matcher = matcherSource.matcher;
        IntRange intRange = Math8.until(matcher.start(i), matcher.end(i));
        if (intRange.a >= 0) {
            return new MatchGroup(matcher.group(i), intRange);
        }
        return null;
    }

    /**
     * A non-null object of any other type returns false without a lookup, while null falls through
     * to the base class check.
     */
    @Override
    public final boolean contains(Object obj) {
        return !(obj == null ? false : !(obj instanceof MatchGroup)) && super.contains((MatchGroup) obj);
    }

    @Override
    public final int getSize() {
        return matcherSource.matcher.groupCount() + 1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        AppRegistry groupIndices = CollectionsKt.H(CollectionsKt.getIndices(this));
        DispatchingFunction4 groupLookup = new DispatchingFunction4((byte) 2, this);

        return new MappedSequence(groupIndices, groupLookup).iterator();
    }

    public MatchGroupCollection() {
        super(0);
    }
}
