/*
 * Holds one experiment flag, built once when the class loads, that is enabled in the three listed
 * rollout states.
 */
package unnamed;

public abstract class FeatureFlags2 {

  public static final ExperimentException smartCameraScreenshotShareFlag;

  static {
    ExperimentException experimentException = new ExperimentException(
        (byte) 9,
        "smart_camera_screenshot_share_design_v2");
    StateSet stateSet = RolloutFactory.of(
        FeatureState2.ENABLED_IN_CANARY_BROTEAM,
        FeatureState2.ENABLED_IN_SEARCH_APP,
        FeatureState2.ENABLED_IN_ABRO);
    experimentException.configure();
    // The enabled states are set after configure() runs, so configure sees the flag without them.
    experimentException.enabledStates = stateSet;
    smartCameraScreenshotShareFlag = experimentException;
  }
}
