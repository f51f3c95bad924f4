/*
 * Declares a creation callback and a destruction callback for implementers.
 */
package unnamed;

public interface LifecycleObserver {
    void onCreate();

    void onDestroy();
}
