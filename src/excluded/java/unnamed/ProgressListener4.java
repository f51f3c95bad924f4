/*
 * Callback contract for items, integer progress, completion and a subscribe call that carries a
 * NamedException.
 */
package unnamed;

public interface ProgressListener4 {
    void onItem(MenuModel item);
    void onProgress(int progress);
    void onCompleted();
    void onSubscribe(NamedException exception);
}
