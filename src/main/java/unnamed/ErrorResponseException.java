/*
 * API exception; the message-only constructor uses code 404 and wraps the message in an
 * ErrorResponse turned to text.
 */
package unnamed;

import com.yandex.datasync.internal.model.response.ErrorResponse;

public final class ErrorResponseException
        extends ApiExceptionBase {

    public ErrorResponseException(String message) {
        super(404, new ErrorResponse(message).toString());
    }

    public ErrorResponseException(int code, String string) {
        super(code, string);
    }
}
