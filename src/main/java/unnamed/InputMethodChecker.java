/*
 * Reports whether the input method is enabled and whether it is selected, using a stored context
 * and InputMethodManager. Any Throwable from either check yields false instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodChecker {

    public final Context context;
    public final InputMethodManager inputMethodManager;

    public InputMethodChecker(Context context, InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
        // Stores the application context instead of the caller's context, so a passed Activity is
        // not held.
        this.context = context.getApplicationContext();
    }

    public final boolean isInputMethodEnabled() {
        Object result;
        try {
            result = ResultUtils.checkEnabled(this.context, this.inputMethodManager);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // A Result.Failure maps to false; otherwise the Boolean produced by the helper is
        // returned.
        return (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
    }

    public final boolean isInputMethodSelected() {
        Object result;
        try {
            result = ResultUtils.checkSelected(this.context, this.inputMethodManager);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
    }
}
