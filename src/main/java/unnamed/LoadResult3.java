/*
 * Holds the result of a load: the loaded items, their window range, whether more items remain, and
 * a settings object. Equality covers all four fields, and toString prints each of them.
 */
package unnamed;

import java.util.List;

public final class LoadResult3 {
  public final List items;
  public final WindowRange window;
  public final boolean hasMoreItems;
  public final LoadSettings settings;

  public LoadResult3(List items, WindowRange window, boolean hasMoreItems, LoadSettings settings) {
    this.items = items;
    this.window = window;
    this.hasMoreItems = hasMoreItems;
    this.settings = settings;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadResult3)) {
      return false;
    }
    LoadResult3 that = (LoadResult3) other;
    // Lists and settings are compared with equals, and the flag is compared directly.
    return items.equals(that.items) && window.equals(that.window) && hasMoreItems == that.hasMoreItems && settings.equals(that.settings);
  }

  @Override public final int hashCode() {
    // The hash mixes items, window and hasMoreItems through HashUtils.combine and then adds only
    // settings.enabled, so settings that differ in other fields hash alike.
    return Boolean.hashCode(settings.enabled) + HashUtils.combine((window.hashCode() + items.hashCode() * 31) * 31, 31, hasMoreItems);
  }

  @Override public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LoadResult(items=");
    sb.append(items);
    sb.append(", window=");
    sb.append(window);
    sb.append(", hasMoreItems=");
    sb.append(hasMoreItems);
    sb.append(", settings=");
    sb.append(settings);
    sb.append(')');
    return sb.toString();
  }
}
