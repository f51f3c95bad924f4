/*
 * Loading this class queues a ThreadTask on ThreadExecutor.MAIN; sharedInstance is volatile so
 * writes are visible across threads.
 */
package unnamed;

public abstract class ModuleBootstrap {
    public static volatile ModuleComponent sharedInstance;

    static {
        ThreadExecutor.MAIN.execute(ExecutionContexts.current(), new ThreadTask((byte) 7));
    }
}
