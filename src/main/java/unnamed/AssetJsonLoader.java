/*
 * Reads a whole JSON file from the app's assets into a JSONObject, using the context set on the
 * public field.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class AssetJsonLoader {
    public Context context;

    public final JSONObject readJsonAsset(String jsonName) throws IOException, JSONException {
        InputStream json = this.context.getAssets().open(jsonName);
        try {
            char[] buffer = new char[2048];
            Reader reader = new BufferedReader(new InputStreamReader(json));
            // available() only sizes the builder's starting capacity. The loop reads 2048-char
            // chunks until -1, so the full text is gathered either way.
            StringBuilder builder = new StringBuilder(json.available());
            while (true) {
                int read = reader.read(buffer);
                if (read != -1) {
                    builder.append(buffer, 0, read);
                } else {
                    JSONObject root = new JSONObject(builder.toString());
                    return root;
                }
            }
        } finally {
            // Runs even when reading throws IOException or parsing throws JSONException.
            json.close();
        }
    }
}
