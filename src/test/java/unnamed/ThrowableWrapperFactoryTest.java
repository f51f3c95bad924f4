package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** ThrowableWrapperFactory wraps a cause through a (message, cause) constructor, or gives null for a constructor that does not fit. */
public class ThrowableWrapperFactoryTest {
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
