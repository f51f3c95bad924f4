/*
 * Specializes the find-in-page view holder for a custom tab activity: it passes its collaborators
 * unchanged to the base class and only overrides the resource id it reports.
 */
package unnamed;

import com.yandex.browser.customtab.CustomTabActivity;

public final class CustomTabToolbarDelegate extends FindInPageViewHolder {

    public CustomTabToolbarDelegate(ContainerViewHolder containerViewHolder, CustomTabActivity activity, SoftKeyboardController softKeyboardController) {
        super(containerViewHolder, activity, softKeyboardController);
    }

    @Override
    public final int getResourceId() {
        return 2131624274;
    }
}
