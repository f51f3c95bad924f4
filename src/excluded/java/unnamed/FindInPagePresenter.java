/*
 * Drives a find-in-page bar. The constructor wires the bar's views to listeners that point back at
 * this presenter. The public methods show or hide the bar through the view stack manager, read the
 * query, handle back presses and reflect match counts. The previous and next buttons start hidden
 * and appear only while the last reported second count is positive, and isVisible tracks this so
 * repeated updates skip redundant view changes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.omnibar.bars.findinpage.FindInPageRootLayout;

public final class FindInPagePresenter {

    /**
     * One request object serves both show and hide; each call swaps in its own callback before
     * handing the request to the dispatcher.
     */
    public final FindInPageRequest callbacks;
    public final Activity activity;
    public final BarHostDelegate host;
    public final ViewStackManager dispatcher;
    public final OmniboxController2 controller;
    public final FindInPageRootLayout rootLayout;
    public final TextView countView;
    public final EditText editText;
    public final ImageButton prevButton;
    public final ImageButton nextButton;

    public String query = "";
    public boolean isBackEnabled;
    /**
     * Mirrors the shown state of the prev and next buttons; setBarVisible compares against it, so
     * it has to stay in step with the views.
     */
    public boolean isVisible;

    public FindInPagePresenter(final YandexBrowserMainActivity activity,
                               final OmniboxController2 controller,
                               final SoftKeyboardController host,
                               final ViewStackManager dispatcher,
                               final FindInPageViewHolder viewHolder)
    {
        final FindInPageRequest request = new FindInPageRequest((byte) 1);
        request.owner = this;
        Logger8.a();
        this.callbacks = request;
        this.activity = activity;
        this.host = host;
        final KeyboardStateListener keyboardListener = new KeyboardStateListener((byte) 3);
        keyboardListener.owner = this;
        Logger8.a();
        // The host is stored under the BarHostDelegate type, and handleBack casts it back to
        // SoftKeyboardController, which holds because this constructor only accepts that type.
        host.addListener(keyboardListener);
        this.dispatcher = dispatcher;
        this.controller = controller;
        this.rootLayout = (FindInPageRootLayout)viewHolder.getView();
        this.rootLayout.setFocusableInTouchMode(true);
        final BackKeyHandler backKeyHandler = new BackKeyHandler();
        backKeyHandler.controller = controller;
        Logger8.a();
        this.rootLayout.setOnBackKeyPressedListener(backKeyHandler);
        final ViewGroup.LayoutParams layoutParams = this.rootLayout.getLayoutParams();
        layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.bro_omnibox_find_in_page_bar_height);
        this.rootLayout.setLayoutParams(layoutParams);
        // views are looked up lazily and cached in the holder
        TextView countView = viewHolder.countView;
        if (countView == null) {
            countView = (TextView)viewHolder.findView(2131428364);
            viewHolder.countView = countView;
        }
        this.countView = countView;
        this.editText = viewHolder.getEditText();
        this.prevButton = viewHolder.getPrevButton();
        this.nextButton = viewHolder.getNextButton();
        View marginView = viewHolder.marginView;
        if (marginView == null) {
            marginView = viewHolder.findView(2131428438);
            viewHolder.marginView = marginView;
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)marginView.getLayoutParams();
        marginLayoutParams.rightMargin = activity.getResources().getDimensionPixelSize(R.dimen.bro_omnibox_find_in_page_margin_between_buttons);
        marginView.setLayoutParams(marginLayoutParams);
        // Both buttons start hidden while isVisible is still false, so the first
        // setBarVisible(true) actually changes them.
        this.prevButton.setVisibility(View.GONE);
        this.nextButton.setVisibility(View.GONE);
        final QueryTextWatcher textWatcher = new QueryTextWatcher((byte) 22);
        textWatcher.owner = this;
        Logger8.a();
        this.editText.addTextChangedListener(textWatcher);
        final EditorActionHandler editorActionHandler = new EditorActionHandler((byte) 4);
        editorActionHandler.owner = this;
        Logger8.a();
        this.editText.setOnEditorActionListener(editorActionHandler);
        final View prevView = viewHolder.getPrevButton();
        final View nextView = viewHolder.getNextButton();
        final View closeView = viewHolder.getCloseButton();
        // The three buttons get separate FindInPageClickListener instances that differ only in the
        // byte tag: 0 for prev, 1 for next, 2 for close.
        final FindInPageClickListener prevListener = new FindInPageClickListener((byte) 0);
        prevListener.owner = this;
        Logger8.a();
        prevView.setOnClickListener(prevListener);
        final FindInPageClickListener nextListener = new FindInPageClickListener((byte) 1);
        nextListener.owner = this;
        Logger8.a();
        nextView.setOnClickListener(nextListener);
        final FindInPageClickListener closeListener = new FindInPageClickListener((byte) 2);
        closeListener.owner = this;
        Logger8.a();
        closeView.setOnClickListener(closeListener);
    }

    /**
     * Stores the callback as the request's next step and passes the request to the dispatcher,
     * then hides the buttons until a match count arrives.
     */
    public final void show(final SetStateRunnable nextCallback) {
        final FindInPageRequest callbacks = this.callbacks;
        callbacks.next = nextCallback;
        this.dispatcher.addAndFinish(callbacks);
        this.setBarVisible(false);
    }

    /**
     * Stores the callback as the request's prev step and asks the dispatcher to dismiss the same
     * request; the buttons' visibility is not touched here.
     */
    public final void hide(final SetStateRunnable prevCallback) {
        final FindInPageRequest callbacks = this.callbacks;
        callbacks.prev = prevCallback;
        this.dispatcher.dismiss(callbacks);
    }

    /**
     * Reads the live text of the edit field, not the query field.
     */
    public final String getQuery() {
        return this.editText.getText().toString();
    }

    /**
     * Returns false with no changes when no keyboard is shown; otherwise it clears focus before
     * hiding the keyboard and reports the press as handled.
     */
    public final boolean handleBack() {
        final BarHostDelegate host = this.host;
        if (!((SoftKeyboardController)host).isKeyboardShown()) {
            return false;
        }
        final EditText editText = this.editText;
        editText.clearFocus();
        ((SoftKeyboardController)host).hideKeyboardFrom(editText);
        return true;
    }

    public final void setBarVisible(final boolean isVisible) {
        // Returns early when the state already matches; for example, two counts of (1, 3) in a row
        // change the views only once.
        if (this.isVisible != isVisible) {
            this.isVisible = isVisible;
            int visibility;
            if (isVisible) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            this.prevButton.setVisibility(visibility);
            int visibility2;
            if (this.isVisible) {
                visibility2 = View.VISIBLE;
            } else {
                visibility2 = View.GONE;
            }
            this.nextButton.setVisibility(visibility2);
        }
    }

    public final void updateMatchCount(final int n, final int n2) {
        // Negative values skip the text update, so the old count stays on screen, but the
        // visibility step still runs; for example, (-1, 0) hides the buttons without touching the
        // text.
        if (n >= 0 && n2 >= 0) {
            final String string = this.activity.getString(R.string.bro_omnibox_find_in_page_match_count, new Object[] { n, n2 });
            final TextView countView = this.countView;
            if (!string.equals(countView.getText())) {
                countView.setText(string);
            }
        }
        // The buttons show only when n2 is positive: (1, 5) shows them and (0, 0) hides them.
        this.setBarVisible(n2 > 0);
    }

}
