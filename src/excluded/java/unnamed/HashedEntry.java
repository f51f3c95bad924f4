/*
 * Combines three key parts into one cached int hash and turns the entry into JSON through a writer
 * taken from the shared AppGraph holder.
 */
package unnamed;

import org.json.JSONObject;

public final class HashedEntry implements JsonConvertible, Serializable3 {
    public Integer cachedHash;
    public final ValueExtractor first;
    public final SecondKey second;
    public final ValueKey2 third;

    public HashedEntry(ValueExtractor first, SecondKey second, ValueKey2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Cached after the first call. A null first or third adds 0, while second must be non-null.
     */
    @Override
    public final int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) return cached;
        // The seed is the hash of HashedEntry's Kotlin class object, so entries of other classes
        // start from a different seed.
        int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HashedEntry.class).hashCode();
        ValueExtractor first = this.first;
        int result = hash + (first != null ? first.hashCode() : 0);
        // Plain int addition wraps silently on overflow instead of throwing.
        result += this.second.computeHash();
        ValueKey2 third = this.third;
        result += third != null ? third.computeHash() : 0;
        this.cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up on every call and written with the shared AppGraph context.
        return ((HashedEntryJsonWriter) AppGraph.holder.serializer.getValue()).write(AppGraph.context, this);
    }
}
