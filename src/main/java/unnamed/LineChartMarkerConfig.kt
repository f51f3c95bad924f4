/*
 * Value holder for line-chart marker settings, with equality and hashing over its three
 * properties.
 */
package unnamed

class LineChartMarkerConfig(val markerProvider: MultiTypeHolder2?, val linePointRadiusDp: Float, val selectionVerticalLineColor: Int?) {

    /**
     * No horizontal colour property exists, so that part always prints as null.
     */
    override fun toString(): String {
        return "LineChartMarkerConfig(markerProvider=$markerProvider, linePointRadiusDp=$linePointRadiusDp, selectionVerticalLineColor=$selectionVerticalLineColor, selectionHorizontalLineColor=null)"
    }

    override fun hashCode(): Int {
        val result = (markerProvider?.hashCode() ?: 0) * 31
        val withRadius = Hashing.combine(linePointRadiusDp, result, 31)
        return (withRadius + (selectionVerticalLineColor?.hashCode() ?: 0)) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineChartMarkerConfig) return false
        if (markerProvider != other.markerProvider) return false
        // Float.compare treats NaN radii as equal and tells 0.0 from -0.0.
        if (java.lang.Float.compare(linePointRadiusDp, other.linePointRadiusDp) != 0) return false
        return selectionVerticalLineColor == other.selectionVerticalLineColor
    }
}
