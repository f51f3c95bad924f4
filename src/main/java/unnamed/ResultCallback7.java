/*
 * Callback contract with an error path that takes no arguments, an untyped result path, and a
 * shared DEFAULT instance.
 */
package unnamed;

public interface ResultCallback7 {

    public static final DefaultResultCallback DEFAULT = new DefaultResultCallback((byte) 20);

    void onError();

    void onResult(Object obj);
}
