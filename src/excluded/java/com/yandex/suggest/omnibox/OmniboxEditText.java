/*
 * Edit text that keeps the soft keyboard in step with focus. focusRequested remembers a focus
 * request made while the view was hidden or its window was unfocused, and onVisibilityChanged and
 * onWindowFocusChanged retry it. pendingKeyboardShow marks that the keyboard should appear. Every
 * path that shows the keyboard first removes the queued show and hide runnables from the
 * KeyboardController's main-looper handler and then posts the show runnable, so the last request
 * wins. The field also paints its hint through a HintDrawer, strips styling from pasted text,
 * relayouts when the line count changes, sends selection changes to the omnibox presenter and
 * passes back-key presses to a listener.
 */
package com.yandex.suggest.omnibox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.MetricAffectingSpan;
import android.text.style.UpdateAppearance;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.yandex.suggest.mvp.OmniboxPresenter;
import com.yandex.suggest.mvp.RichViewPresenter;

import java.lang.ref.WeakReference;

import unnamed.EditTextBinder;
import unnamed.Logger6;

public class OmniboxEditText extends AppCompatEditText {

    /**
     * Built in the constructor. Its handler and its show and hide runnables serve every keyboard
     * path below.
     */
    public final KeyboardController keyboardController;
    /**
     * When set, each selection change reaches the omnibox presenter together with the omnibox's
     * ignoreSelectionChange flag.
     */
    public Omnibox$5 selectionListener;
    /**
     * Receives back-key presses before the IME does. Its return value decides whether the key is
     * consumed.
     */
    public OnBackKeyPressListener backKeyListener;

    /**
     * Set by a context-menu paste and cleared by the next afterTextChanged, which then strips
     * styling spans.
     */
    public boolean pasteRequested;
    /**
     * True from requestFocus until clearFocus or setFocusable(false). While it is true, visibility
     * and window-focus changes retry taking focus.
     */
    public boolean focusRequested;
    /**
     * Set when focus arrives. It is consumed in onCreateInputConnection, where the keyboard is
     * shown once a connection exists.
     */
    public boolean pendingKeyboardShow;
    public boolean focusable = true;
    // Blocks requestFocus while clearFocus is in progress
    public boolean requestFocusBlocked = false;

    /**
     * When true, onCreateInputConnection removes IME_FLAG_NO_ENTER_ACTION from the editor's
     * imeOptions.
     */
    public boolean clearImeFullscreen = true;

    /**
     * Starts with an empty resource array, so the drawer falls back to its default hints. Size and
     * text-size changes re-fit it.
     */
    public HintDrawer hintDrawer;

    public OmniboxEditText(final Context context) {
        this(context, null);
    }

