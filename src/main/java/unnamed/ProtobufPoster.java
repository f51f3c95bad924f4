package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Posts protobuf bytes; FlowStateContinuation resumes it: codec is
 * the URL, context the OkHttpClient and owner the fallback sender that gets the bytes when the post
 * fails.
 */
public final class ProtobufPoster {
    public Object codec;
    public Object owner;
    public Object context;

    /**
     * The compiled form of a suspend function that never suspends: any failure while building or
     * sending the request hands the same bytes to the fallback sender in owner.
     */
    public final Object postProtobuf(byte[] bytes, Continuation continuation) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/x-protobuf"), bytes);
            Request request = new Request.Builder().url((String) this.codec).method("POST", body).build();
            ((OkHttpClient) this.context).newCall(request).execute().close();
        } catch (Exception e) {
            ((Function1) this.owner).invoke(bytes);
        }
        return Unit.INSTANCE;
    }
}
