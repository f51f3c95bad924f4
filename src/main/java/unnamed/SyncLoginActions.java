/*
 * Exposes one static set containing the SYNC and LOGIN account actions.
 */
package unnamed;

import java.util.Set;

public abstract class SyncLoginActions {
    public static final Set syncLoginTypes = ArrayFactory2.setOf(new AccountAction[]{AccountAction.SYNC, AccountAction.LOGIN});

}
