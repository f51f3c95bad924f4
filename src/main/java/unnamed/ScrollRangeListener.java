/*
 * Listener told the new start and end of a range, with a reset hook.
 */
package unnamed;

public interface ScrollRangeListener {
   void onRangeChanged(int start, int end);

   void reset();
}
