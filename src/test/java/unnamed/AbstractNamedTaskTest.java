package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AbstractNamedTask: the work runs under the task's name as the thread name, and the thread gets its name back even when the work fails. */
@RunWith(RobolectricTestRunner.class)
public class AbstractNamedTaskTest {
    @Test
    public void namedTaskRunsUnderItsNameAndRestoresTheThreadName() {
        String before = Thread.currentThread().getName();
        String[] during = new String[1];
        NamedTask task = new AbstractNamedTask("warmup") {
            @Override
            public void perform() {
                during[0] = Thread.currentThread().getName();
                throw new IllegalStateException("failed");
            }
        };
        assertThrows(IllegalStateException.class, task::run);
        assertEquals("warmup", during[0]);
        assertEquals(before, Thread.currentThread().getName());
    }
}
