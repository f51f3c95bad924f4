/*
 * Callback interface with one method per password form and one for completion.
 */
package unnamed;

import com.yandex.browser.passman.PasswordForm;

public interface PasswordFormListener
{
    void onComplete();

    void onPasswordForm(PasswordForm passwordForm);
}
