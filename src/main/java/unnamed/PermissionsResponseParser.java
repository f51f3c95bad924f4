/*
 * Reads a Graph API permissions response and sorts permission names into granted, declined and
 * expired sets. Each entry of the "data" array must be an object with non-empty "permission" and
 * "status" strings. Status is matched without regard to case, and an unknown status is ignored.
 * For example {"permission":"email","status":"GRANTED"} adds email to the granted set. Repeated
 * names collapse because the targets are hash sets.
 */
package unnamed;

import android.text.TextUtils;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PermissionsResponseParser implements GraphResponseListener {
    public AtomicBoolean dataReceived;
    public HashSet grantedPermissions;
    public HashSet declinedPermissions;
    public HashSet expiredPermissions;

    @Override
    public final void onEvent(com.facebook.GraphResponse graphResponse) {
        AtomicBoolean atomicBoolean = this.dataReceived;
        HashSet hashSet = this.grantedPermissions;
        HashSet hashSet2 = this.declinedPermissions;
        HashSet hashSet3 = this.expiredPermissions;
        JSONObject jSONObject = graphResponse.getJSONObject();
        if (jSONObject != null) {
            JSONArray jSONArray = jSONObject.optJSONArray("data");
            if (jSONArray != null) {
                // The flag is set as soon as a data array exists, so an empty array or one with
                // only invalid entries still counts as received.
                atomicBoolean.set(true);
                int length = jSONArray.length();
                for (int i = 0; i < length; ++i) {
                    String string;
                    JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                    if (jSONObject2 == null) continue;
                    String string2 = jSONObject2.optString("permission");
                    // optString yields an empty string for a missing key, so entries lacking
                    // either field are skipped.
                    if (TextUtils.isEmpty(string2) || TextUtils.isEmpty(string = jSONObject2.optString("status"))) continue;
                    // Lowercasing in Locale.US gives the same result on every device locale, so
                    // "GRANTED" still matches "granted".
                    switch (string.toLowerCase(Locale.US)) {
                        case "granted": {
                            hashSet.add(string2);
                            break;
                        }
                        case "declined": {
                            hashSet2.add(string2);
                            break;
                        }
                        case "expired": {
                            hashSet3.add(string2);
                            break;
                        }
                    }
                }
            }
        }
    }
}
