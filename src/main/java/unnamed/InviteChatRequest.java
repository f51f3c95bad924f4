/*
 * Describes a chat request identified only by an invite hash and exposes it in three forms: a JSON
 * object and a map, both under the key inviteHash, and a Bundle entry keyed by the class's simple
 * name, so renaming the class changes that key. Equality and hash code depend on inviteHash alone,
 * which must be non-null because equals and hashCode both call methods on it.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.messenger.websdk.api.ChatRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class InviteChatRequest extends ChatRequest {
    public String inviteHash;

    @Override
    public final JSONObject a() throws JSONException {
        JSONObject json;
        json = new JSONObject();
        json.put("inviteHash", inviteHash);
        return json;
    }

    @Override
    public final void b(Bundle bundle) {
        String hash;
        hash = inviteHash;
        bundle.putString(InviteChatRequest.class.getSimpleName(), hash);
    }

    @Override
    public final Map c() {
        String hash;
        hash = inviteHash;
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("inviteHash", hash));
    }

    @Override
    public final boolean equals(Object obj) {
        // An instance is equal to itself without reading inviteHash at all.
        if (this != obj) {
            if (obj instanceof InviteChatRequest) {
                InviteChatRequest other = (InviteChatRequest) obj;
                if (inviteHash.equals(other.inviteHash)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return inviteHash.hashCode();
    }

    @Override
    public final String toString() {
        String hash;
        hash = inviteHash;
        return Strings.concat("Invite(inviteHash=", hash, ")");
    }
}
