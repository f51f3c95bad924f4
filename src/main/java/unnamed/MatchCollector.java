/*
 * A regex replacement callback that records the span covered by the matches while replacing each
 * match with an empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchCollector
  implements Function1
{
  public kotlin.jvm.internal.Ref.IntRef startRef;
  
  public kotlin.jvm.internal.Ref.IntRef endRef;
  
  public final byte kind;
  
  public MatchCollector(byte paramByte)
  {
    this.kind = paramByte;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    switch (this.kind)
    {
    case 0: 
      // Both kinds run identical code. startRef takes the first match's start only while it is
      // still -1, and endRef is overwritten with one past each match's end, so matches at 2..4 and
      // 7..9 leave start 2 and end 10.
      if (this.startRef.element == -1) {
        this.startRef.element = ((MatchResult)paramObject).getRange().getFirst();
      }
      this.endRef.element = (((MatchResult)paramObject).getRange().getLast() + 1);
      return "";
    default: 
      if (this.startRef.element == -1) {
        this.startRef.element = ((MatchResult)paramObject).getRange().getFirst();
      }
      this.endRef.element = (((MatchResult)paramObject).getRange().getLast() + 1);
      return "";
    }
  }
}
