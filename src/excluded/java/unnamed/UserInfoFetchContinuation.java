/*
 * Holds the suspended state of owner.fetchUserInfo between resumptions, keeping the in-flight
 * values in its public fields. On resume it stores the result, sets the sign bit of label to mark
 * a resumption, and calls fetchUserInfo again with null arguments and itself as the continuation.
 */
package unnamed;

import com.yandex.music.shared.auth.api.FullUserInfo;

import kotlin.jvm.functions.Function1;

public final class UserInfoFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UserInfoFetcher owner;
    public DispatchingLambda client;
    public LazyInitializer store;
    public Function1 callback;
    public Object result;
    public FullUserInfo userInfo;
    public int label;

    public UserInfoFetchContinuation(final UserInfoFetcher owner, final kotlin.coroutines.jvm.internal.ContinuationImpl ic) {
        super(ic);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserInfo(null, null, this);
    }
}
