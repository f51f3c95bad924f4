/*
 * Tints the views of a BugReportEvent binding from the colours held by an ImageSource4. Colour
 * values are longs, and Path5.toArgb turns them into int ARGB values before they reach
 * ColorStateList or setTextColor. The static applyChipTints marks one of three chips as selected.
 * applyColors styles the root background, the title, the subtitle and both buttons. applyColors
 * reads the context field, so context must be set before it is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ColorBinder {
    public ThemeHolder themeHolder;
    public Context context;
    public BugReportEvent binding;

    /**
     * The chip that matches selection gets the screen's primary text colour, and the other two get
     * the chip primary colour. A selection that matches none of the three leaves every chip in the
     * chip colour.
     */
    public static void applyChipTints(BugReportEvent bugReportEvent, ChipSelection selection, ImageSource4 imageSource4) {
        long selectedColor = imageSource4.screenConfig.textColors.primary;
        ColorSpaceInfo defaultSpace = ColorSpaceRegistry.defaultSpace;
        ColorStateList chipBackgroundColor =
                ColorStateList.valueOf(
                        Path5.toArgb(selectedColor));
        ColorStateList chipBackgroundColor2 =
                ColorStateList.valueOf(
                        Path5.toArgb(imageSource4.chipColors.primary));
        bugReportEvent.firstChip.setBackgroundTintList(
                selection == ChipSelection.First ? chipBackgroundColor : chipBackgroundColor2);
        bugReportEvent.secondChip.setBackgroundTintList(
                selection == ChipSelection.Second ? chipBackgroundColor : chipBackgroundColor2);
        bugReportEvent.thirdChip.setBackgroundTintList(
                selection == ChipSelection.Third ? chipBackgroundColor : chipBackgroundColor2);
    }

    public final void applyColors(BugReportEvent bugReportEvent, ImageSource4 imageSource4) {
        int colorRes;
        ConstraintLayout constraintLayout = (ConstraintLayout) bugReportEvent.root;
        boolean hasStatus = imageSource4.hasStatus();
        ButtonPalette palette = imageSource4.palette;
        ScreenConfig screenConfig = imageSource4.screenConfig;
        // Without a status the root tint is transparent. With a status, isPositive picks between
        // two app colour resources.
        if (!hasStatus) {
            colorRes = android.R.color.transparent;
        } else {
            colorRes =
                    imageSource4.isPositive()
                            ? 2131101845
                            : 2131101844;
        }
        constraintLayout.setBackgroundTintList(
                ColorStateList.valueOf(
                        context.getColor(colorRes)));
        long textColorValue = screenConfig.textColors.primary;
        ColorSpaceInfo defaultSpace = ColorSpaceRegistry.defaultSpace;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bugReportEvent.titleView;
        // Converted once and shared by the title and subtitle, while the action button uses the
        // secondary text colour instead.
        int textColor = Path5.toArgb(textColorValue);
        appCompatTextView.setTextColor(textColor);
        ((AppCompatTextView) bugReportEvent.subtitleView).setTextColor(textColor);
        ((MaterialButton) bugReportEvent.actionButton).setTextColor(
                Path5.toArgb(
                        screenConfig.textColors.secondary));
        MaterialButton materialButton = (MaterialButton) bugReportEvent.primaryButton;
        materialButton.setBackgroundTintList(
                ColorStateList.valueOf(
                        Path5.toArgb(palette.button.background)));
        materialButton.setTextColor(
                Path5.toArgb(palette.button.primary));
    }
}
