package unnamed;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** InputMethodChecker counts a check that fails as not enabled. */
@RunWith(RobolectricTestRunner.class)
public class InputMethodCheckerTest {
    @Test
    public void inputMethodCheckFailureCountsAsNotEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        // Without a manager the checks throw; the failure result maps to false.
        InputMethodChecker checker = new InputMethodChecker(context, null);
        assertFalse(checker.isInputMethodEnabled());
    }
}
