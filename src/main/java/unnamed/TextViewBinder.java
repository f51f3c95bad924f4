/*
 * Applies one CookieModel property, looked up by the key, to a text view. Kind 0 sets the input
 * type and horizontal scrolling, kind 1 sets the hint color, and any other kind sets
 * select-all-on-focus. All three captured fields must be assigned before invoke, since each case
 * reads them without checks.
 */
package unnamed;

import android.text.InputType;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class.
// `kind` selects the body to run; the other fields hold the captured values.
public final class TextViewBinder implements Function1 {
    public EditorView view;
    public CookieModel model;
    public RequestContext2 key;
    /**
     * 0 selects input-type setup, 1 selects hint color, and any other value selects
     * select-all-on-focus.
     */
    public final byte kind;

    public TextViewBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                CookieModel cookieModel = this.model;
                RequestContext2 p0 = this.key;
                EditorView editorView = this.view;
                InputKind2 inputKind = (InputKind2) cookieModel.inputKind.get(p0);
                // Ordinals 0 to 6 choose the input class and variation. Anything else is reported
                // and returns null without touching the view.
                int ordinal = inputKind.ordinal();
                int inputTypeMask;
                switch (ordinal) {
                    case 0:
                        inputTypeMask = InputType.TYPE_CLASS_TEXT;
                        break;
                    case 1:
                        inputTypeMask = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        break;
                    case 2:
                        inputTypeMask = InputType.TYPE_CLASS_PHONE;
                        break;
                    case 3:
                        inputTypeMask = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                                | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                        break;
                    case 4:
                        inputTypeMask = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                        break;
                    case 5:
                        inputTypeMask = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                        break;
                    case 6:
                        inputTypeMask = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        break;
                    default:
                        ErrorReporter3.report();
                        return null;
                }
                // Capitalization ordinals 2, 3 and 4 add the words, sentences and characters
                // flags; other ordinals add none. For example, input ordinal 1 with capitalization
                // 3 gives text, multi-line and cap-sentences combined.
                int capitalization = ((CapitalizationMode) cookieModel.capitalization.get(p0)).ordinal();
                editorView.setInputType((capitalization != 2 ? capitalization != 3 ? capitalization != 4 ? 0
                        : InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS : InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        : InputType.TYPE_TEXT_FLAG_CAP_WORDS) | inputTypeMask);
                // Only multi-line text may wrap; every other kind scrolls horizontally on one
                // line.
                editorView.setHorizontallyScrolling(inputKind != InputKind2.MULTI_LINE_TEXT);
                return Unit.INSTANCE;
            }
            case 1: {
                TextView textView = this.view;
                CookieModel cookieModel2 = this.model;
                RequestContext2 p02 = this.key;
                textView.setHintTextColor(((Number) cookieModel2.hintColor.get(p02)).intValue());
                return Unit.INSTANCE;
            }
            default: {
                TextView textView2 = this.view;
                CookieModel cookieModel3 = this.model;
                RequestContext2 p03 = this.key;
                textView2.setSelectAllOnFocus(((Boolean) cookieModel3.selectAllOnFocus.get(p03)).booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
