/*
 * Copies a switch's checked state into one of the four option flags on the screen, chosen by the
 * mode byte.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
   public SettingsScreen screen;
   public final byte mode;

   public SettingsToggleListener(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      switch(this.mode) {
      case 0:
         this.screen.options.third = checked;
         break;
      case 1:
         this.screen.options.fourth = checked;
         break;
      case 2:
         this.screen.options.first = checked;
         break;
      // Any mode other than 0, 1 or 2 writes second. screen must be set before the first change,
      // or this dereference fails.
      default:
         this.screen.options.second = checked;
      }

   }
}
