/*
 * Serializable holder of a display string and a list of items.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class PublicationSet {
    public static final PublicationSetCompanion Companion = new PublicationSetCompanion();
    public static final Lazy[] serializers;
    public String display;
    public List items;

    static {
        Lazy[] lazyArr = new Lazy[2];
        lazyArr[0] = null;
        // Only the list property gets a serializer, built on first use; PUBLICATION mode lets
        // concurrent callers race but publishes a single value.
        lazyArr[1] = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ValueInitializer((byte) 9));
        serializers = lazyArr;
    }
}
