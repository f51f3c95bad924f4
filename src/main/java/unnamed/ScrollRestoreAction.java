/*
 * Restores saved scroll positions when invoked. The edit text goes back to its saved x and y, and
 * the scroll view to its saved y while keeping its current x.
 */
package unnamed;

import android.widget.EditText;

import com.yandex.suggest.omnibox.BoundedScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollRestoreAction implements Function0 {

    public EditText editText;

    public int editTextScrollX;

    public int editTextScrollY;

    public BoundedScrollView scrollView;

    public int scrollViewScrollY;

    @Override
    public final Object invoke() {
        EditText editText = this.editText;
        int scrollX = this.editTextScrollX;
        int scrollY = this.editTextScrollY;
        BoundedScrollView scrollView = this.scrollView;
        int viewScrollY = this.scrollViewScrollY;
        
        editText.scrollTo(scrollX, scrollY);
        
        scrollView.scrollTo(scrollView.getScrollX(), viewScrollY);
        // The smooth scroll is aimed at the position the jump just reached, so it adds no further
        // movement.
        scrollView.smoothScrollTo(scrollView.getScrollX(), scrollView.getScrollY());

        return Unit.INSTANCE;
    }
}
