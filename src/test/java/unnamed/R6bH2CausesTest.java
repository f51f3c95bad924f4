package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.collection.ArrayMap;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

/** The comparison operators, the array map's entry set and the cause wrapper of this part. */
public class R6bH2CausesTest {
    @Test
    public void comparisonsAnswerOneOrZeroAndIgnoreScale() {
        BigDecimal two = new BigDecimal("2.0");
        BigDecimal twoScaled = new BigDecimal("2.00");
        BigDecimal three = new BigDecimal("3");
        assertEquals(BigDecimal.ONE, new ComparisonOperator(">", 1, (byte) 1).evaluate(three, two));
        assertEquals(BigDecimal.ZERO, new ComparisonOperator("<", 1, (byte) 3).evaluate(three, two));
        assertEquals(BigDecimal.ONE, new ComparisonOperator("==", 1, (byte) 5).evaluate(two, twoScaled));
        assertEquals(BigDecimal.ONE, new ComparisonOperator("!=", 1, (byte) 6).evaluate(null, two));
        assertEquals(BigDecimal.ZERO, new ComparisonOperator("&&", 1, (byte) 7).evaluate(BigDecimal.ZERO, three));
        assertThrows(ArithmeticException.class, () -> new ComparisonOperator(">=", 1, (byte) 2).evaluate(null, two));
    }

    @Test
    public void entrySetWalksEveryEntryOnce() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        map.put("a", 1);
        map.put("b", 2);
        ArrayMapKeySet entries = new ArrayMapKeySet(map);
        assertEquals(2, entries.size());
        Iterator<?> it = entries.iterator();
        int sum = 0;
        while (it.hasNext()) {
            sum += (Integer) ((Map.Entry<?, ?>) it.next()).getValue();
        }
        assertEquals(3, sum);
        assertFalse(new ArrayMapKeySet(new ArrayMap()).iterator().hasNext());
    }

    @Test
    public void wrapperKeepsTheCauseOrGivesNullWhenTheConstructorDoesNotFit() throws Exception {
        IllegalStateException cause = new IllegalStateException("boom");
        Throwable wrapped = (Throwable) new ThrowableWrapperFactory(
                RuntimeException.class.getConstructor(String.class, Throwable.class), (byte) 0).invoke(cause);
        assertEquals("boom", wrapped.getMessage());
        assertSame(cause, wrapped.getCause());
        assertNull(new ThrowableWrapperFactory(
                RuntimeException.class.getConstructor(Throwable.class), (byte) 0).invoke(cause));
    }
}
