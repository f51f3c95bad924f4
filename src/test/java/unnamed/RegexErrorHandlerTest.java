/*
 * Checks that RegexErrorHandler reports an error on its owner's target view only for a
 * PatternSyntaxException. That error is an IllegalArgumentException whose message quotes the bad
 * pattern, not the exception's own description. Other exceptions leave the view's error list
 * empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yandex.div.core.view2.Div2View;
import java.util.regex.PatternSyntaxException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegexErrorHandlerTest {
    @Test
    public void aBadPatternIsReportedOnTheDivViewByNameAndOtherErrorsAreNot() {
        Div2View view = new Div2View(RuntimeEnvironment.getApplication());
        ErrorOwner owner = new ErrorOwner();
        owner.target = view;
        RegexErrorHandler handler = new RegexErrorHandler((byte) 0);
        handler.owner = owner;

        handler.invoke(new IllegalStateException("not a pattern"));
        assertTrue(view.errors.isEmpty());
        // The pattern (\d+ with error index 4; the reported message keeps the pattern text exactly
        // as written.
        handler.invoke(new PatternSyntaxException("Unclosed group", "(\\d+", 4));
        assertEquals(1, view.errors.size());
        assertTrue(view.errors.get(0) instanceof IllegalArgumentException);
        assertEquals("Invalid regex pattern '(\\d+'.", view.errors.get(0).getMessage());
    }
}
