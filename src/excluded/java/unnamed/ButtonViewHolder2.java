/*
 * Drives a choice control made of three parts: a choice button that shows the selected item, a
 * popup that lists the other items, and an action button. The action button is styled either
 * through ComposeHelpers2 or with a fixed text and icon. applyPalette stores the palette, then
 * recolors the header title, both buttons, the popup background and every popup row.
 * setComposeStyle reapplies the stored palette, so a style change made after a palette is applied
 * keeps its colors. setSelectedItem keeps the popup listing every item except the selected one.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class ButtonViewHolder2 extends ThemedViewHolder {
    public ChoiceItem selectedItem;
    public ChoicePopup popup;
    public ChoiceViewBinding binding;
    public ChoiceCallback callback;
    public Palette palette;
    public boolean composeStyle;
    public ArrayList items;
    public int displayMode;

    public ButtonViewHolder2(View view) {
        super(view);
    }

    /**
     * In compose style the theme helper colors the action button. Otherwise the palette's action
     * background and content colors are converted with toIntBits: the background becomes the
     * button background, and the content becomes both the text color and the icon tint.
     */
    public final void applyActionColors(Palette palette) {
        boolean composeStyle = this.composeStyle;
        ChoiceViewBinding binding = this.binding;
        if (composeStyle) {
            ComposeHelpers2.applyThemeColors((MaterialButton) binding.actionButton, palette);
            return;
        }
        MaterialButton materialButton = (MaterialButton) binding.actionButton;
        long background = palette.actionColors.button.background;
        Color2 color2 = ChannelKeys.companion;
        materialButton.setBackgroundColor(AuthCookieInserter.toIntBits(background));
        ColorStateList colorStateList = ColorStateList.valueOf(AuthCookieInserter.toIntBits(palette.actionColors.button.content));
        materialButton.setTextColor(colorStateList);
        materialButton.setIconTint(colorStateList);
    }

    /**
     * Popup rows are rebuilt only when the selection actually changes, but the choice button is
     * rebound on every call. Example: with items [A, B, C], selecting B sets the rows to [A, C]
     * and notifies positions 0 to 1 with ItemsPayload.
     */
    public final void setSelectedItem(ChoiceItem item) {
        if (this.selectedItem != item) {
            this.selectedItem = item;
            ChoicePopup popup = this.popup;
            ArrayList list = itemsWithout(item);
            ChoiceAdapter adapter = popup.adapter;
            adapter.items = list;
            // The notified range is the size of the new list.
            adapter.notifyItemRangeChanged(0, list.size(), ItemsPayload.INSTANCE);
        }
        CameraCallbackBase.bindChoice((Button) this.binding.choiceButton, item, this.displayMode);
    }

    public final void applyPalette(Palette palette) {
        ChoicePopup popup = this.popup;
        ChoiceViewBinding binding = this.binding;
        this.palette = palette;
        // The title color resource depends on whether the palette is dark.
        int colorRes = palette.isDark() ? 2131101812 : 2131101811;
        ((ProgressBinding) binding.header).title.setTextColor(ContextCompat.getColor(caseId.getContext(), colorRes));
        applyActionColors(palette);
        // One tint serves both the choice button background and the popup content background: -1
        // (opaque white) on dark palettes, otherwise the other fixed color.
        ColorStateList tint = ColorStateList.valueOf(palette.isDark() ? -1 : -13619152);
        Button choiceButton = (Button) binding.choiceButton;
        choiceButton.setBackgroundTintList(tint);
        long content = palette.choiceColors.button.content;
        Color2 color2 = ChannelKeys.companion;
        int textColor = AuthCookieInserter.toIntBits(content);
        choiceButton.setTextColor(textColor);
        // Index 2 of the relative compound drawables is the end drawable; it gets the same color
        // as the text.
        choiceButton.getCompoundDrawablesRelative()[2].setTint(textColor);
        View contentView = popup.getContentView();
        // If the popup has no content view yet, no background tint is set on it.
        if (contentView != null) {
            contentView.setBackgroundTintList(tint);
        }
        ChoiceAdapter adapter = popup.adapter;
        adapter.palette = palette;
        int size = ((ArrayList) adapter.items).size();
        PalettePayload payload = new PalettePayload();
        payload.palette = palette;
        Logger6.checkpoint();
        // Every current row is notified with a PalettePayload that carries the new palette.
        adapter.notifyItemRangeChanged(0, size, payload);
    }

    public final void setComposeStyle(boolean composeStyle) {
        this.composeStyle = composeStyle;
        ChoiceViewBinding binding = this.binding;
        if (composeStyle) {
            ComposeHelpers2.styleAsCancelButton((MaterialButton) binding.actionButton);
        } else {
            MaterialButton materialButton = (MaterialButton) binding.actionButton;
            materialButton.setText(2132088557);
            materialButton.setIconSize(0);
            materialButton.setIcon(materialButton.getContext().getDrawable(2131234886));
        }
        // If no palette has been applied yet, the action button keeps whatever colors the style
        // step left.
        Palette palette = this.palette;
        if (palette != null) {
            applyActionColors(palette);
        }
    }

    // Every item except the given one, in the original order.
    public final ArrayList itemsWithout(ChoiceItem item) {
        ArrayList items = this.items;
        ArrayList list = new ArrayList<>();
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object o = items.get(i);
            i++;
            // Items are compared by reference, so an equal but distinct object is kept; passing
            // null drops only null entries.
            if ((ChoiceItem) o == item) {
                continue;
            }
            list.add(o);
        }
        return list;
    }
}
