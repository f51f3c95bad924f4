/*
 * Immutable pair of an Indicator and a PagerDiv with value-style equals, hashCode and toString.
 */
package unnamed;

public final class IndicatorData {
    public final Indicator indicator;
    public final PagerDiv pagerDiv;

    public IndicatorData(Indicator indicator, PagerDiv pagerDiv) {
        this.indicator = indicator;
        this.pagerDiv = pagerDiv;
    }

    public final Indicator getIndicator() {
        return this.indicator;
    }

    public final PagerDiv getPagerDiv() {
        return this.pagerDiv;
    }

    /**
     * The indicator is compared with equals, but pagerDiv by reference, so two distinct PagerDiv
     * objects make the pairs unequal even if they match field for field.
     */
    public final boolean equals(Object otherData) {
        if (this == otherData) {
            return true;
        }
        if (!(otherData instanceof IndicatorData)) {
            return false;
        }
        IndicatorData data = (IndicatorData) otherData;
        if (!this.indicator.equals(data.indicator)) {
            return false;
        }
        if (this.pagerDiv != data.pagerDiv) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines both hashes with the usual multiplier of 31; both fields must be non-null or
        // this throws NullPointerException.
        int indicatorHash = indicator.hashCode();
        return pagerDiv.hashCode() + (indicatorHash * 31);
    }

    public final String toString() {
        return "IndicatorData(indicator=" + this.indicator + ", pagerDiv=" + this.pagerDiv + ")";
    }
}
