/*
 * Base for suspend lambdas: a ContinuationImpl that also reports a fixed arity through
 * FunctionBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaWithArity extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    public SuspendLambdaWithArity(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion set, the instance is rendered in lambda form through Reflection; once
        // a completion exists, the superclass's text is used.
        if (getCompletion() == null) {
            ClassRef.factory.getClass();
            return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
