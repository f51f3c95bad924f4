/*
 * Binds a chip model onto a ChipView. It sets the label, the accessibility description and a line
 * limit, then passes the icon and background drawables to the given ChipStyle's enabled or
 * disabled hooks according to the model's state. When the model has a badge, it stacks a tinted
 * badge drawable over the icon, sized from the two lazily held pixel values. The style's
 * finishBind and endBind calls come last, after every other style call.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;

public final class ActionChipViewHolder extends BaseViewHolder {
   public IconStyler iconStyler;
   public ChipView chip;
   /**
    * Side of the square box, in pixels, that the badged icon is centred in; read as a Number from
    * its value.
    */
   public InitializedLazy widthPx;
   /**
    * Side, in pixels, of the top-right square that the badge layer fills inside the widthPx box.
    */
   public InitializedLazy insetPx;
   public CallbackHolder analytics;

   public ActionChipViewHolder(View itemView) {
      super(itemView);
   }

   @Override
   public final void bind(ChipModel model, ChipStyle style) {
      this.element = model;
      String label = model.getLabel();
      ChipView chip = this.chip;
      chip.setText(label);
      String description = model.getContentDescription();
      // With no content description set, screen readers fall back to the visible label.
      chip.setContentDescription(description == null ? model.getLabel() : description);
      String text = model.getLabel();
      // A single word stays on one line; empty or multi-word labels may wrap to two.
      if (!TextUtils.isEmpty(text)) {
         boolean seenSpace = false;
         boolean multiWord = false;
         // multiWord becomes true only when a non-space character follows some whitespace. So "a
         // b" and " a" count as multi-word, while "ab " does not, because nothing non-space
         // follows its space.
         for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
               if (seenSpace) {
                  multiWord = true;
                  break;
               }
            } else {
               seenSpace = true;
            }
         }
         chip.setMaxLines(multiWord ? 2 : 1);
      } else {
         chip.setMaxLines(2);
      }

      chip.setIconDrawable(model.getIcon());
      chip.setEnabled(model.isEnabled());
      // Selected chips skip both icon hooks; their icon alpha is set further down instead.
      if (model.isEnabled() && !model.isSelected()) {
         style.applyEnabledIcon(chip.getIconDrawable());
      } else if (!model.isEnabled() && !model.isSelected()) {
         style.applyDisabledIcon(chip.getIconDrawable());
      }

      if (model.isEnabled()) {
         style.applyEnabledBackground(chip.getBackgroundDrawable());
      } else {
         style.applyDisabledBackground(chip.getBackgroundDrawable());
      }

      if (model.isSelected()) {
         // A selected chip's icon is fully opaque when enabled and about half transparent (127 of
         // 255) when disabled.
         model.getIcon().setAlpha(model.isEnabled() ? 255 : 127);
      }

      style.applyStyle(chip);
      chip.setForeground(style.getForeground());
      if (model.hasBadge()) {
         LayerDrawable badge = (LayerDrawable) IntentHelper.getDrawableCompat(chip.getContext(), 2131232197);
         Drawable badgeLayer = badge.findDrawableByLayerId(2131428312);
         if (badgeLayer != null) {
            badgeLayer.setColorFilter(new PorterDuffColorFilter(style.getColor(), PorterDuff.Mode.SRC_IN));
         }

         LayerDrawable combined = new LayerDrawable(new Drawable[]{model.getIcon(), badge});
         InitializedLazy widthPx = this.widthPx;
         // Centres the stacked icon in the widthPx box. Before any insets are set, the combined
         // intrinsic width is the wider of the two layers, so a 48px box and a 24px icon give an
         // inset of 12 on every side.
         int inset = (((Number) widthPx.value).intValue() - combined.getIntrinsicWidth()) / 2;
         combined.setLayerInset(0, inset, inset, inset, inset);
         // Setting the badge layer's left and bottom insets to widthPx minus insetPx pins it into
         // the top-right corner. For example, 48 - 16 = 32 leaves a 16px square.
         int badgeInset = ((Number) widthPx.value).intValue() - ((Number) insetPx.value).intValue();
         combined.setLayerInset(1, badgeInset, 0, 0, badgeInset);
         chip.setIconDrawable(combined);
         this.iconStyler.apply(chip, model);
      }

      Integer labelResId = model.getLabelResId();
      // A model without its own label resource gets the fixed default style resource.
      ViewFocusHelper.applyStyle(labelResId != null ? labelResId.intValue() : 2132085384, ToastMessage2.STYLE, chip);
      style.finishBind();
      style.endBind();
   }
}
