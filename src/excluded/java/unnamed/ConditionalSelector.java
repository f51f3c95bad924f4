/*
 * Adds trueValue to the flags when the context's condition at conditionIndex evaluates true, and
 * falseValue otherwise.
 */
package unnamed;

public final class ConditionalSelector implements ResultCallback17 {

    public int trueValue;

    public short falseValue;

    public byte conditionIndex;

    @Override
    public final void onResult(BitFlags flags, ConditionContext context) {
        flags.addFlag(context.get(conditionIndex).evaluate() ? trueValue : falseValue);
    }
}
