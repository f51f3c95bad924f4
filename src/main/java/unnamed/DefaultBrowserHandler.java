/*
 * Checks whether the app holds the system browser role and handles the result of the role request,
 * reporting success or denial to the main logger. The RoleManager is looked up lazily from the
 * activity and cached in a field.
 */
package unnamed;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class DefaultBrowserHandler implements ActivityResultListener2 {

    public final Activity activity;
    public final BrowserRolePresenter presenter;
    public RoleManager roleManager;

    public DefaultBrowserHandler(Activity activity, BrowserRolePresenter presenter, Object preferences) {
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Only a non-null manager is cached, so if the service lookup returns null, the next call
     * tries again.
     */
    public final RoleManager getRoleManager() {
        RoleManager roleManager = this.roleManager;
        if (roleManager == null) {
            roleManager = (RoleManager) this.activity.getSystemService("role");
            this.roleManager = roleManager;
        }
        return roleManager;
    }

    public final boolean isDefaultBrowserRoleHeld() {
        RoleManager roleManager = getRoleManager();
        // Returns false when no role manager is available, instead of failing.
        return roleManager != null && RoleUtils.isBrowserRoleHeld(roleManager);
    }

    /**
     * Only request code 12 is handled. Result RESULT_OK logs a success event and tells
     * analytics when present; any other result logs a denial.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (i != 12) {
            return;
        }
        BrowserRolePresenter presenter = this.presenter;
        if (i2 == Activity.RESULT_OK) {
            presenter.getClass();
            // The success event's type property is the list http, https and role.
            List asList = Arrays.asList("http", "https", "role");
            HashMap properties = new HashMap();
            properties.put("type", asList);
            LoggerFactory.get("main").reportEvent("default browser success", properties);
            // The analytics holder may be empty; in that case only the logger event is sent.
            BrowserAnalytics browserAnalytics = (BrowserAnalytics) presenter.analytics.value;
            if (browserAnalytics != null) {
                browserAnalytics.logDefaultBrowserSuccess();
                return;
            }
            return;
        }
        presenter.getClass();
        LoggerFactory.get("main").reportMessage("default browser denied");
    }
}
