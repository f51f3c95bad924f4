/*
 * Builds an editable search field row. The constructor shows the label and enables the input with
 * a cursor, then hooks up a text watcher and a root click handler that both point back at this
 * view. showKeyboard focuses the input and defers the keyboard request to the view's message
 * queue.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

public final class SearchInputView2 extends SearchFieldHolder {
    public Function1 textListener;

    public SearchInputView2(ViewGroup parent) {
        super(parent);
        TextWatcherAdapter textWatcher = new TextWatcherAdapter((byte) 20);
        textWatcher.owner = this;
        LambdaHooks.onCreated();
        setUp();
        this.container.setBackground(parent.getContext().getDrawable(2131233000));
        // 0 is View.VISIBLE.
        this.label.setVisibility(0);
        this.input.setCursorVisible(true);
        this.input.setEnabled(true);
        this.input.addTextChangedListener(textWatcher);
        View root = this.root;
        ClickHandler clickHandler = new ClickHandler((byte) 15);
        clickHandler.owner = this;
        LambdaHooks.onCreated();
        root.setOnClickListener(clickHandler);
        // Default textListener, a public field that callers can replace after construction.
        this.textListener = new CallbackLambda((byte) 14);
    }

    public final void setLabelResource(int str) {
        this.label.setText(str);
    }

    public final void setInputText(String text) {
        this.input.setText(text);
    }

    public static void showKeyboard(SearchInputView2 this$0) {
        View inputField = this$0.input;
        // Focus is requested only when it is missing, so an input that already has focus is left
        // as is.
        if (!inputField.hasFocus()) {
            inputField.requestFocus();
        }
        InputMethodManager inputMethodManager;
        Object systemService = inputField.getContext().getSystemService("input_method");
        // A missing service or one of an unexpected type yields null, and that null still goes
        // into the posted action.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        DeferredAction posted = new DeferredAction((byte) 3);
        posted.first = inputMethodManager;
        posted.second = inputField;
        LambdaHooks.onCreated();
        inputField.post(posted);
    }

}
