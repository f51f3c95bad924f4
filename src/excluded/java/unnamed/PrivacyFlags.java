/*
 * Reports privacy mode as enabled only when the build does not disable it and the current mode is
 * not DISABLED.
 */
package unnamed;

public final class PrivacyFlags {
	public boolean isBlocked;
	public boolean isOptedOut;
	public boolean isLimited;
	public boolean isTracking;
	public byte mode;

	public static boolean isEnabled() {
		return !BuildConfigFlags.disabledByBuild && PrivacyModeSource.current() != PrivacyMode.DISABLED;
	}
}
