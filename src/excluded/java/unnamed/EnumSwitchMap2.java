/*
 * Lookup table from StateKind ordinal to a switch label: ordinal 0 gives 1, ordinal 1 gives 2, and
 * any other ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap2
{
  public static final int[] $SwitchMap$unnamed$StateKind;

  static {
    int[] values = new int[StateKind.values().length];
    try {
      values[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      StateEntry second = StateKind.SECOND;
      values[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$StateKind = values;
  }
}
