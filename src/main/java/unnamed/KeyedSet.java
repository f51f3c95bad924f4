/*
 * An abstract base that pairs a string key and a byte of flags with a set of values; subclasses
 * supply the name.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class KeyedSet
{
  public final Set values;
  
  public final byte flags;
  
  public final String key;
  
  public KeyedSet(String paramString, int paramInt, HashSet paramHashSet)
  {
    this.key = paramString;
    // The int is narrowed to a byte, so only its low eight bits survive: 300 becomes 44.
    this.flags = (byte)paramInt;
    this.values = paramHashSet;
  }
  
  public abstract String getName();
}
