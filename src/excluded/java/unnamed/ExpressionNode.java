/*
 * Base for expression nodes with two handled kinds, ValueNode and RefNode, each wrapping a value.
 * matches compares two nodes, evaluating ValueRef expressions against a separate ImageKeys for
 * each side. hash and structureHash compute the same sum of the Kotlin class hash and the wrapped
 * value's hash, but memoize it in separate fields. toJson hands the node to the shared
 * ExpressionSerializer. A node of any other kind reaches ErrorReporter3.reportUnmatched and yields
 * false or 0.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ExpressionNode implements JsonConvertible, Serializable3 {
    /**
     * Memo for structureHash; null until the first successful computation.
     */
    public Integer cachedHash;
    /**
     * Memo for hash, filled independently of cachedHash.
     */
    public Integer cachedHashAlt;

    /**
     * this is evaluated with imageKeys and other with imageKeys2. A null other returns false
     * without reporting; an other that is neither ValueNode nor RefNode reports and returns false.
     */
    public final boolean matches(ExpressionNode other, ImageKeys imageKeys, ImageKeys imageKeys2) {
        if (other == null) {
            return false;
        }
        if (this instanceof ValueNode) {
            ValueNode binaryOperation = (ValueNode) this;
            Object binaryOperand1;
            if (other instanceof ValueNode) {
                binaryOperand1 = ((ValueNode) other).value;
            } else if (other instanceof RefNode) {
                binaryOperand1 = ((RefNode) other).value;
            } else {
                ErrorReporter3.reportUnmatched();
                return false;
            }
            ValueRef numericOperand1;
            if (binaryOperand1 instanceof ValueRef) {
                numericOperand1 = (ValueRef) binaryOperand1;
            } else {
                numericOperand1 = null;
            }

            if (numericOperand1 != null) {
                // Both results are cast to Number, so a non-numeric result throws
                // ClassCastException; comparing longValue drops fractions, so 2.9 and 2 count as
                // equal.
                if (((Number) binaryOperation.value.expression.evaluate(imageKeys)).longValue()
                        == ((Number) numericOperand1.expression.evaluate(imageKeys2)).longValue()) {
                    return true;
                }
            }

            return false;
        }

        if (this instanceof RefNode) {
            Object binaryOperand2;
            if (other instanceof ValueNode) {
                binaryOperand2 = ((ValueNode) other).value;
            } else if (other instanceof RefNode) {
                binaryOperand2 = ((RefNode) other).value;
            } else {
                ErrorReporter3.reportUnmatched();
                return false;
            }
            // A RefNode matches any other whose wrapped value is an OtherRef, with no evaluation.
            OtherRef binaryOperand = binaryOperand2 instanceof OtherRef ? (OtherRef) binaryOperand2 : null;

            return binaryOperand != null;
        }

        ErrorReporter3.reportUnmatched();
        return false;
    }

    @Override
    public final int hash() {
        Number cached;
        if ((cached = this.cachedHashAlt) != null) {
            return cached.intValue();
        }

        // Sum of the class hash and the value hash; int addition wraps silently on overflow.
        int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        if (this instanceof ValueNode) {
            ValueNode binaryOperation = (ValueNode) this;
            hash += binaryOperation.value.hash();
        } else if (this instanceof RefNode) {
            RefNode binaryOperation2 = (RefNode) this;
            hash += binaryOperation2.value.hash();
        } else {
            ErrorReporter3.reportUnmatched();
            // Returns 0 without caching, so each call on an unhandled kind reports again.
            return 0;
        }

        this.cachedHashAlt = hash;
        return hash;
    }

    @Override
    public final int structureHash() {
        Number cached;
        // Reads cachedHash rather than cachedHashAlt, so the two memos fill separately even though
        // both methods compute the same value.
        if ((cached = this.cachedHash) != null) {
            return cached.intValue();
        }

        int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        if (this instanceof ValueNode) {
            ValueNode binaryOperation = (ValueNode) this;
            hash += binaryOperation.value.hash();
        } else if (this instanceof RefNode) {
            RefNode binaryOperation2 = (RefNode) this;
            hash += binaryOperation2.value.hash();
        } else {
            ErrorReporter3.reportUnmatched();
            return 0;
        }

        this.cachedHash = hash;
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        ExpressionSerializer serializer = (ExpressionSerializer) AppGraph.components.expressionSerializer.getValue();
        return serializer.serialize(AppGraph.environment, this);
    }
}
