package unnamed;

/**
 * A marker of the settings-screen events that compare by their values (AimProductTypeSelected,
 * OnDebugErrorIndicatorSwitch); it declares no member.
 */
public interface SwitchComparable {
}
