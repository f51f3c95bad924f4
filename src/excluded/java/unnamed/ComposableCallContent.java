/*
 * Holds every argument of a TextComposables.renderText call so that the call can be run again
 * later as a Function2 of a Composer and a change mask. invoke only unboxes the mask, so a second
 * argument that is not an Integer throws. It then passes the stored values back in their original
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCallContent implements Function2 {
   public final MinSizeState colors;
   public final LayoutSpec layout;
   public final ly2 state;
   public final int count;
   public final int defaultBits;
   public final int changedBits;
   public final Modifier modifier;
   public final Function1 onChange;
   public final short flags;
   public final int maxLines;
   public final Map extras;
   public final boolean enabled;
   public final boolean visible;
   public ComposableCallContent(ly2 state, Modifier modifier, MinSizeState colors, Function1 onChange, int maxLines, boolean enabled, int count, int visible, Map extras, LayoutSpec layout, int changedBits, int defaultBits, int flags) {
      super();
      this.state = state;
      this.modifier = modifier;
      this.colors = colors;
      this.onChange = onChange;
      this.maxLines = maxLines;
      this.enabled = enabled;
      this.count = count;
      // visible arrives as an int and is stored as true for any nonzero value, and invoke turns it
      // back into 1 or 0, so a value of 5 comes back as 1.
      this.visible = visible != 0;
      this.extras = extras;
      this.layout = layout;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
      // flags is narrowed to short, so only its low 16 bits survive: 0x10001 is stored as 1.
      this.flags = (short)flags;
   }

   @Override
   public Object invoke(Object first, Object second) {
      ((Integer)second).intValue();
      // changedBits | 1 sets the lowest bit before updateChangedFlags, while defaultBits goes
      // through updateChangedFlags as it is.
      TextComposables.renderText(this.state, this.modifier, this.colors, this.onChange, this.maxLines, this.enabled, this.count, this.visible ? 1 : 0, this.extras, this.layout, ((Composer)first), RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultBits), this.flags);
      return Unit.INSTANCE;
   }
}
