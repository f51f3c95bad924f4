/*
 * Describes a filter built from an ordered list of ActionData items and two value extractors, and
 * lets it be compared with another filter, hashed by content and turned into JSON. matchesAll
 * evaluates each filter against its own ImageKeys. contentHash stores its sum in cachedHash after
 * the first call. toJson hands the object to a writer taken from the application graph.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ComparableFilter implements JsonConvertible, Serializable3 {
    /**
     * Result of the first contentHash call, or null before it; it is never cleared, so later
     * changes to items would not be reflected.
     */
    public Integer cachedHash;
    public final ValueExtractor left;
    public final List items;
    public final ValueExtractor right;

    static {
        // Makes sure the filter's descriptor is initialized.
        DescriptorKey key = ComparableFilterDescriptor.key;
    }

    public ComparableFilter(List items, ValueExtractor left, ValueExtractor right) {
        this.items = items;
        this.left = left;
        this.right = right;
    }

    public final boolean matchesAll(ComparableFilter other, ImageKeys imageKeys, ImageKeys otherImageKeys) {
        if (other == null) {
            return false;
        }
        // Lists must have equal length and match pairwise by index, so the same items in another
        // order fail.
        if (this.items.size() != other.items.size()) {
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            ActionData staticMatcher = (ActionData) this.items.get(i);
            if (!staticMatcher.matches((ActionData) other.items.get(i), imageKeys, otherImageKeys)) {
                return false;
            }
        }
        // left must return a Boolean for both key sets; a null or non-Boolean result throws
        // instead of returning false.
        if (((Boolean) this.left.evaluate(imageKeys)).booleanValue() != ((Boolean) other.left.evaluate(otherImageKeys)).booleanValue()) {
            return false;
        }
        // right results are compared by reference, so equal but distinct objects count as a
        // mismatch.
        return this.right.evaluate(imageKeys) == other.right.evaluate(otherImageKeys);
    }

    @Override
    public final int contentHash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // Items are added rather than combined in order, so lists [a, b] and [b, a] give the same
        // hash.
        int hash = KotlinClassLookup.get(ComparableFilter.class).hashCode();
        List list = this.items;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            hash += ((ActionData) it.next()).contentHash();
        }
        int result = this.right.hashCode() + hash + this.left.hashCode();
        this.cachedHash = Integer.valueOf(result);
        return result;
    }

    @Override
    public final JSONObject toJson() {
        return ((ComparableFilterJsonWriter) AppGraph.graph.comparableFilterWriter.getValue()).write(AppGraph.env, this);
    }
}
