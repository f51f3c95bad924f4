/*
 * Drives a password form view in one of two modes fixed by kind. Mode 0 works with a TextInput and
 * an EditTextHolder host; any other value uses a plain InputView and a CredentialsEditorProvider
 * host. onPasswordForm stores the form, and onComplete then either shows its text in the input or
 * submits it to the credentials editor, so a form must be stored first. onStateChanged maps states
 * 0, 1 and 2 onto enabled state, visibility and cursor position, and onCancel cancels the view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.yandex.browser.passman.PasswordForm;

public final class PasswordFormController implements FormStateListener, FormActionListener {
    public FormBinding binding;
    public FormScope scope;
    public PasswordForm form;
    public Object host;
    public InputView formView;
    /**
     * 0 selects the TextInput path in every callback, and any other value the InputView path; it
     * also decides which type host is cast to.
     */
    public final byte kind;

    public PasswordFormController(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(final int state) {
        switch (kind) {
            case 0: {
                final TextInput input = (TextInput) this.formView;
                final TextInput editText = input;
                // State 2 disables the input. State 0 shows it (VISIBLE, 0) and any other state
                // hides it (GONE, 8).
                final boolean enabled = state != 2;
                editText.setEnabled(enabled);
                input.setVisibility((state == 0) ? 0 : 8);
                // State 1 stops here. For other states a DelayedAction2 owned by the holder is
                // posted to its captured EditText, so it runs later on that view's message queue.
                if (state == 1) {
                    return;
                }
                final EditTextHolder holder = (EditTextHolder) this.host;
                final View editText2 = (EditText) holder.capturedFirst;
                final DelayedAction2 delayedAction = new DelayedAction2((byte) 20);
                delayedAction.owner = holder;
                Logger6.ensureInitialized();
                editText2.post(delayedAction);
                return;
            }
            default: {
                final InputView formView = this.formView;
                final InputView view = formView;
                final boolean enabled2 = state != 2;
                view.setEnabled(enabled2);
                final String text = view.getText();
                // In state 1 with text present the cursor moves to the end; for example, text of
                // length 5 gets selection 5. Empty text leaves the selection alone.
                if (state == 1 && !TextUtils.isEmpty(text)) {
                    final InputView container = view;
                    final int length = text.length();
                    final EditText editText3 = container.getEditText();
                    editText3.setSelection(length);
                }
            }
        }
    }

    @Override
    public final void onPasswordForm(final PasswordForm form) {
        switch (kind) {
            case 0: {
                this.form = form;
                return;
            }
            default: {
                this.form = form;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                final TextInput input = (TextInput) this.formView;
                // form must already be set by onPasswordForm. When useAlternateText is set,
                // alternateText is shown instead of displayText().
                final PasswordForm form = this.form;
                String text;
                if (form.useAlternateText) {
                    text = form.alternateText;
                } else {
                    text = form.displayText();
                }
                input.setText(text);
                return;
            }
            default: {
                final CredentialsEditorProvider credentialsSource = (CredentialsEditorProvider) this.host;
                final CredentialsEditor editor = credentialsSource.get();
                final PasswordForm form2 = this.form;
                // The dispatcher's owner is this controller, so the submit result comes back to
                // the same instance.
                final CallbackDispatcher callback = new CallbackDispatcher((byte) 9);
                callback.owner = this;
                Logger6.ensureInitialized();
                // The submit task carries the editor, the stored form and the dispatcher.
                editor.submit(new SubmitTask(editor, form2, callback, (byte) 0));
            }
        }
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0: {
                final TextInput input = (TextInput) this.formView;
                input.cancel();
                return;
            }
            default: {
                final InputView formView = this.formView;
                formView.cancel();
            }
        }
    }

}
