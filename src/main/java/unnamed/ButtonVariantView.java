/*
 * Binds a link-text view whose resources are chosen by a variant byte.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ButtonVariantView extends LinkTextBinder {
   /**
    * Type 1 and type 2 each choose their own view, title and description resources but share one
    * color; any other type uses a third set.
    */
   public ButtonVariantView(View imageView, Function0 onSwipe, byte type) {
      this(imageView,
            type == 1 ? 2131431209 : (type == 2 ? 2131432374 : 2131427462),
            type == 1 || type == 2 ? 2131099824 : 2131099860,
            type == 1 ? 2132083253 : (type == 2 ? 2132083251 : 2132083233),
            type == 1 ? 2132083252 : (type == 2 ? 2132083250 : 2132083234),
            onSwipe);
   }

   public ButtonVariantView(View imageView, int viewId, int colorRes, int titleRes, int descriptionRes, Function0 onSwipe) {
      super(imageView, viewId, colorRes, titleRes, descriptionRes, onSwipe);
   }
}
