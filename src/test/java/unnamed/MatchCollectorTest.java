package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import org.junit.Test;

/** The match collector: as a replacement it removes each match and records the span from the first match's start to the last one's end. */
public class MatchCollectorTest {
    @Test
    public void removesMatchesAndRecordsTheirSpan() {
        MatchCollector collector = new MatchCollector((byte) 0);
        collector.startRef = new Ref.IntRef();
        collector.startRef.element = -1;
        collector.endRef = new Ref.IntRef();

        assertEquals("abc", new Regex("\\d+").replace("a12b345c", collector));
        assertEquals(1, collector.startRef.element);
        assertEquals(7, collector.endRef.element);
    }
}
