/*
 * Wraps a packed ARGB int with value equality and a hex string form, plus static helpers that
 * extract single channels.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class ArgbColor
{
  public int value;
  
  public static final ArgbColor of(int paramValue)
  {
    ArgbColor localColor = new ArgbColor();
    localColor.value = paramValue;
    Logger6.log();
    return localColor;
  }
  
  public static final int getGreen(int argb)
  {
    // Green sits in bits 8 to 15, so 0xFF336699 yields 0x66 (102); getRed takes bits 16 to 23 and
    // gives 0x33 (51).
    return argb >> 8 & 0xFF;
  }
  
  public static final int getRed(int argb)
  {
    return argb >> 16 & 0xFF;
  }
  
  public static String toHexString(int argb)
  {
    // Pads to eight hex digits so alpha always shows, so 0xFF00 becomes #0000FF00.
    return "#".concat(StringsKt.padStart(Integer.toHexString(argb), 8, '0').toUpperCase(Locale.ROOT));
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    int i = this.value;
    boolean bool;
    if (((paramObject instanceof ArgbColor)) && (i == ((ArgbColor)paramObject).value)) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final int hashCode()
  {
    return Integer.hashCode(this.value);
  }
  
  @Override
  public final String toString()
  {
    return toHexString(this.value);
  }
}
