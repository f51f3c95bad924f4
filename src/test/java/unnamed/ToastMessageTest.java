package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Test;

/**
 * A toast is identified by its text, style, resource ids and duration; its click action and
 * dismiss callback take no part in equality or the hash.
 */
public class ToastMessageTest {

    @Test
    public void toastsEqualByContentAndHashWithFactor37() {
        View.OnClickListener action = view -> { };
        ToastMessage withAction = new ToastMessage("Saved", 1, 2000, action);
        ToastMessage plain = new ToastMessage("Saved", 1, 2000, null);

        assertEquals(withAction, plain);
        assertEquals(withAction.hashCode(), plain.hashCode());
        // 17 * 37 + style 1 = 630, then the absent resource ids (0), the duration and the text.
        assertEquals(((630 * 37 + 0) * 37 + 2000) * 37 + "Saved".hashCode(), plain.hashCode());
        // The hash is the same when asked again: the reused builder starts over each time.
        assertEquals(plain.hashCode(), plain.hashCode());

        assertNotEquals(plain, new ToastMessage("Saved", 1, -1, null));
        assertNotEquals(plain, new ToastMessage("Saved", 1, new int[] {7}, 2000, null, null));
        assertEquals(new ToastMessage("Saved", 1, -1, null), new ToastMessage("Saved", 1));
    }
}
