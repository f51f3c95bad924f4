/*
 * A Canvas that always reports being hardware accelerated, regardless of backing.
 */
package unnamed;

import android.graphics.Canvas;

public final class HardwareCanvas extends Canvas {
  @Override
  public final boolean isHardwareAccelerated() {
    return true;
  }
}
