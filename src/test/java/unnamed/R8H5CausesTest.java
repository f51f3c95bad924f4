package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the files that r8-h5 brought in: the first-value-only state and the caption builder. */
@RunWith(RobolectricTestRunner.class)
public class R8H5CausesTest {
    @Test
    public void nonNullStateHolderKeepsTheFirstNonNullValue() {
        NonNullStateHolder holder = new NonNullStateHolder();
        holder.setValue(null);
        assertNull(holder.getValue());
        holder.setValue("first");
        holder.setValue("second");
        holder.setValue(null);
        assertEquals("first", holder.getValue());
    }

    @Test
    public void textLayoutBuilderTakesTextOrBitmapAndFreezesSpans() {
        TextLayoutBuilder builder = new TextLayoutBuilder();
        SpannableStringBuilder text = new SpannableStringBuilder("caption");
        builder.text = text;
        TextLayout2 layout = builder.build();
        text.append(" changed");
        assertTrue(layout.text instanceof SpannedString);
        assertEquals("caption", layout.text.toString());
        assertEquals(-Float.MAX_VALUE, layout.textSize, 0f);
        assertEquals(Integer.MIN_VALUE, layout.maxRows);
        assertEquals(0xFF000000, layout.backgroundColor);

        builder.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        assertThrows(IllegalArgumentException.class, builder::build);
        builder.text = null;
        assertEquals(builder.bitmap, builder.build().bitmap);
        builder.bitmap = null;
        assertThrows(NullPointerException.class, builder::build);
    }

    @Test
    public void listenerBinderSubscribesOnlyOnChangeAndRefreshesWhenDetached() {
        StringBuilder calls = new StringBuilder();
        ListenerState[] state = {ListenerState.HAS_LISTENERS};
        ListenableModel model = new ListenableModel() {
            @Override
            public ListenerStateHolder getStateHolder() {
                return () -> state[0];
            }

            @Override
            public void subscribe() {
                calls.append("s");
            }

            @Override
            public void unsubscribe() {
                calls.append("u");
            }

            @Override
            public void refresh() {
                calls.append("r");
            }
        };
        ListenerBinder binder = new ListenerBinder();
        binder.enabled = true;
        binder.bind(model);
        binder.bind(model);
        binder.bind(null);
        state[0] = ListenerState.NO_LISTENERS;
        binder.bind(model);
        binder.enabled = false;
        binder.forceRefresh = true;
        binder.bind(model);
        assertEquals("surr", calls.toString());
    }
}
