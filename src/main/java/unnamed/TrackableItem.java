/*
 * A suggest item descriptor that also exposes playback info, a navigation key and an item id.
 */
package unnamed;

public interface TrackableItem extends SuggestItemDescriptor {
  PlaybackInfo getPlaybackInfo();

  NavigationPlaybackKey getNavigationKey();

  ItemId getId();
}
