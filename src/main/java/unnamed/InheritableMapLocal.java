/*
 * A thread-local map that child threads inherit as a shallow copy, so later map changes in one
 * thread stay out of the other; a null parent value stays null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapLocal
  extends InheritableThreadLocal
{
  @Override
  public final Object childValue(Object parentValue)
  {
    Map map = (Map)parentValue;
    if (map == null) {
      return null;
    }
    return new HashMap(map);
  }
}
