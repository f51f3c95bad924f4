/*
 * Function0 whose invoke does one of two jobs on an ImageSearchController2, chosen by the type
 * byte. Type 0 returns a settings fragment, reusing an existing one. Any other type tears down the
 * search overlay and returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsFragmentProvider implements Function0 {
    public final byte type;
    public final ImageSearchController2 controller;

    @Override
    public final Object invoke() {
        SettingsFragment found;
        switch (type) {
            case 0:
                ImageSearchController2 manager = controller;

                Fragment fragmentB = manager.activity
                        .getSupportFragmentManager()
                        .H(ImageSearchController2.IMAGE_SEARCH_FRAGMENT_NAME);
                // An existing fragment is prepared, and it is bound to its toolbar only if its
                // view has already been created.
                found = fragmentB instanceof SettingsFragment ? (SettingsFragment) fragmentB : null;
                if (found != null) {
                    found.prepare();
                    View fragmentView = found.getView();
                    if (fragmentView != null) {
                        View toolbarView = fragmentView.findViewById(R.id.toolbar);
                        found.bindToolbar((Toolbar) toolbarView);
                    }
                }
                // A newly created fragment is returned as is, without prepare or toolbar binding.
                SettingsFragment settingsFragmentResult = (found == null) ? new SettingsFragment() : found;
                return settingsFragmentResult;
            default:
                ImageSearchController2 manager2 = controller;
                // Dismisses the overlay, resets the router, then resumes the session with null, in
                // that order.
                manager2.overlayController.dismiss();
                manager2.fragmentRouter.reset();
                manager2.resumeSession(null);
                return Unit.INSTANCE;
        }
    }

    public SettingsFragmentProvider(ImageSearchController2 imageSearchController2, byte type) {
        this.type = type;
        this.controller = imageSearchController2;
    }
}
