/*
 * Holds device and install attributes as an immutable value with hand-written equality: two
 * instances are equal only when all seven properties match. hashCode combines the same seven
 * properties with the usual 31 multiplier, so equal instances hash alike.
 */
package unnamed

class FilterState(
	val sdkVersion: Int,
	val firstInstallDate: Long,
	val country: String?,
	val manufacturer: String,
	val localeLanguage: String?,
	val isTablet: Boolean,
	val isTabletReal: Boolean,
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FilterState) return false

		return isTablet == other.isTablet &&
			country == other.country &&
			sdkVersion == other.sdkVersion &&
			manufacturer == other.manufacturer &&
			isTabletReal == other.isTabletReal &&
			localeLanguage == other.localeLanguage &&
			firstInstallDate == other.firstInstallDate
	}

	override fun hashCode(): Int {
		var result = isTablet.hashCode()
		// country and localeLanguage are nullable; Kotlin's hashCode on a null gives 0, so null
		// values still hash.
		result = 31 * result + country.hashCode()
		result = 31 * result + sdkVersion.hashCode()
		result = 31 * result + manufacturer.hashCode()
		result = 31 * result + isTabletReal.hashCode()
		result = 31 * result + localeLanguage.hashCode()
		result = 31 * result + firstInstallDate.hashCode()
		return result
	}

	override fun toString(): String {
		return "FilterState(" +
			"isTablet=$isTablet, " +
			"country=$country, " +
			"sdkVersion=$sdkVersion, " +
			"manufacturer=$manufacturer, " +
			"isTabletReal=$isTabletReal, " +
			"localeLanguage=$localeLanguage, " +
			"firstInstallDate=$firstInstallDate)"
	}
}
