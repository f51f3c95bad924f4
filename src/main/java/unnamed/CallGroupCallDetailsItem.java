/*
 * List item holding a group's calls; equality, hash and text form all come from the calls list, so
 * two items with equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class CallGroupCallDetailsItem
  implements ListItem
{
  /**
   * Must be non-null, because equals, hashCode and toString all dereference it.
   */
  public ArrayList calls;
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (paramObject instanceof CallGroupCallDetailsItem)
      {
        CallGroupCallDetailsItem localItem = (CallGroupCallDetailsItem)paramObject;
        if (this.calls.equals(localItem.calls)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    return this.calls.hashCode();
  }
  
  @Override
  public final String toString()
  {
    return TextFormat.wrap("CallGroupCallDetailsItem(calls=", ")", this.calls);
  }
}
