/*
 * Single-argument callback that records the given KeyAppearanceGroup as the view model's selected
 * element and then opens the visual media picker through the stored launcher, with a request built
 * from the builder's defaults. owner and launcher must be assigned before invoke runs.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultLauncherCallback implements Function1 {
   public ActivityResultLauncher launcher;
   public ThemeEditorViewModel owner;
   public final byte type;

   public ResultLauncherCallback(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      // All four type branches run the same steps, so the type byte does not change what happens.
      switch(this.type) {
      case 0: {
         ThemeEditorViewModel owner = this.owner;
         ActivityResultLauncher launcher = this.launcher;
         // The cast fails before launch if the value is not a KeyAppearanceGroup, leaving the
         // selection and launcher untouched.
         owner.selectedElement = (KeyAppearanceGroup) value;
         launcher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
         return Unit.INSTANCE;
      }
      case 1: {
         ThemeEditorViewModel owner = this.owner;
         ActivityResultLauncher launcher = this.launcher;
         owner.selectedElement = (KeyAppearanceGroup) value;
         launcher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
         return Unit.INSTANCE;
      }
      case 2: {
         ThemeEditorViewModel owner = this.owner;
         ActivityResultLauncher launcher = this.launcher;
         owner.selectedElement = (KeyAppearanceGroup) value;
         launcher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
         return Unit.INSTANCE;
      }
      default: {
         ThemeEditorViewModel owner = this.owner;
         ActivityResultLauncher launcher = this.launcher;
         owner.selectedElement = (KeyAppearanceGroup) value;
         launcher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().build());
         return Unit.INSTANCE;
      }
      }
   }
}