    public OmniboxEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);

        setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);

        hintDrawer = new DefaultHintDrawer(this, new int[0]);

        // The controller is wired by hand. It holds the view and the InputMethodManager only
        // through weak references, and its handler runs on the main looper, so the show and hide
        // runnables execute on the UI thread.
        final KeyboardController controller = new KeyboardController();
        final KeyboardController$1 showRunnable = new KeyboardController$1();
        showRunnable.controller = controller;
        Logger6.trace();
        controller.showRunnable = showRunnable;
        final KeyboardController$2 hideRunnable = new KeyboardController$2();
        hideRunnable.controller = controller;
        Logger6.trace();
        controller.hideRunnable = hideRunnable;
        controller.viewRef = new WeakReference<>(this);
        controller.inputMethodManagerRef = new WeakReference<>(
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        controller.handler = new Handler(context.getMainLooper());
        Logger6.trace();
        keyboardController = controller;

        // Starts counting from 0 lines. beforeTextChanged overwrites the count before the first
        // comparison.
        final OmniboxEditText.TextWatcherImpl textWatcher = new OmniboxEditText.TextWatcherImpl();
        textWatcher.editText = (this);
        textWatcher.lineCountBefore = (0);
        Logger6.trace();
        addTextChangedListener(textWatcher);

        new EditTextBinder(this);
    }

    @Override
    public final void setFocusable(boolean これ) {
        // Turning focusability off drops any pending focus or keyboard request, so later
        // visibility or window-focus events do not try to focus again.
        if (!これ) {
            focusRequested = false;
            pendingKeyboardShow = false;
        }
        super.setFocusable(これ);
    }

    @Override
    public final void onVisibilityChanged(@NonNull final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Retries a remembered focus request only once every condition is met: the view has become
        // visible, is shown, is not yet focused, and the window has focus.
        if (visibility == VISIBLE && isShown() && !isFocused() && focusRequested && hasWindowFocus() && isFocusable() && isFocusableInTouchMode()) {
            super.requestFocus();
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        // Regaining window focus while this view already holds focus produces no focus change, so
        // the keyboard is scheduled here.
        if (hasFocus && isFocused()) {
            pendingKeyboardShow = true;
            final KeyboardController controller = keyboardController;
            final Handler handler = controller.handler;
            final Runnable showRunnable = controller.showRunnable;
            handler.removeCallbacks(showRunnable);
            handler.removeCallbacks(controller.hideRunnable);
            handler.post(showRunnable);
        }

        super.onWindowFocusChanged(hasFocus);
        // When focus is requested but window focus is not received yet
        if (focusRequested && hasWindowFocus() && isFocusable() && isFocusableInTouchMode()) {
            super.requestFocus();
        }
    }

    @Override
    public final boolean requestFocus(final int direction, @Nullable final Rect previouslyFocusedRect) {
        // Returning false keeps clearFocus, which sets this flag, from handing focus straight back
        // to this view.
        if (requestFocusBlocked) {
            return false;
        }

        // Recorded even when the view is not shown, so the request is retried once the view
        // becomes visible. In that case the method returns false.
        focusRequested = true;
        if (isShown()) {
            // Already focused with window focus: no focus change will follow, so the keyboard is
            // shown directly and the request counts as successful.
            if (isFocused() && hasWindowFocus()) {
                pendingKeyboardShow = true;
                final KeyboardController controller = keyboardController;
                final Handler handler = controller.handler;
                final Runnable showRunnable = controller.showRunnable;
                handler.removeCallbacks(showRunnable);
                handler.removeCallbacks(controller.hideRunnable);
                handler.post(showRunnable);
                return true;
            } else {
                return super.requestFocus(direction, previouslyFocusedRect);
            }
        }

        return false;
    }

    @Override
    public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The hint's fit depends on the view's width and height, so it is recomputed after every
        // size change.
        hintDrawer.updateHint();
    }

    @Override
    public final void setTextSize(final int unit, final float size) {
        super.setTextSize(unit, size);
        // The line height changes with text size, and it decides how many hint lines fit.
        hintDrawer.updateHint();
    }

    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        // The hint is painted after the text, and only while the text is empty.
        hintDrawer.draw2(canvas);
    }

    @Override
    public final void onFocusChanged(final boolean focused, final int direction, @Nullable final Rect previouslyFocusedRect) {
        // Gaining focus schedules the keyboard. Losing focus only cancels the pending show. No
        // hide is posted here.
        if (focused) {
            pendingKeyboardShow = true;
            final KeyboardController controller = keyboardController;
            final Handler handler = controller.handler;
            final Runnable showRunnable = controller.showRunnable;
            handler.removeCallbacks(showRunnable);
            handler.removeCallbacks(controller.hideRunnable);
            handler.post(showRunnable);
        } else {
            pendingKeyboardShow = false;
        }

        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final boolean onTextContextMenuItem(final int id) {
        // Only paste is marked. The styling is stripped later, in afterTextChanged, once the
        // pasted text is in the Editable.
        if (id == android.R.id.paste) {
            pasteRequested = true;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public final InputConnection onCreateInputConnection(@NonNull final EditorInfo outAttrs) {
        isFocused();
        hasWindowFocus();
        final InputConnection connection = super.onCreateInputConnection(outAttrs);

        if (clearImeFullscreen) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        // The show runs only while a connection exists and the view has both view focus and window
        // focus. The flag is cleared first so that a later connection does not show the keyboard
        // again.
        if (pendingKeyboardShow && connection != null && isFocused() && hasWindowFocus()) {
            pendingKeyboardShow = false;
            final KeyboardController controller = keyboardController;
            final Handler handler = controller.handler;
            final Runnable showRunnable = controller.showRunnable;
            handler.removeCallbacks(showRunnable);
            handler.removeCallbacks(controller.hideRunnable);
            handler.post(showRunnable);
            return connection;
        }

        isFocused();
        hasWindowFocus();
        return connection;
    }

    @Override
    public final boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        // Keycode 4 is KEYCODE_BACK and action 0 is ACTION_DOWN. Only the press goes to the
        // listener; the release, and every other key, take the normal path.
        if (backKeyListener != null && keyCode == 4 && event.getAction() == 0) {
            return backKeyListener.onBackKeyPressed();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public final void onSelectionChanged(final int selStart, final int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        final Omnibox$5 listener = selectionListener;
        if (listener != null) {
            final Omnibox omnibox = listener.omnibox;
            final OmniboxPresenter presenter = omnibox.innerView.presenter;
            if (presenter != null) {
                ((RichViewPresenter) presenter).onSelectionChanged(selStart, selEnd, omnibox.ignoreSelectionChange);
            }
        }
    }

    /**
     * Inner class, but it uses its explicit editText field rather than the outer instance. The
     * constructor sets that field.
     */
    public class TextWatcherImpl
            implements TextWatcher {

        public OmniboxEditText editText;
        public int lineCountBefore;

        @Override
        public final void afterTextChanged(final Editable editable) {
            final OmniboxEditText editText = this.editText;
            // After a paste, every MetricAffectingSpan and UpdateAppearance span is removed across
            // the whole text, not only the pasted range, so the text takes the field's own look.
            if (editText.pasteRequested) {
                editText.pasteRequested = false;
                MetricAffectingSpan[] spans2 = editable.getSpans(0, editable.length(), MetricAffectingSpan.class);
                for (MetricAffectingSpan span : spans2) {
                    editable.removeSpan(span);
                }
                UpdateAppearance[] spans = editable.getSpans(0, editable.length(), UpdateAppearance.class);
                for (UpdateAppearance span : spans) {
                    editable.removeSpan(span);
                }
            }
        }

        @Override
        public final void beforeTextChanged(final CharSequence charSequence, final int start, final int before, final int after) {
            this.lineCountBefore = editText.getLineCount();
        }

        @Override
        public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int after) {
            final OmniboxEditText editText = this.editText;
            // A change such as 1 line becoming 2 requires a layout pass so the view's height can
            // follow. Edits that keep the line count skip it.
            if (editText.getLineCount() != lineCountBefore) {
                editText.requestLayout();
            }
        }
    }

    @Override
    public final void clearFocus() {
        // The previous value is saved so that only the outermost clearFocus call unblocks
        // requestFocus. If the flag was already true on entry, it stays true afterwards.
        final boolean shouldResetFlag = requestFocusBlocked;
        requestFocusBlocked = true;
        focusRequested = false;
        pendingKeyboardShow = false;
        super.clearFocus();
        if (!shouldResetFlag) {
            requestFocusBlocked = false;
        }
    }

}
