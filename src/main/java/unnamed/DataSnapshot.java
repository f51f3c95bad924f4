package unnamed;

import android.net.Uri;

import java.util.Map;

import org.json.JSONObject;

/**
 * One row of the items table that CacheDatabaseHelper keeps: the url to send, its headers, the
 * JSON payload (null when there is none), when it was added and its row id.
 */
public final class DataSnapshot {
    public final Uri url;
    public final Map headers;
    public final JSONObject payload;
    public final long addTimestamp;
    public final long id;

    public DataSnapshot(Uri url, Map headers, JSONObject payload, long addTimestamp, long id) {
        this.url = url;
        this.headers = headers;
        this.payload = payload;
        this.addTimestamp = addTimestamp;
        this.id = id;
    }
}
