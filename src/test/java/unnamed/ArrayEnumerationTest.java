/*
 * Wires an enumeration to a two-element sequence by setting fields directly. It then takes both
 * elements and steps once past the end.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ArrayEnumeration walks a sequence's elements, then fails. */
@RunWith(RobolectricTestRunner.class)
public class ArrayEnumerationTest {
    @Test
    public void enumerationWalksElementsThenFails() {
        // Two distinct anonymous instances, so assertSame can tell which element came back.
        Encodable first = new Encodable() {};
        Encodable second = new Encodable() {};
        EncodableSequence sequence = new EncodableSequence();
        sequence.elements = new Encodable[] {first, second};
        ArrayEnumeration enumeration = new ArrayEnumeration();
        // The enumeration reads the sequence through its array field, which is set here instead of
        // through a constructor.
        enumeration.array = sequence;
        assertSame(first, enumeration.nextElement());
        assertSame(second, enumeration.nextElement());
        assertFalse(enumeration.hasMoreElements());
        // Past the end, nextElement throws NoSuchElementException rather than returning null.
        assertThrows(NoSuchElementException.class, enumeration::nextElement);
    }
}
