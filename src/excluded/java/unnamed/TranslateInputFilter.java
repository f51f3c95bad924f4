/*
 * Input filter that ignores the incoming source range and delegates to TranslateView.filterSource
 * with the view, the destination and the replaced span. translateView must be set before any text
 * is entered.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import ru.yandex.androidkeyboard.translate.impl.TranslateView;

public final class TranslateInputFilter implements InputFilter {
    public TranslateView translateView;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return TranslateView.filterSource(translateView, dest, dstart, dend);
    }
}
