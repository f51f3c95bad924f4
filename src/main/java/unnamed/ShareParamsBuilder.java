/*
 * Collects share parameters in public fields. build copies them into a new ShareParams, passing
 * the source through ProviderCaching.wrap first and the rest unchanged, with no null checks.
 */
package unnamed;

import android.app.Activity;

public final class ShareParamsBuilder {
  public Activity activity;
  public Provider5 label;
  public ActionHandlerBase listener;
  public ImageProviderBase options;
  public Provider5 source;

  public final ShareParams build() {
    Activity activity = this.activity;
    Provider5 label = this.label;
    ActionHandlerBase listener = this.listener;
    ProvidedSource shareSource = ProviderCaching.wrap(this.source);
    ImageProviderBase options = this.options;
    ShareParams ret = new ShareParams();
    ret.activity = activity;
    ret.label = label;
    ret.listener = listener;
    ret.source = shareSource;
    ret.options = options;
    Logger8.flush();
    return ret;
  }
}
