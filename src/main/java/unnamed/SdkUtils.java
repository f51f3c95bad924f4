package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Static helpers that the renaming put under one name: empty checks, lists, a JSON object's string
 * values and stream copies.
 */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> List<T> listOfVarargs(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T, R> List<R> mapList(List<? extends T> list, Function1<? super T, ? extends R> transform) {
        List<R> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    /** Each key of the object with its value as a string, in the object's order. */
    public static Map<String, String> jsonToStringMap(JSONObject json) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    /** Copies the stream to its end, closes it and answers the number of bytes copied. */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        int total = 0;
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                total += n;
            }
        }
        return total;
    }
}
