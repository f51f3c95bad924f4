/*
 * Holds the suspended state of AuthRequester.request in its request, URL, token and timestamp
 * fields. On resume it stores the result, sets the high bit of resumeFlags and calls request again
 * with null arguments and itself.
 */
package unnamed;

public final class ContinuationState4 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public RequestParams request;
    public Object result;
    public int resumeFlags;
    public final AuthRequester owner;
    public String url;
    public String token;
    public long timestamp;
    
    public ContinuationState4(final AuthRequester owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.request(null, null, null, this);
    }
}
