/*
 * Two rules match when the other is non-null and their double, long and int getters give equal
 * values against their respective contexts. Both halves of their pairs must then match in turn.
 */
package unnamed;

public final class NumericPairRule {

    public RulePair pair;
    public ValueGetter doubleGetter;
    public ValueGetter longGetter;
    public ValueGetter intGetter;

    public final boolean matches(NumericPairRule comparisonRule, RequestContext2 context, RequestContext2 otherContext) {
        // Doubles compare with ==, so a NaN on either side fails the match. The getters run in
        // order and stop at the first mismatch.
        if(comparisonRule != null && ((Number)this.doubleGetter.evaluate(context)).doubleValue() == ((Number)comparisonRule.doubleGetter.evaluate(otherContext)).doubleValue() && ((Number)this.longGetter.evaluate(context)).longValue() == ((Number)comparisonRule.longGetter.evaluate(otherContext)).longValue() && ((Number)this.intGetter.evaluate(context)).intValue() == ((Number)comparisonRule.intGetter.evaluate(otherContext)).intValue()) {
            RulePair own = this.pair;
            RulePair other = comparisonRule.pair;
            if(own.first.matches(other.first, context, otherContext)) {
                return own.second.matches(other.second, context, otherContext);
            }
            return false;
        }
        return false;
    }
}
