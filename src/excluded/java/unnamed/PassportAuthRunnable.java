/*
 * Runs one of two Passport calls chosen by $id, reading its inputs from fields set before run. Id
 * 0 starts an asynchronous authorization-URL request and subscribes two CallbackForwarders that
 * both target the callback. Any other id fetches a code synchronously on the calling thread and
 * passes either its value or the PassportApiException to the callback.
 */
package unnamed;

import com.yandex.auth.browser.api.PassportApiException;
import com.yandex.auth.browser.api.PassportCredentialsInfo;
import com.yandex.auth.browser.api.java.PassportApiFacadeJava;

public final class PassportAuthRunnable implements Runnable {
    public final byte $id;
    public ObjectHolder callback;
    public AuthorizationUid context;
    public String login;
    public String token;
    public PaymentSdkController api;

    public PassportAuthRunnable(byte id) {
        this.$id = id;
    }

    @Override
    public final void run() {
        switch (this.$id) {
            case 0: {
                PaymentSdkController c = this.api;
                AuthorizationUid uid = this.context;
                String login = this.login;
                String token = this.token;
                ObjectHolder callback = this.callback;

                AuthUrlTask task = ((PassportApiFacadeJava) c.host)
                        .getAuthorizationUrlAsync(FilterInput.toUid(uid), login, token, null);
                // Forwarder tag 1 is subscribed as the success handler and tag 2 as the error
                // handler.
                CallbackForwarder onSuccess = new CallbackForwarder((byte) 1);
                onSuccess.target = callback;
                Logger6.check();
                CallbackForwarder onError = new CallbackForwarder((byte) 2);
                onError.target = callback;
                Logger6.check();
                task.subscribe(onSuccess, onError);
                return;
            }
            default: {
                String login = this.login;
                String token = this.token;
                PassportApiFacadeJava api = (PassportApiFacadeJava) this.api.host;
                AuthorizationUid uid = this.context;
                ObjectHolder callback = this.callback;
                try {
                    // Credentials are sent only when login and token are both non-null; if either
                    // is missing, getCode receives null credentials for the uid.
                    callback.onSuccess((login != null && token != null
                            ? api.getCode(FilterInput.toUid(uid), new PassportCredentialsInfo(login, token))
                            : api.getCode(FilterInput.toUid(uid), null)).getValue());
                } catch (PassportApiException e) {
                    // Only PassportApiException becomes failWith; any other exception propagates
                    // out of run.
                    callback.failWith(e);
                }
                return;
            }
        }
    }
}
