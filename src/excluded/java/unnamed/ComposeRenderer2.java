/*
 * A two-argument Compose callback that redraws one of two UiDefaults2 composables using the stored
 * content and changed flags. The kind byte picks the target: 0 calls CardArtwork and any other
 * value calls CardTitle. The first argument must be a Composer and the second an Integer, or the
 * casts throw.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer2
  implements Function2
{
  /**
   * invoke only reads content and changed, so both must be assigned before the first call.
   */
  public ComposeContent content;
  
  public int changed;
  
  public final byte kind;
  
  public ComposeRenderer2(byte paramByte)
  {
    this.kind = paramByte;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // Both branches follow the same steps and differ only in which UiDefaults2 method they call.
    switch (this.kind)
    {
    case 0: 
    {
      ComposeContent localContent = this.content;
      int i = this.changed;
      Composer localComposer = (Composer)paramObject1;
      ((Integer)paramObject2).intValue();
      // The low bit is forced on before updateChangedFlags. The second argument is cast and unboxed,
      // but its value is never used.
      UiDefaults2.CardArtwork(localContent, localComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 0x1));
      return Unit.INSTANCE;
    }
    default: 
    {
      ComposeContent localContent = this.content;
      int j = this.changed;
      Composer localComposer = (Composer)paramObject1;
      ((Integer)paramObject2).intValue();
      UiDefaults2.CardTitle(localContent, localComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(j | 0x1));
      return Unit.INSTANCE;
    }
    }
  }
}
