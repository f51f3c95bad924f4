/*
 * Single-method callback that receives a text message as a String.
 */
package unnamed;

public interface TextListener {
    void onMessage(String text);
}
