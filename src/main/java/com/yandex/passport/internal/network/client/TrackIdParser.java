/*
 * Extracts a track id from a backend response. The body is read as JSON, its status is checked by
 * BackendResponseParser.checkStatus, and then the track_id string is returned. The work is done
 * inline, while the reference metadata names parseTrackWithUidResponse.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.network.BackendResponseParser;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.Response;

public final class TrackIdParser extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; arity 1 matches the one Response argument, and flags are 0.
     */
    public static final TrackIdParser instance = new TrackIdParser(1, BackendResponseParser.class, "parseTrackWithUidResponse", "parseTrackWithUidResponse(Lokhttp3/Response;)Ljava/lang/String;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        try {
            final Response data = (Response) response;
            JSONObject json = BackendResponseParser.readJsonObject(data);
            // The status check runs before track_id is read, so a failing status never reaches the
            // getString call.
            BackendResponseParser.checkStatus(json);
            // A missing track_id throws JSONException, which leaves unchecked through sneakyThrow.
            return json.getString("track_id");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public TrackIdParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
