/*
 * Turns an unsuccessful HTTP response into a thrown exception and never returns normally. The
 * error body is read with Moshi into an ErrorResponse, whose string form becomes the message of a
 * status-specific exception. An unreadable body, or one that parses to null, falls back to
 * DataSyncHttpException with the HTTP status and reason phrase.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.yandex.datasync.internal.model.response.ErrorResponse;

import java.io.IOException;

public final class DataSyncErrorMapper {
   public static void throwForResponse(retrofit2.Response response) throws Exception {
      okhttp3.Response data = response.raw();
      // A new Moshi instance is built on every call.
      Moshi moshi = (new Moshi.Builder()).build();

      JsonAdapter adapter;
      okhttp3.ResponseBody body;
      int statusCode;
      ErrorResponse errorResponse;
      try {
         adapter = moshi.adapter(ErrorResponse.class);
         body = response.errorBody();
         statusCode = data.code();
         errorResponse = (ErrorResponse)adapter.fromJson(body.string());
      } catch (IOException e) {
         throw new DataSyncHttpException(data.code(), data.message());
      }

      // A body that is the JSON literal null parses to null and takes the else branch.
      if (errorResponse != null) {
         final int code = statusCode;
         // Example: status 429 with a parsed body throws SyncTooManyRequestsException carrying 429
         // and the body's text.
         if (code == 406) {
            throw new SyncNotAcceptableException(406, errorResponse.toString());
         } else if (code == 412) {
            throw new SyncPreconditionFailedException(412, errorResponse.toString());
         } else if (code == 415) {
            throw new SyncUnsupportedMediaTypeException(415, errorResponse.toString());
         } else if (code == 423) {
            throw (new CodedException(423, errorResponse.toString()));
         } else if (code == 429) {
            throw new SyncTooManyRequestsException(429, errorResponse.toString());
         } else if (code == 507) {
            throw (new SyncInsufficientStorageException(507, errorResponse.toString()));
         } else {
            if (code == 409) {
               throw (new SyncConflictException(409, errorResponse.toString()));
            } else if (code == 410) {
               throw (new DataSyncGoneException(410, errorResponse.toString()));
            } else {
               switch (code) {
                  case 400:
                     throw (new SyncBadRequestException(400, errorResponse.toString()));
                  case 401:
                     throw (new SyncUnauthorizedException(401, errorResponse.toString()));
                  case 402:
                     throw (new CodedErrorException(402, errorResponse.toString()));
                  case 403:
                     throw (new SyncForbiddenException(403, errorResponse.toString()));
                  case 404:
                     throw (new ErrorResponseException(404, errorResponse.toString()));
                  // Codes without their own exception, such as 500, still get the parsed body text
                  // as the message.
                  default:
                     throw new DataSyncHttpException(code, errorResponse.toString());
               }
            }
         }
      } else {
         throw new DataSyncHttpException(statusCode, data.message());
      }
   }
}
