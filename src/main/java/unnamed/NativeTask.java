package unnamed;

/**
 * A task that hands its recorded values on to native code when it is executed.
 */
public abstract class NativeTask {
    public abstract void execute();
}
