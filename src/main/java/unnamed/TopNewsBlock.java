/*
 * Block with type topnews that writes its data, id, title, ttl and ttv to JSON and builds a debug
 * string from the same fields. title and ttv are optional and are written only when non-null. data
 * must be non-null, because toJson calls its toJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TopNewsBlock implements Router {
    public NewsData data;
    public int id;
    public String title;
    public int ttl;
    public Integer ttv;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        Prefs.putTextOrNull(obj, "type", "topnews");
        obj.put("data", data.toJson());
        obj.put("id", Integer.valueOf(id));
        String str = title;
        if (str != null) {
            Prefs.putTextOrNull(obj, "title", str);
        }
        obj.put("ttl", Integer.valueOf(ttl));
        Integer num = ttv;
        if (num != null) {
            // Example: a null ttv leaves the key out entirely instead of writing a JSON null.
            Prefs.putNullable(obj, "ttv", num);
        }
        return obj;
    }

    @Override
    public final String toString() {
        DebugTextBuilder delegateHolder3 = new DebugTextBuilder((byte) 3);
        delegateHolder3.appendDebugField(data, "data");
        delegateHolder3.appendDebugField(id, "id");
        delegateHolder3.appendDebugField(title, "title");
        delegateHolder3.appendDebugField(ttl, "ttl");
        delegateHolder3.appendDebugField(ttv, "ttv");
        return ((StringBuilder) delegateHolder3.delegate).toString();
    }
}
