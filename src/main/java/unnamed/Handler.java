package unnamed;

/** Answers a request for a key, alone or within a context. */
public interface Handler {
    Response get(RequestKey2 key, Request request);

    Response get(RequestKey2 key, Request request, Context context);
}
