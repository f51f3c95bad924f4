/*
 * Builds LocalizedException through two constructors and checks the message, the detail and the
 * cause. One constructor takes message, detail and cause; the other takes the cause before the
 * detail and adds an int mask.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LocalizedExceptionTest {

    @Test
    public void messageNamesTheCardWhenThereIsOne() {
        RuntimeException cause = new RuntimeException("io");
        LocalizedException withCard = new LocalizedException("Load failed", "42", cause);
        // The detail is appended after " Card id: ", and with a null detail the message is the
        // bare text.
        assertEquals("Load failed Card id: 42", withCard.getMessage());
        assertEquals("42", withCard.detail);
        assertSame(cause, withCard.getCause());
        assertEquals("Load failed", new LocalizedException("Load failed", null, null).getMessage());
    }

    @Test
    public void maskBitsDropDetailAndCause() {
        RuntimeException cause = new RuntimeException("io");
        // With mask 4 the detail is dropped, giving no suffix and a null detail, while the cause
        // is kept.
        LocalizedException noDetail = new LocalizedException("Load failed", cause, "42", 4);
        assertEquals("Load failed", noDetail.getMessage());
        assertNull(noDetail.detail);
        assertSame(cause, noDetail.getCause());
        // With mask 2 the cause is dropped, while the detail still reaches the message.
        LocalizedException noCause = new LocalizedException("Load failed", cause, "42", 2);
        assertEquals("Load failed Card id: 42", noCause.getMessage());
        assertNull(noCause.getCause());
    }
}
