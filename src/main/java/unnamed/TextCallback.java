/*
 * Receives text through onText; onStart and onStop default to doing nothing.
 */
package unnamed;

public interface TextCallback {
   void onText(String text);

   default void onStart() {
   }

   default void onStop() {
   }
}
