/*
 * Sends password-form additions and changes through one handler. That handler stores the form on
 * the shared presenter state, shows its title and the detail dialog, then passes the form to each
 * registered listener. If the lifecycle reports finishing, the host activity is finished instead
 * and none of those steps run.
 */
package unnamed;

import com.yandex.browser.passman.PasswordForm;

import java.util.ArrayList;

public final class PasswordFormObserver implements PasswordFormCallback {
    public final void handleForm(PasswordForm form) {
        QueueRestoreFacade presenterState = this.presenterState;
        if (((DeviceInfo4) presenterState.lifecycle).finishing) {
            ((HostActivity) presenterState.clearLog).finish();
            return;
        }
        presenterState.engine = form;
        ((TitleDisplay) presenterState.provider).showTitle(form.g ? form.i : form.a());
        presenterState.showDetailDialog();
        ArrayList listeners = (ArrayList) presenterState.cache;
        int size = listeners.size();
        int index = 0;
        // The size is read once before the loop, so listeners appended during dispatch are not
        // reached.
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            ((PasswordFormListener) listener).onPasswordForm(form);
        }
    }

    @Override
    public final void onFormAdded(PasswordForm passwordForm) {
        handleForm(passwordForm);
    }

    @Override
    public final void onFormChanged(PasswordForm passwordForm) {
        handleForm(passwordForm);
    }

    public QueueRestoreFacade presenterState;
}
