/*
 * Builds two byte collections at class load. markChars lists the bytes of '-', '.', '_' and '~' in
 * that order. unreservedChars is the set of bytes for ASCII digits and letters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class UrlSafeChars {

    public static final ArrayList markChars;
    public static final Set unreservedChars;

    static {
        Character chValueOf = Character.valueOf('-');
        Character chValueOf2 = Character.valueOf('.');
        Character chValueOf3 = Character.valueOf('_');
        Character chValueOf4 = Character.valueOf('~');
        Iterable elements = (Iterable) ListUtils2.toList(new Character[]{chValueOf, chValueOf2, chValueOf3, chValueOf4});
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(elements, 10));
        for (Character character : (Iterable<Character>) elements) {
            // All four characters are ASCII, so narrowing to byte keeps their codes.
            arrayList.add(Byte.valueOf((byte) character.charValue()));
        }
        markChars = arrayList;
        // The lowercase range comes before the uppercase one; the next line puts the digits first,
        // giving 62 characters: digits, then lowercase, then uppercase.
        ArrayList listN0 = (ArrayList) CollectionsKt.plus(new kotlin.ranges.CharRange('a', 'z'), new kotlin.ranges.CharRange('A', 'Z'));
        ArrayList listCollection = (ArrayList) CollectionsKt.plus(new kotlin.ranges.CharRange('0', '9'), listN0);
        ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(listCollection, 10));
        int size = listCollection.size();
        int i = 0;
        while (i < size) {
            Object o = listCollection.get(i);
            i++;
            // Each character narrows to a byte; all are ASCII, so no code changes.
            arrayList2.add(Byte.valueOf((byte) ((Character) o).charValue()));
        }
        // The 62 bytes are distinct, so none are dropped; Kotlin's toSet keeps insertion order.
        unreservedChars = CollectionsKt.toSet(arrayList2);
    }
}
