/*
 * Steps a range iterator by hand-set fields, up from 'a' to 'c' and down from 'c' to 'a', and
 * expects both the last char once and an exception when it is read past its end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.NoSuchElementException;
import org.junit.Test;

/** CharacterRangeIterator: gives each char of the range, the last one once, and then ends. */
public class CharacterRangeIteratorTest {
    @Test(expected = NoSuchElementException.class)
    public void characterRangeIteratorGivesTheLastCharOnceThenEnds() {
        CharacterRangeIterator range = new CharacterRangeIterator();
        range.current = 'a';
        range.last = 'c';
        range.ascending = true;
        range.hasMore = true;
        StringBuilder text = new StringBuilder();
        while (range.hasNext()) {
            text.append(range.nextChar());
        }
        assertEquals("abc", text.toString());
        // The range is spent after 'c', so this extra read must throw the NoSuchElementException
        // that the annotation expects.
        range.nextChar();
    }

    @Test
    public void descendingRangeStepsDown() {
        CharacterRangeIterator range = new CharacterRangeIterator();
        range.current = 'c';
        range.last = 'a';
        // ascending keeps its default false here, so the range steps down from 'c' to 'a'.
        range.hasMore = true;
        StringBuilder text = new StringBuilder();
        // The cap of 5 ends the loop if the iterator never stops; "cba" shows it stopped after
        // three chars.
        for (int i = 0; i < 5 && range.hasNext(); i++) {
            text.append(range.nextChar());
        }
        assertEquals("cba", text.toString());
    }
}
