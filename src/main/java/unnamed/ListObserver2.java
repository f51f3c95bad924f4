/*
 * Callbacks for a removed range and for one item inserted with a key.
 */
package unnamed;

public interface ListObserver2 extends ObserverBase {
   void onRangeRemoved(int startPosition, ChannelClient adapter);

   void onItemInserted(int position, String key, ChannelClient adapter);
}
