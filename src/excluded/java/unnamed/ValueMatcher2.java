/*
 * Pairs a numeric extractor with an operand and compares two such matchers, each evaluated in its
 * own context. matches first requires both left values to give the same long. It then takes this
 * matcher's operand kind to pick a value or range comparator and hands it the other operand's
 * content, or null when that content is of another type. hash is computed once and memoized, and
 * JSON output is delegated to a shared serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueMatcher2 implements Hashable, JsonSerializable {
    public final ValueExtractor left;
    public final MatchOperand right;

    /**
     * Null until hash first runs, and then it holds the value for later calls.
     */
    public Integer cachedHash;

    public ValueMatcher2(ValueExtractor left, MatchOperand right) {
        super();
        this.left = left;
        this.right = right;
    }

    public final boolean matches(ValueMatcher2 other, EvalContext evalContext, EvalContext context2) {
        // A null other fails at once. Left values are compared as longs, so 3.7 and 3 count as
        // equal while 3 and 4 do not.
        if (other == null || ((Number)this.left.evaluate(evalContext)).longValue() != ((Number)other.left.evaluate(context2)).longValue()) {
            return false;
        }

        MatchOperand otherRight = other.right;
        MatchOperand right = this.right;
        boolean result = false;

        right.getClass();

        // A null operand on the other side leaves the result false.
        if (otherRight == null) {}
        else if (right instanceof ContentHolder7) {
            ValueComparator leftContent = ((ContentHolder7) right).content;
            Object otherContent;

            if (otherRight instanceof ContentHolder7) {
                otherContent = ((ContentHolder7) otherRight).content;
            } else if (otherRight instanceof ExpressionHolder) {
                otherContent = ((ExpressionHolder) otherRight).content;
            } else {
                // An operand that is neither holder kind reports a failure and counts as no match.
                ErrorReporter3.fail();
                return false;
            }

            // Other content that is not a ValueComparator reaches the comparator as null.
            result = leftContent.matches(otherContent instanceof ValueComparator ? (ValueComparator) otherContent : null, evalContext, context2);
        } else {
            if (!(right instanceof ExpressionHolder)) {
                ErrorReporter3.fail();
                return false;
            }

            RangeComparator rangeContent = ((ExpressionHolder)right).content;
            Object otherContent;
            if (otherRight instanceof ContentHolder7) {
                otherContent = ((ContentHolder7) otherRight).content;
            } else if (otherRight instanceof ExpressionHolder) {
                otherContent = ((ExpressionHolder) otherRight).content;
            } else {
                ErrorReporter3.fail();
                return false;
            }

            result = rangeContent.matches(otherContent instanceof RangeComparator ? (RangeComparator) otherContent : null, evalContext, context2);
        }

        return result;
    }

    @Override
    public final int hash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        } else {
            // Starts from the Kotlin class object's hash, then adds the left hashCode and the
            // right hash. The result is cached, so later changes to the parts do not alter it.
            int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ValueMatcher2.class).hashCode();
            hash += this.left.hashCode();
            hash += this.right.hash();
            this.cachedHash = hash;
            return hash;
        }
    }

    @Override
    public final JSONObject toJson() {
        return ((ValueMatcherSerializer) AppGraph.instance.matcherSerializer.getValue()).serialize(AppGraph.environment, this);
    }
}
