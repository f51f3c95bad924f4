/*
 * Flow collector that closes the authenticator activity on every emitted value; each value is cast
 * to YandexKeyEntryPoint.Result, but its content is not used. The activity field must be set
 * before the first emission.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.yandex.auth.authenticator.library.entry_point.YandexKeyEntryPoint;
import com.yandex.searchapp.authenticator.activity.AuthenticatorActivity;

import kotlin.Unit;

public final class AuthenticatorFinishObserver implements FlowCollector2 {
    public AuthenticatorActivity activity;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        YandexKeyEntryPoint.Result result = (YandexKeyEntryPoint.Result) value;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
