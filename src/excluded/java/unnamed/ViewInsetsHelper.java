/*
 * Singleton that passes a view to InsetsUtils.applyInsets.
 */
package unnamed;

import android.view.View;

public final class ViewInsetsHelper {
  public static final ViewInsetsHelper instance = new ViewInsetsHelper();

  public final void applyInsets(View view) {
    InsetsUtils.applyInsets(view);
  }
}
