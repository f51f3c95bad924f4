/*
 * Creates a boolean flag tied to a named setting and registers it when the class loads. Its
 * rollout is the union of one state with a set of two other states.
 */
package unnamed;

public abstract class DpiDetectorFlags {
    public static final BooleanFlag diagnosticsFlag;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting("dpi_detector_diagnostics", "DPIDetectorDiagnostics");
        RolloutSet rollout = RolloutFactory.union(FeatureState2.ENABLED_IN_ABRO, RolloutFactory.of(FeatureState2.ENABLED_IN_ABRO_ALPHA, FeatureState2.ENABLED_IN_BETA));
        flag.register();
        flag.rollout = rollout;
        diagnosticsFlag = flag;
    }
}
