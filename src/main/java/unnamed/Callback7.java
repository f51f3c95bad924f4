/*
 * Declares one no-argument callback, onEvent, that returns nothing.
 */
package unnamed;

public interface Callback7 {
   void onEvent();
}
