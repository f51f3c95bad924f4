package unnamed;

/**
 * Holds six colours, each packed in a long.
 */
public final class UninstallSurveyColors {
    public final long cardBackground;
    public final long textPrimary;
    public final long textTertiary;
    public final long buttonPrimary;
    public final long controlSecondary;
    public final long illustrationFade;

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
        Color2 color2 = ChannelKeys2.DEFAULT;
        // Each field is compared with ColorCompare.same rather than ==, card background first
        // through illustration fade.
        return ColorCompare.same(this.cardBackground, uninstallSurveyColors.cardBackground) && ColorCompare.same(this.textPrimary, uninstallSurveyColors.textPrimary) && ColorCompare.same(this.textTertiary, uninstallSurveyColors.textTertiary) && ColorCompare.same(this.buttonPrimary, uninstallSurveyColors.buttonPrimary) && ColorCompare.same(this.controlSecondary, uninstallSurveyColors.controlSecondary) && ColorCompare.same(this.illustrationFade, uninstallSurveyColors.illustrationFade);
    }

    public final int hashCode() {
        Color2 color2 = ChannelKeys2.DEFAULT;
        // Starts with card * 31, then mixes each following field with 31 in field order, and
        // finally adds the hash of illustrationFade. Reordering the fields changes every hash.
        return Long.hashCode(this.illustrationFade) + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.cardBackground) * 31, 31, this.textPrimary), 31, this.textTertiary), 31, this.buttonPrimary), 31, this.controlSecondary);
    }

    public final String toString() {
        String i = ChannelKeys2.format(this.cardBackground);
        String i2 = ChannelKeys2.format(this.textPrimary);
        String i3 = ChannelKeys2.format(this.textTertiary);
        String i4 = ChannelKeys2.format(this.buttonPrimary);
        String i5 = ChannelKeys2.format(this.controlSecondary);
        String i6 = ChannelKeys2.format(this.illustrationFade);
        // The text is built across three helpers, which must keep the field order: card, primary,
        // tertiary, button, control, fade.
        StringBuilder s = StringFormat.start("UninstallSurveyColors(cardBackground=", i, ", textPrimary=", i2, ", textTertiary=");
        StringFormat.appendPairs(s, i3, ", buttonPrimary=", i4, ", controlSecondary=");
        return TextUtils2.finish(s, i5, ", illustrationFade=", i6, ")");
    }
}
