/*
 * Implements RetryConfig with plain fields, sets 30 through the singleton property, reads it back
 * with get, and checks that maxRetries stays null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The offset-minutes reference reads back what it writes, and leaves the other fields alone. */
public class OffsetMinutesOfHourPropertyTest {
    /**
     * Each getter and setter only reads or writes its own field, so the field the property touches
     * is the only one that changes.
     */
    static final class Config implements RetryConfig {
        Boolean active;
        Integer maxRetries;
        Integer retryDelay;
        Integer timeout;

        public Boolean isActive() { return active; }
        public Integer getMaxRetries() { return maxRetries; }
        public void setMaxRetries(Integer value) { maxRetries = value; }
        public Integer getRetryDelay() { return retryDelay; }
        public void setRetryDelay(Integer value) { retryDelay = value; }
        public Integer getTimeout() { return timeout; }
        public void setActive(Boolean value) { active = value; }
        public void setTimeout(Integer value) { timeout = value; }
    }

    @Test
    public void setValueIsReadBackByGet() {
        Config config = new Config();
        OffsetMinutesOfHourProperty.INSTANCE.setValue(config, 30);
        // The value read back is an Integer 30, compared with assertEquals(Object, Object).
        assertEquals(30, OffsetMinutesOfHourProperty.INSTANCE.get(config));
        // Only maxRetries is checked here; the test does not fix which of the other fields holds
        // the 30.
        assertNull(config.maxRetries);
    }
}
