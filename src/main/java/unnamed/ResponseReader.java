/*
 * Reads a whole stream as UTF-8 JSON text and turns org.json values into plain Java ones: read
 * parses one value, and unwrap recurses so nested arrays become lists, objects LinkedHashMaps, and
 * JSON null Java null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads a JSON response from a stream: arrays come back as lists, objects as maps, and other values
 * as they are.
 */
public final class ResponseReader {

    public Object read(InputStream stream) throws IOException, JSONException {
        String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        // nextValue parses only the first value, and read doesn't check any text after it.
        return unwrap(new JSONTokener(text).nextValue());
    }

    private static Object unwrap(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // A LinkedHashMap keeps entries in the order that keys() yields them.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        // Lists and maps can therefore hold null; strings, numbers and booleans pass through
        // unchanged.
        return value == JSONObject.NULL ? null : value;
    }
}
