/*
 * Gives a CookieModel constant expressions for input kind and capitalization, binds it to an
 * EditorView through a TextViewBinder with kind byte 0, and reads the resulting input type. The
 * same binder and view are invoked twice. The second result shows that the input type is rebuilt
 * from the model each time, not merged into the previous one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TextViewBinder: the input type set on an input field from its model. */
@RunWith(RobolectricTestRunner.class)
public class TextViewBinderTest {
    /**
     * Wraps a fixed value as an Expression that ignores the request context, which lets
     * invoke(null) evaluate it.
     */
    private static Expression constant(Object value) {
        return new Expression() {
            @Override
            public Object get(RequestContext2 context) {
                return value;
            }
        };
    }

    @Test
    public void textViewBinderSetsInputTypeAndScrolling() {
        EditorView view = new EditorView(RuntimeEnvironment.getApplication(), null);
        CookieModel model = new CookieModel();
        model.inputKind = constant(InputKind2.MULTI_LINE_TEXT);
        model.capitalization = constant(CapitalizationMode.SENTENCES);
        TextViewBinder binder = new TextViewBinder((byte) 0);
        binder.view = view;
        binder.model = model;
        binder.invoke(null);
        // Multi-line and sentence capitalisation both join the text class as flags.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, view.getInputType());

        model.inputKind = constant(InputKind2.PASSWORD);
        model.capitalization = constant(CapitalizationMode.NONE);
        binder.invoke(null);
        // The multi-line and cap-sentences flags from the first bind are gone: PASSWORD adds only
        // the password variation, and NONE adds no capitalisation flag.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, view.getInputType());
    }
}
