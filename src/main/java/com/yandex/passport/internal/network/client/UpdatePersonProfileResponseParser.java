/*
 * Validates the reply to a profile update and returns Unit when it succeeded. An error extracted
 * from the JSON takes precedence: it goes to BackendResponseParser.handleError and, if that call
 * returns, becomes a FailedResponseException. Without an error, status must equal ok, and any
 * other status is thrown as a FailedResponseException carrying that status.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.data.exceptions.FailedResponseException;
import com.yandex.passport.internal.network.BackendResponseParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.Response;

public final class UpdatePersonProfileResponseParser extends FunctionReferenceImpl implements Function1 {
    public static final UpdatePersonProfileResponseParser instance = new UpdatePersonProfileResponseParser(1, BackendResponseParser.class, "parseUpdatePersonProfileResponse", "parseUpdatePersonProfileResponse(Lokhttp3/Response;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        try {
            Response data = (Response) response;
            JSONObject json = BackendResponseParser.readJsonObject(data);
            // Errors are checked before status, so a non-null error fails the call even when
            // status is ok.
            String error = BackendResponseParser.extractError(json);
            if (error != null) {
                BackendResponseParser.handleError(error);
                throw new FailedResponseException(error);
            }
            // A body with no error and no status throws JSONException from getString.
            String status = json.getString("status");
            if (!status.equals("ok")) {
                throw new FailedResponseException(status);
            }
            // Unit stands for the void result in the referenced method's descriptor.
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public UpdatePersonProfileResponseParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape invoke without being declared.
        throw (T) thrown;
    }
}
