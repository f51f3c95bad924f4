package unnamed;

import java.util.List;

/**
 * Exposes items, loading, emptiness, visibility and a state object, plus one shared default
 * CacheStore.
 */
public interface ContentStateSource {
  CacheStore DEFAULT_STORE = new CacheStore();

  List getItems();

  boolean isLoading();

  boolean isEmpty();

  MultiTouchHandler getState();

  boolean isVisible();
}
