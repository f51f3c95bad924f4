package unnamed;

import android.app.role.RoleManager;

/** Static helpers over the platform RoleManager (API 29+; callers guard the level). */
public final class RoleUtils {
    private RoleUtils() {
    }

    /** Whether this app holds the browser role, i.e. is the default browser. */
    public static boolean isBrowserRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_BROWSER);
    }
}
