/*
 * Holds two RemoteViews instances in mutable fields, both nullable.
 */
package unnamed;

import com.yandex.browser.base.utils.ui.RemoteViews;

public final class RemoteViewPair {
  public RemoteViews primaryViews;
  public RemoteViews secondaryViews;
}
