/*
 * Describes a scroll axis through two providers, for the current and maximum values, plus a
 * reverse flag. The providers are not read when the object is built. toString invokes both each
 * time, so it shows their values at that moment, and each must return a Number or a
 * ClassCastException is thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {

    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        sb.append(((Number) this.value.invoke()).floatValue());
        sb.append(", maxValue=");
        sb.append(((Number) this.maxValue.invoke()).floatValue());
        sb.append(", reverseScrolling=");
        return CommonUtils5.appendBooleanAndBuild(sb, this.reverseScrolling, ")");
    }
}
