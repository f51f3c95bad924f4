/*
 * Two-callback lifecycle contract: implementers react to onStart and onStop.
 */
package unnamed;

public interface Lifecycle2 {
   void onStart();

   void onStop();
}
