/*
 * Turns three inputs into one result through a coroutine body chosen by kind. invoke never works
 * on the receiving object's own state. It builds a fresh instance of the same kind, copies the
 * three arguments into first, second and flag, and runs invokeSuspend at once with Unit. Kind 0
 * maps account, token and a loading flag to an AuthStatus. Kind 1 packs its inputs into an
 * AuthResult. Every other kind decides whether a feature is on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.auth.browser.api.account.PassportTokenInfo;

import java.util.Map;

import kotlin.Unit;

public final class AuthStateCoroutine extends SuspendLambda implements ComposeFunction4 {
    /**
     * Picks both the argument order in invoke and the branch in invokeSuspend; any value other
     * than 0 and 1 takes the feature branch.
     */
    public final byte kind;
    /**
     * first and second hold the per-call objects copied in by invoke; their types depend on kind,
     * so invokeSuspend casts them back the same way invoke read them.
     */
    public Object first;
    public Object second;
    public boolean flag;

    public AuthStateCoroutine(
        int arity,
        Continuation continuation,
        byte kind
    ) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Object invoke(
        Object arg1,
        Object arg2,
        Object arg3,
        Object arg4
    ) {
        switch (kind) {
            case 0: {
                PassportAccountInfo account = (PassportAccountInfo) arg1;
                PassportTokenInfo token = (PassportTokenInfo) arg2;
                boolean loading = ((Boolean) arg3).booleanValue();
                AuthStateCoroutine coroutine = new AuthStateCoroutine(
                    4,
                    (Continuation) arg4,
                    (byte) 0
                );
                coroutine.first = account;
                coroutine.second = token;
                coroutine.flag = loading;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // Kind 1 takes the flag first and the account and token after it, the reverse of
                // kind 0's order.
                boolean loading = ((Boolean) arg1).booleanValue();
                AccountInfoData account = (AccountInfoData) arg2;
                TokenInfoData token = (TokenInfoData) arg3;
                AuthStateCoroutine coroutine = new AuthStateCoroutine(
                    4,
                    (Continuation) arg4,
                    (byte) 1
                );
                coroutine.flag = loading;
                coroutine.first = account;
                coroutine.second = token;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean fetchRemote = ((Boolean) arg1).booleanValue();
                String featureKey = (String) arg2;
                Map featureValues = (Map) arg3;
                AuthStateCoroutine coroutine = new AuthStateCoroutine(
                    4,
                    (Continuation) arg4,
                    (byte) 2
                );
                coroutine.flag = fetchRemote;
                coroutine.first = featureKey;
                coroutine.second = featureValues;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                PassportAccountInfo account = (PassportAccountInfo) first;
                PassportTokenInfo token = (PassportTokenInfo) second;
                boolean loading = flag;
                // Rethrows if result carries a failure; the Unit passed by invoke is not one, so
                // the body goes on.
                kotlin.ResultKt.throwOnFailure(result);
                // Loading wins: loading true gives AUTH_IN_PROGRESS even with both present; with
                // loading false, a non-null account and token give LOGGED_IN, and a null in either
                // gives NOT_LOGGED_IN.
                return loading
                    ? AuthStatus.AUTH_IN_PROGRESS
                    : account != null && token != null
                        ? AuthStatus.LOGGED_IN
                        : AuthStatus.NOT_LOGGED_IN;
            }
            case 1: {
                boolean loading = flag;
                AccountInfoData account = (AccountInfoData) first;
                TokenInfoData token = (TokenInfoData) second;
                kotlin.ResultKt.throwOnFailure(result);
                return new AuthResult(loading, account, token);
            }
            default: {
                boolean fetchRemote = flag;
                String featureKey = (String) first;
                Map featureValues = (Map) second;
                kotlin.ResultKt.throwOnFailure(result);
                // fetchRemote true skips the map and answers true. Otherwise FeatureBool yields
                // its own value, while a missing key, FeatureEmpty or FeatureNull leave enabled
                // false.
                boolean enabled = fetchRemote;
                if (!enabled) {
                    FeatureValue value = (FeatureValue) featureValues
                        .get(featureKey);
                    if (value instanceof FeatureBool) {
                        enabled = ((FeatureBool) value).value;
                    } else if (value != null
                        && !(value instanceof FeatureEmpty)
                        && !(value instanceof FeatureNull)
                    ) {
                        // Any other FeatureValue subtype reaches ErrorUtils.noWhenBranchMatched;
                        // if that returns, the result is null rather than a Boolean.
                        ErrorUtils.noWhenBranchMatched();
                        return null;
                    }
                }
                return Boolean.valueOf(enabled);
            }
        }
    }
}
