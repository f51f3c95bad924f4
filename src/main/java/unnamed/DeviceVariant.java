/*
 * Holds the device model lowercased once at class load, using the US locale so the result does not
 * depend on the user's locale, and two shared instances told apart only by their byte id.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class DeviceVariant {
  public static final String deviceModel = Build.MODEL.toLowerCase(Locale.US);
  public static final DeviceVariant defaultVariant = new DeviceVariant((byte) 0);
  public static final DeviceVariant alternateVariant = new DeviceVariant((byte) 1);
  public final byte id;

  public DeviceVariant(byte id) {
    this.id = id;
  }
}
