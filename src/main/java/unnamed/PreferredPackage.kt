/*
 * Mutable holder of launch details for a package, with value equality over all nine properties.
 */
package unnamed

class PreferredPackage {

	var packageName: String? = null

	var url: String? = null

	var extras: DiagnosticsMap? = null

	var flags: Int? = null

	var launchMode: LaunchMode? = null

	var trackingUrls: ItemList5? = null

	var fallbackTrackingUrls: ItemList5? = null

	var deeplinkType: String? = null

	var className: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PreferredPackage) return false

		// packageName must be non-null on the receiver, or equals throws. launchMode is compared
		// by identity, so it must be the same instance, not just an equal one.
		return packageName!! == other.packageName &&
			url == other.url &&
			extras == other.extras &&
			flags == other.flags &&
			launchMode === other.launchMode &&
			trackingUrls == other.trackingUrls &&
			fallbackTrackingUrls == other.fallbackTrackingUrls &&
			deeplinkType == other.deeplinkType &&
			className == other.className
	}

	override fun hashCode(): Int {
		// hashCode needs both packageName and launchMode to be set, or it throws. Each other
		// nullable field adds 0 when null.
		var result = packageName!!.hashCode()
		result = 31 * result + (url?.hashCode() ?: 0)
		result = 31 * result + (extras?.hashCode() ?: 0)
		result = 31 * result + (flags?.hashCode() ?: 0)
		result = 31 * result + launchMode!!.hashCode()
		result = 31 * result + (trackingUrls?.hashCode() ?: 0)
		result = 31 * result + (fallbackTrackingUrls?.hashCode() ?: 0)
		result = 31 * result + (deeplinkType?.hashCode() ?: 0)
		result = 31 * result + (className?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "PreferredPackage(" +
			"packageName=$packageName, " +
			"url=$url, " +
			"extras=$extras, " +
			"flags=$flags, " +
			"launchMode=$launchMode, " +
			"trackingUrls=$trackingUrls, " +
			"fallbackTrackingUrls=$fallbackTrackingUrls, " +
			"deeplinkType=$deeplinkType, " +
			"className=$className)"
	}
}
