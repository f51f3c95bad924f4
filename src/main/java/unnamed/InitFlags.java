package unnamed;

/**
 * The start-up switches of the list player manager, as InitFlagsSerializer reads and writes them:
 * each flag is optional and false when the input leaves it out.
 */
public final class InitFlags {
    public boolean blurHashOnOtherThread;
    public boolean useSurfaceControlComponent;
    public boolean disablePlayerAliveLogs;
    public boolean useApplicationThreadOnlyPlayer;
    public boolean enableExecutionOptimizationsV1;
    public boolean enableExecutionOptimizationsV2;
    public boolean enableExecutionOptimizationsV3;
    public boolean enableExecutionOptimizationsV4;
    public boolean enableExecutionOptimizationsV5;
    public boolean enableExecutionOptimizationsV6;
    public boolean useNewPlayerAliveLogs;
    public boolean usePlayerBackgroundThreadInit;
}
