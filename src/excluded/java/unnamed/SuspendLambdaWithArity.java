package unnamed;

public abstract class SuspendLambdaWithArity extends ContinuationBase implements ArityFunction {
    private final int arity;

    public SuspendLambdaWithArity(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion attached, the lambda is rendered by Renderer. Otherwise the base
        // description is used.
        if (getCompletion() == null) {
            ClassRef.factory.getClass();
            return Renderer.render(this);
        }
        return super.toString();
    }
}
