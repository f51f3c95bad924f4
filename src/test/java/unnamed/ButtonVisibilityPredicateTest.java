/*
 * Mutates one ButtonVisibilityPredicate between calls, setting its text, its omnibox mode
 * configuration and its attachments flag, and checks the answer for each show strategy. The order
 * matters because each step keeps the state left by the steps before it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yandex.suggest.features.ButtonShowStrategy;
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ButtonVisibilityPredicate: whether the omnibox button shows, by its show strategy, the input, the omnibox mode and the attachments. */
@RunWith(RobolectricTestRunner.class)
public class ButtonVisibilityPredicateTest {
    @Test
    public void buttonShowsByItsStrategy() {
        ButtonVisibilityPredicate predicate = new ButtonVisibilityPredicate();
        assertTrue(predicate.invoke(ButtonShowStrategy.EmptyInput.INSTANCE));
        predicate.text = "query";
        assertFalse(predicate.invoke(ButtonShowStrategy.EmptyInput.INSTANCE));
        ButtonShowStrategy.WithOmniboxMode mode = new ButtonShowStrategy.WithOmniboxMode();
        mode.a = "images";
        assertFalse(predicate.invoke(mode));
        // With no configuration set, neither a specific mode nor any mode shows the button.
        assertFalse(predicate.invoke(ButtonShowStrategy.WithAnyOmniboxMode.INSTANCE));
        OmniboxModeConfiguration configuration = new OmniboxModeConfiguration();
        configuration.setId("images");
        predicate.omniboxMode = configuration;
        assertTrue(predicate.invoke(mode));
        // A string different from the configuration id "images" hides the button again, while any
        // set configuration still satisfies WithAnyOmniboxMode.
        mode.a = "video";
        assertFalse(predicate.invoke(mode));
        assertTrue(predicate.invoke(ButtonShowStrategy.WithAnyOmniboxMode.INSTANCE));
        predicate.hasAttachments = true;
        assertTrue(predicate.invoke(ButtonShowStrategy.WithAttachments.INSTANCE));
    }
}
