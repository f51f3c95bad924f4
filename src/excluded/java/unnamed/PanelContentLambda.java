/*
 * Compose content lambda that keeps its captured arguments in fields. When invoked with a
 * composer, it forwards them all in one call to renderLanguageSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
   public PanelState state;
   public int selectedIndex;
   public int itemCount;
   public boolean enabled;
   public List items;
   public Function0 onDismiss;
   public Function1 onSelect;
   public Function0 onConfirm;
   public Modifier modifier;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      PanelState state = this.state;
      int selectedIndex = this.selectedIndex;
      int itemCount = this.itemCount;
      boolean enabled = this.enabled;
      List items = this.items;
      Function0 onDismiss = this.onDismiss;
      Function1 onSelect = this.onSelect;
      Function0 onConfirm = this.onConfirm;
      Modifier modifier = this.modifier;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      CommonUtils4.renderLanguageSection(state, selectedIndex, itemCount, enabled, items, onDismiss, onSelect, onConfirm, modifier, composer, ViewUtils5.interleaveBits(1));
      return Unit.INSTANCE;
   }
}
