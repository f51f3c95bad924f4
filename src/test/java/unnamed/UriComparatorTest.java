/*
 * Exercises UriComparator constructed with the byte 23. It first sorts a mixed list in place, then
 * compares single pairs, including a pair that differs only in query and a pair of opaque URIs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UriComparator orders by host, then by path, with missing hosts and paths first. */
@RunWith(RobolectricTestRunner.class)
public class UriComparatorTest {
    @Test
    public void sortsByHostThenPathWithMissingPartsFirst() {
        Uri bA = Uri.parse("https://b.example/a");
        Uri aZ = Uri.parse("https://a.example/z");
        Uri aB = Uri.parse("https://a.example/b");
        Uri noHost = Uri.parse("mailto:someone");
        List<Uri> uris = new ArrayList<>(Arrays.asList(bA, aZ, noHost, aB));
        uris.sort(new UriComparator((byte) 23));
        // The mailto URI has no host, so it leads. The two a.example URIs then order by path, /b
        // before /z, and b.example comes last despite its /a path.
        assertEquals(Arrays.asList(noHost, aB, aZ, bA), uris);
    }

    @Test
    public void sameHostAndPathCompareEqualAndOpaqueUrisHaveNoOrder() {
        UriComparator comparator = new UriComparator((byte) 23);
        Uri items = Uri.parse("content://store/items");
        Uri itemsWithQuery = Uri.parse("content://store/items?page=2");
        // Only host and path take part, so the page query makes no difference.
        assertEquals(0, comparator.compare(items, itemsWithQuery));
        // Same host, and the path items sorts after files, so the sign is positive.
        assertEquals(1, Integer.signum(comparator.compare(items, Uri.parse("content://store/files"))));
        // Opaque URIs carry neither host nor path, so any two compare equal.
        assertEquals(0, comparator.compare(Uri.parse("mailto:a@example.com"), Uri.parse("tel:123")));
    }
}
