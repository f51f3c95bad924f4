/*
 * Immutable set of six colors, each held as a long. Equality checks each field with
 * ColorEquality.areEqual, hashCode folds the fields together through HashUtils.mix, and toString
 * renders each field with ColorValue.describe.
 */
package unnamed;

public final class UninstallSurveyColors {
    /**
     * Each field holds a color as a long, the form that ColorValue.describe and
     * ColorEquality.areEqual take.
     */
    public final long cardBackground;
    public final long textPrimary;
    public final long textTertiary;
    public final long buttonPrimary;
    public final long controlSecondary;
    public final long illustrationFade;

    /**
     * All six parameters are long, so passing two colors in the wrong order still compiles; they
     * are assigned in field order from card background to illustration fade.
     */
    public UninstallSurveyColors(long j, long j2, long j3, long j4, long j5, long j6) {
        this.cardBackground = j;
        this.textPrimary = j2;
        this.textTertiary = j3;
        this.buttonPrimary = j4;
        this.controlSecondary = j5;
        this.illustrationFade = j6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UninstallSurveyColors)) {
            return false;
        }
        UninstallSurveyColors uninstallSurveyColors = (UninstallSurveyColors) obj;
        Color2 color2 = ColorValue.DEFAULT;
        // Each field is compared with ColorEquality.areEqual rather than ==, card background first
        // through illustration fade.
        return ColorEquality.areEqual(this.cardBackground, uninstallSurveyColors.cardBackground) && ColorEquality.areEqual(this.textPrimary, uninstallSurveyColors.textPrimary) && ColorEquality.areEqual(this.textTertiary, uninstallSurveyColors.textTertiary) && ColorEquality.areEqual(this.buttonPrimary, uninstallSurveyColors.buttonPrimary) && ColorEquality.areEqual(this.controlSecondary, uninstallSurveyColors.controlSecondary) && ColorEquality.areEqual(this.illustrationFade, uninstallSurveyColors.illustrationFade);
    }

    public final int hashCode() {
        Color2 color2 = ColorValue.DEFAULT;
        // The first step is Long.hashCode(cardBackground) times 31. The next four colors are
        // folded in one by one through HashUtils.mix with 31. illustrationFade is added last
        // without a multiplier, so its Long.hashCode, for example 5 for the value 5, changes the
        // result directly.
        return Long.hashCode(this.illustrationFade) + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.cardBackground) * 31, 31, this.textPrimary), 31, this.textTertiary), 31, this.buttonPrimary), 31, this.controlSecondary);
    }

    public final String toString() {
        // All six colors are turned into text first, so the builder calls below only join strings.
        String i = ColorValue.describe(this.cardBackground);
        String i2 = ColorValue.describe(this.textPrimary);
        String i3 = ColorValue.describe(this.textTertiary);
        String i4 = ColorValue.describe(this.buttonPrimary);
        String i5 = ColorValue.describe(this.controlSecondary);
        String i6 = ColorValue.describe(this.illustrationFade);
        // The text is assembled in three helper calls; the last one appends the final two pieces
        // and ")" and returns the result.
        StringBuilder s = StringFormat.builderOf("UninstallSurveyColors(cardBackground=", i, ", textPrimary=", i2, ", textTertiary=");
        StringFormat.appendPairs(s, i3, ", buttonPrimary=", i4, ", controlSecondary=");
        return TextUtils2.finish(s, i5, ", illustrationFade=", i6, ")");
    }
}
