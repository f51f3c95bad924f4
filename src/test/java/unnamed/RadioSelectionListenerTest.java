package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** RadioSelectionListener keeps the last checked id when the group is cleared, and tells its callback of each check. */
public class RadioSelectionListenerTest {
    @Test
    public void radioSelectionKeepsTheLastCheckedIdWhenCleared() {
        RadioSelectionListener listener = new RadioSelectionListener();
        listener.target = new RadioSelectionState();
        AtomicInteger told = new AtomicInteger();
        listener.callback = told::incrementAndGet;
        listener.onCheckedChanged(null, 7);
        listener.onCheckedChanged(null, View.NO_ID);
        assertEquals(7, listener.target.checkedId);
        assertEquals(1, told.get());
    }
}
