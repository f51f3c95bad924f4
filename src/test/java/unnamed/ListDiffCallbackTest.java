/*
 * Feeds a ListDiffCallback to DiffUtil and checks how rows map between the old and new
 * PasswordItem lists, which are matched by key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.DiffUtil;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class ListDiffCallbackTest {
    private static PasswordItem item(String key) {
        // PasswordItem has a single abstract method returning its key, so a lambda can build one.
        return () -> key;
    }

    @Test
    public void diffsOldRowsAgainstNewRowsByKey() {
        PasswordItem a = item("a");
        PasswordItem b = item("b");
        ListDiffCallback callback = new ListDiffCallback((byte) 2);
        callback.oldList = new ArrayList<>(Arrays.asList(a, b));
        callback.newList = new ArrayList<>(Arrays.asList(item("c"), b, a));
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(callback);
        // Old [a, b] against new [c, b, a] moves a from 0 to 2 and keeps b at 1, while c at new
        // position 0 has no old row.
        assertEquals(2, diff.convertOldPositionToNew(0));
        assertEquals(1, diff.convertOldPositionToNew(1));
        assertEquals(DiffUtil.DiffResult.NO_POSITION, diff.convertNewPositionToOld(0));
    }
}
