/*
 * Callback that receives two strings in one call.
 */
package unnamed;

public interface StringPairCallback {
    void accept(String str, String str2);
}
