/*
 * Saves a started auth's action and OAuth token as one JSON string under the STARTED_AUTH key. If
 * building the JSON fails, nothing is written.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.searchplugin.service.push.TrackAuthInfo;

public interface TrackAuthPersister {

    static void saveStartedAuth(TrackAuthInfo info, SharedPreferences.Editor editor) {
        JSONObject json = new JSONObject();
        try {
            json.put("authAction", info.authAction);
            json.put("oauthToken", info.oauthToken);
        } catch (JSONException e) {
            Objects.toString(info);
            return;
        }
        // This only puts the value into the editor; the caller must apply or commit the editor for
        // it to persist.
        editor.putString("STARTED_AUTH", json.toString());
    }
}
