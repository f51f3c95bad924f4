/*
 * Opens a password editing screen from an intent, either for a form restored from the
 * initial_password bundle or for a new form with an initial origin. Returns true only when a
 * screen was opened.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.passman.PasswordForm;
import com.yandex.browser.preferences.activities.PassmanPasswordsActivity;

public final class PassmanIntentHandler implements IntentHandler {
  public PasswordEditor passwordEditor;

  @Override
  public final boolean handleIntent(Intent intent) {
    PasswordEditor passwordEditor = this.passwordEditor;
    int i = PassmanPasswordsActivity.state;
    // The standalone flag is read up front and applied to whichever form gets opened.
    boolean flag = intent.getBooleanExtra("standalone_edit_mode", false);
    if (intent.getBooleanExtra("open_password_form", false)) {
      Bundle initialPassword = intent.getBundleExtra("initial_password");
      // If the bundle is absent or fromBundle yields null, false is returned.
      // open_new_password_form is not checked in that case.
      PasswordForm passwordForm = initialPassword == null ? null : PasswordForm.fromBundle(initialPassword);
      if (passwordForm != null) {
        PasswordEditScreen screen = (PasswordEditScreen) passwordEditor.editScreen;
        screen.passwordForm = passwordForm;
        screen.standaloneEditMode = flag;
        ((ScreenNavigator) passwordEditor.navigator).show(screen);
        return true;
      }
    } else if (intent.getBooleanExtra("open_new_password_form", false)) {
      passwordEditor.openNewPasswordForm(intent.getStringExtra("initial_origin"), flag);
      return true;
    }
    return false;
  }
}
