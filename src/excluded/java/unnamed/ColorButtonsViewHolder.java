/*
 * Applies an item's color scheme to a row holding a progress label and two buttons: the scheme's
 * button text color goes to the label and to the primary button's text, its background color fills
 * the primary button, and the secondary button gets the same pair unless isTextButton is set, in
 * which case ComposeHelpers2 themes it from the item.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ColorButtonsViewHolder extends BaseViewHolder2 {
    public ImageSource4 item;
    public boolean isTextButton;
    public ColorButtonsBinding binding;
    public ButtonState primaryButtonState;
    public ButtonState secondaryButtonState;

    public final void bindItem(ImageSource4 item) {
        this.item = item;

        ColorScheme2 scheme = item.colorScheme;
        long baseTextColor = scheme.buttonColors.textColor;
        long bgColor = scheme.buttonColors.backgroundColor;

        Color2 residentColor = ChannelKeys.DEFAULT_COLOR;
        // Both long colors become int ARGB here; textArgb holds the background color, not the text
        // color.
        int argb = AuthCookieInserter.toIntBits(baseTextColor);
        int textArgb = AuthCookieInserter.toIntBits(bgColor);

        ColorButtonsBinding binding = this.binding;

        ProgressBinding aView = (ProgressBinding) binding.progress;
        aView.label.setTextColor(argb);

        MaterialButton bView = (MaterialButton) binding.primaryButton;
        bView.setTextColor(argb);
        bView.setBackgroundColor(textArgb);

        boolean isTextButton = this.isTextButton;
        MaterialButton cView = (MaterialButton) binding.secondaryButton;
        // isTextButton is read on every bind, so it must be set before bindItem to take effect.
        if (isTextButton) {
            ComposeHelpers2.applyThemeColors(cView, this.item);
        } else {
            cView.setTextColor(argb);
            cView.setBackgroundColor(textArgb);
        }
    }

    public ColorButtonsViewHolder(View view) {
        super(view);
    }
}
