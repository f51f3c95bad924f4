/*
 * Navigation command with two shared instances told apart by kind. toString names NavigateUp for
 * kind 0 and Reset for any other kind, so an instance built with an unknown kind also prints as
 * Reset.
 */
package unnamed;

public final class NavigationAction implements NavigationCommand {

    public static final NavigationAction NAVIGATE_UP = new NavigationAction((byte) 0);
    public static final NavigationAction RESET = new NavigationAction((byte) 1);
    public final byte kind;

    public NavigationAction(byte kindValue) {
        kind = kindValue;
    }

    @Override
    public final java.lang.String toString() {
        switch (kind) {
            case 0: {
                return "NavigationAction.NavigateUp";
            }
            default: {
                return "NavigationAction.Reset";
            }
        }
    }
}
