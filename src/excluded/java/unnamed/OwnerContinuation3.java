/*
 * Holds the suspended state of FeedAdsLoader.loadAds; its fields keep values between suspension
 * points. invokeSuspend stores the result and sets the top bit of label. It then re-enters
 * owner.loadAds with this frame as the continuation, passing null for the other arguments.
 */
package unnamed;

public final class OwnerContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdsSession adsSession;
    public Throwable error;
    public SynthesisRequest synthesisRequest;
    public String stringArg;
    public int label;
    public int stateA;
    public Object result;
    public int stateB;
    public int stateC;
    public int stateD;
    public final FeedAdsLoader owner;

    public OwnerContinuation3(FeedAdsLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 1 << 31;
        return owner.loadAds(null, null, null, this);
    }
}
