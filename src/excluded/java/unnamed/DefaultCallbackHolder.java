/*
 * Holds one shared NotificationCallbackAdapter, built once in the static initializer with the
 * QuarkUtils default instance as its callback.
 */
package unnamed;

public abstract class DefaultCallbackHolder {
    public static final NotificationCallbackAdapter defaultCallback;

    static {
        NotificationCallbackAdapter adapter = new NotificationCallbackAdapter((byte) 14);
        adapter.callback = QuarkUtils.getDefaultInstance();
        Logger6.init();
        defaultCallback = adapter;
    }
}
