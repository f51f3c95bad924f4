/*
 * Supplies a coroutine context built from two linked nodes and a mode bit read from a shared
 * override state.
 */
package unnamed;

public final class DispatcherModeProvider implements CoroutineContextSource {

    @Override
    public final CoroutineContext2 createContext() {
        ContextNode root = new ContextNode((byte) 1);
        ContextNode rootDiff = new ContextNode((byte) 0);
        // The inner node links to itself, and the returned node links to the inner one.
        rootDiff.link = rootDiff;
        Logger6.log();
        root.link = rootDiff;
        Logger6.log();
        return root;
    }

    // Returns a flag bit when the dispatcher override is switched on.
    @Override
    public final int getMode() {
        boolean state;
        // Reads the static state under the class lock: 0 yields 0, 1 yields the flag, and any
        // other value throws.
        synchronized (DispatcherOverrideState.class) {
            int overrideState = DispatcherOverrideState.state;
            if (overrideState != 0) {
                state = true;
                if (overrideState != 1) {
                    throw new RuntimeException("Coroutine dispatcher override state is not set");
                }
            } else {
                state = false;
            }
        }
        if (state) {
            return 1073741824;
        }
        return 0;
    }
}
