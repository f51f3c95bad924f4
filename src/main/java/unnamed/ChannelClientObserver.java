/*
 * Gets a callback when a ChannelClient is added or removed.
 */
package unnamed;

public interface ChannelClientObserver extends BaseObserver {
   void onItemAdded(ChannelClient client);

   void onItemRemoved(ChannelClient client);
}
