/*
 * Holds a request's HTTP connection, its JSON result object and its request error, and formats
 * them as one line for logging.
 */
package unnamed;

import com.facebook.FacebookRequestError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GraphResult {
    public static final int DEFAULT_CODE = 0;
    public final HttpURLConnection connection;
    public final FacebookRequestError requestError;
    public final JSONObject graphObject;
    public final JSONObject graphObjectCopy;

    public GraphResult(HttpURLConnection httpURLConnection, JSONObject jSONObject, JSONArray jSONArray, FacebookRequestError facebookRequestError) {
        this.connection = httpURLConnection;
        this.graphObject = jSONObject;
        this.requestError = facebookRequestError;
        // graphObjectCopy refers to the same object as graphObject.
        this.graphObjectCopy = jSONObject;
    }

    @Override
    public final String toString() {
        String str;
        try {
            Locale locale = Locale.US;
            HttpURLConnection httpURLConnection = this.connection;
            // With no connection the code is shown as 200, and an IOException while reading it
            // gives "unknown"; Locale.US keeps the digits ASCII. For example: "{Response:
            // responseCode: 404, graphObject: null, error: ...}".
            str = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(httpURLConnection != null ? httpURLConnection.getResponseCode() : 200)}, 1));
        } catch (IOException unused) {
            str = "unknown";
        }
        StringBuilder sbConcatThree = CommonUtils5.concatThree("{Response:  responseCode: ", str, ", graphObject: ");
        sbConcatThree.append(this.graphObject);
        sbConcatThree.append(", error: ");
        sbConcatThree.append(this.requestError);
        sbConcatThree.append("}");
        return sbConcatThree.toString();
    }
}
