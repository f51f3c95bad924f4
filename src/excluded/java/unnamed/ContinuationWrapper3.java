package unnamed;

public final class ContinuationWrapper3 extends ContinuationBase
{
    public final mms owner;

    public Object result;
    public int label;
    public mms delegate;

    public ContinuationWrapper3(mms owner, ContinuationBase completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit of label, so owner.h sees a resumed call carrying result.
        this.label |= Integer.MIN_VALUE;
        return owner.h(null, this);
    }
}
