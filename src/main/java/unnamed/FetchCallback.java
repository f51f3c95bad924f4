package unnamed;

/** Told the result of a fetch, or the error that stopped it. */
public interface FetchCallback {
   void onSuccess(Object result);

   void onFailure(Throwable error);
}
