/*
 * Callback with a required execute step and an optional onFinished hook that does nothing unless
 * overridden.
 */
package unnamed;

public interface Callback2 {
   void execute();

   default void onFinished() {
   }
}
