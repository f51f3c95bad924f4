package unnamed;

/** Hears the answer to a cookie request: the cookie's value, or that it failed. */
public interface CookieResultCallback {
    void onSuccess(String cookie);

    void onError();
}
