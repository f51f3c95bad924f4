/*
 * Holds redirection settings with value equality, hashing and text output over all three fields.
 * hostApps and requiredFeatureFlags must be assigned before any of these methods run.
 */
package unnamed

class RedirectionConfig {
  /**
   * Null means unset. Its hash in hashCode is 0, and two nulls are equal.
   */
  var chromeTabEnabled: Boolean? = null
  lateinit var hostApps: ArrayList<String>
  lateinit var requiredFeatureFlags: Set<String>

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RedirectionConfig) {
      return false
    }
    if (chromeTabEnabled != other.chromeTabEnabled) {
      return false
    }
    if (hostApps != other.hostApps) {
      return false
    }
    if (requiredFeatureFlags != other.requiredFeatureFlags) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var r = chromeTabEnabled.hashCode()
    r = r * 31 + hostApps.hashCode()
    r = r * 31 + requiredFeatureFlags.hashCode()
    return r
  }

  override fun toString(): String {
    return "RedirectionConfig(chromeTabEnabled=$chromeTabEnabled, " +
      "hostApps=$hostApps, " +
      "requiredFeatureFlags=$requiredFeatureFlags)"
  }
}
