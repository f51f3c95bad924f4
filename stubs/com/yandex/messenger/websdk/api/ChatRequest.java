// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): a request to open a chat; each kind writes itself as JSON and into a Bundle.
package com.yandex.messenger.websdk.api;

import android.os.Bundle;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChatRequest {
    /** The request as the messenger's JSON. */
    public abstract JSONObject a() throws JSONException;

    /** Writes the request into the bundle. */
    public abstract void b(Bundle bundle);

    /** The request's parameters, for the messenger's reports. */
    public abstract Map<?, ?> c();
}
