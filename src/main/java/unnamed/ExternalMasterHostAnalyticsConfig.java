/*
 * Immutable analytics setting made of an enabled flag, a force flag and a package name list,
 * compared and hashed by all three values. DISABLED is the preset with both flags false and an
 * empty list; FACTORY is created with tag 7.
 */
package unnamed;

import java.util.List;

public final class ExternalMasterHostAnalyticsConfig {
    public static final ConfigFactory3 FACTORY = new ConfigFactory3((byte) 7);
    public static final ExternalMasterHostAnalyticsConfig DISABLED = new ExternalMasterHostAnalyticsConfig(kotlin.collections.EmptyList.INSTANCE, false, false);
    public final boolean isEnabled;
    public final boolean isForce;
    public final List packageNames;

    /**
     * Arguments come list first, then enabled, then force, which differs from the field order.
     */
    public ExternalMasterHostAnalyticsConfig(List packageNames, boolean isEnabled, boolean isForce) {
        this.isEnabled = isEnabled;
        this.isForce = isForce;
        this.packageNames = packageNames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ExternalMasterHostAnalyticsConfig) {
                ExternalMasterHostAnalyticsConfig other = (ExternalMasterHostAnalyticsConfig) o;
                if (this.isEnabled == other.isEnabled) {
                    if (this.isForce == other.isForce) {
                        if (this.packageNames.equals(other.packageNames)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Flags count as 1 or 0; enabled, not forced, with an empty list gives (1*31+0)*31 + 1 =
        // 962, since an empty list hashes to 1.
        return (((this.isEnabled ? 1 : 0) * 31 + (this.isForce ? 1 : 0)) * 31) + this.packageNames.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalMasterHostAnalyticsConfig(isEnabled=").append(this.isEnabled).append(", isForce=").append(this.isForce).append(", packageNames=");
        // The package list is appended through joinInto, which also receives the closing
        // parenthesis.
        return TextUtils2.joinInto(sb, this.packageNames, ')');
    }
}
