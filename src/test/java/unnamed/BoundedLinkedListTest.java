/*
 * Fills a mode 1 list past its limit and checks where each insertion method adds and which end
 * loses an entry; mode 0 has no limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/** The bounded history list: mode 1 keeps five entries, evicting from the end opposite the insertion. */
public class BoundedLinkedListTest {
    @Test
    public void modeOneEvictsFromTheFarEndOnceFiveAreHeld() {
        BoundedLinkedList list = new BoundedLinkedList((byte) 1);
        for (String s : new String[] {"a", "b", "c", "d", "e", "f"}) {
            list.add(s);
        }
        assertEquals(Arrays.asList("b", "c", "d", "e", "f"), list);
        // addFirst and push insert at the head and drop the tail, while add and offer append and
        // drop the head; for example, six adds leave b through f, with a gone.
        list.addFirst("z");
        assertEquals(Arrays.asList("z", "b", "c", "d", "e"), list);
        list.offer("g");
        assertEquals(Arrays.asList("b", "c", "d", "e", "g"), list);
        list.push("y");
        assertEquals(Arrays.asList("y", "b", "c", "d", "e"), list);

        BoundedLinkedList unbounded = new BoundedLinkedList((byte) 0);
        for (int i = 0; i < 7; i++) {
            unbounded.add(i);
        }
        assertEquals(7, unbounded.size());
    }
}
