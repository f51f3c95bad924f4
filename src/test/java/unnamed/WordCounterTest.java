package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** WordCounter counts the words of a text range, split on punctuation and spaces; long texts are estimated from their length. */
public class WordCounterTest {
    @Test
    public void countsWordsOfTheRangeAndEstimatesLongTexts() {
        String text = "Hello, world!  It's   a test.";
        assertEquals(5, new WordCounter(7, text.length(), text).countWords());
        assertEquals(0, new WordCounter(0, 0, "").countWords());
        String longText = "a".repeat(443);
        assertEquals(100, new WordCounter(0, 1, longText).countWords());
    }
}
