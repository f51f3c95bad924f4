/*
 * Serializable entry with items, a title and a timestamp; serializers holds an ArrayListSerializer
 * over ActionTypes for items and null for the other two fields.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class ListedEntry
{
    public static final ListedEntryCompanion Companion;
    public static final KSerializer[] serializers;
    public List items;
    public String title;
    public long timestamp;
    
    static {
        Companion = new ListedEntryCompanion();
        serializers = new KSerializer[] { new kotlinx.serialization.internal.ArrayListSerializer(ActionTypes.INSTANCE), null, null };
    }
}
