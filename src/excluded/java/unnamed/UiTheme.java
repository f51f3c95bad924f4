/*
 * Wraps composable content in a theme whose palette depends on dark mode. renderThemedBar reads
 * six resource colors for the current mode, then provides three composition locals before calling
 * the given content. These are the palette through fontFamily, a freshly built typography through
 * defaultTokens, and the palette's primary text color as the content color. The font loaders and
 * both locals are static and created once when the class loads, while each executed composition
 * pass builds a new typography.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UiTheme {
    /**
     * Three font loaders used by the text styles in buildTypography: primary for regular text,
     * accent for medium-weight text and secondary for the headline.
     */
    public static final AssetLoader2 iconPrimary = BlendModeMapper.of(CoroutineLauncher2.create(2131296325, null, 14));
    public static final AssetLoader2 iconAccent = BlendModeMapper.of(CoroutineLauncher2.create(2131296311, SizeSpec.MEDIUM, 12));
    public static final AssetLoader2 iconSecondary = BlendModeMapper.of(CoroutineLauncher2.create(2131296317, null, 14));
    /**
     * Holds whatever renderThemedBar provides, which is the color palette. Structural equality
     * means providing an equal palette does not invalidate readers. The SerializerProvider16 of
     * kind 22 supplies the value when nothing is provided above.
     */
    public static final ProvidableCompositionLocal fontFamily = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new SerializerProvider16((byte) 22));
    public static final ChannelKey defaultTokens;

    // Initialize default typography tokens
    static {
        // Kind 23 factory that supplies typography when no value is provided above.
        SerializerProvider16 buildTypography = new SerializerProvider16((byte) 23);
        defaultTokens = new ChannelKey(buildTypography);

    }

    public static final void renderThemedBar(ComposableLambdaImpl cacheKey4,
                                             Composer composer,
                                             int combinedFlags) {
        // Assumes the Composer passed in is a RestartableComposer; any other implementation fails
        // this cast.
        RestartableComposer restartable = (RestartableComposer) composer;

        restartable.startRestartGroup(-1598226849);

        // The second argument is false only when the two low flag bits are exactly 2, e.g. flags 2
        // or 6; flags 0, 1 or 3 make it true. Bit 0 is passed separately as the first argument.
        if (restartable.shouldExecute(combinedFlags & 1, (combinedFlags & 3) != 2)) {
            UninstallSurveyColors uninstallSurveyColors;

            // The two branches open replace groups with different keys, so switching between dark
            // and light replaces the group rather than reusing the other branch's slots.
            if (Collections2.isDarkTheme(restartable)) {
                restartable.startReplaceGroup(-670077050);

                uninstallSurveyColors = new UninstallSurveyColors(AppUtils2.getResourceColor(restartable, 2131103387), AppUtils2.getResourceColor(restartable, 2131103396), AppUtils2.getResourceColor(restartable, 2131103489), AppUtils2.getResourceColor(restartable, 2131103420), AppUtils2.getResourceColor(restartable, 2131103429), AppUtils2.getResourceColor(restartable, 2131103473));

                restartable.end(false);
            } else {
                restartable.startReplaceGroup(-669377504);

                uninstallSurveyColors = new UninstallSurveyColors(AppUtils2.getResourceColor(restartable, 2131103388), AppUtils2.getResourceColor(restartable, 2131103397), AppUtils2.getResourceColor(restartable, 2131103490), AppUtils2.getResourceColor(restartable, 2131103424), AppUtils2.getResourceColor(restartable, 2131103430), AppUtils2.getResourceColor(restartable, 2131103474));

                restartable.end(false);
            }

            // The content runs inside all three provided values. textPrimary from the chosen
            // palette becomes the default content color, and 48 is passed as the flags for this
            // call.
            AliceUtils.provideLocals(new ProvidedEntry[]{fontFamily.provides(uninstallSurveyColors), defaultTokens.provides(buildTypography()), ContentColors.local.provides(ChannelKeys.colorOf(uninstallSurveyColors.textPrimary))}, cacheKey4, restartable, 48);

        } else {
            // When execution is skipped, the previously composed content is kept unchanged.
            restartable.skipToGroupEnd();
        }

        // A non-null scope gets a restart block holding the same content lambda, so a later
        // recomposition of this scope calls back with that content.
        DisposableItem disposableItem = restartable.endRestartGroup();
        if (disposableItem != null) {
            ComposableRestart restart = new ComposableRestart((byte) 19);
            restart.content = cacheKey4;
            Logger6.checkpoint();
            disposableItem.restartBlock = restart;
        }

    }

    /**
     * Each call builds nine new styles. Sizes and line heights go through packIntBits, except the
     * headline, whose line height uses packDoubleBits(30.6) together with a centered
     * LineHeightSpec. Accent styles pair MEDIUM weight with the accent loader, the headline pairs
     * BOLD with the secondary loader, and the rest use REGULAR with the primary loader. The ninth
     * argument is 3 for headline, smallCentered, titleAccent, bodyCentered and subtitleCentered,
     * and 0 for the others.
     */
    public static final SurveyTypography buildTypography() {
        SurveyTypography typography = new SurveyTypography();

        typography.headline = new TextStyleSpec(0L, ViewUtils5.packIntBits(34), SizeSpec.BOLD, null, iconSecondary, null, ViewUtils5.packIntBits(-1), null, 3, 0, ViewUtils5.packDoubleBits(30.6), null, new LineHeightSpec(LineHeightAlignment.center, 17, 0), 15564633);
        typography.smallCentered = new TextStyleSpec(0L, ViewUtils5.packIntBits(14), SizeSpec.REGULAR, null, iconPrimary, null, ViewUtils5.packIntBits(0), null, 3, 0, ViewUtils5.packIntBits(18), null, null, 16613209);

        AssetLoader2 accentFont = iconAccent;
        SizeSpec fontWeights = SizeSpec.MEDIUM;
        SizeSpec fontWeights2 = SizeSpec.REGULAR;
        typography.body = new TextStyleSpec(0L, ViewUtils5.packIntBits(16), fontWeights2, null, iconPrimary, null, ViewUtils5.packIntBits(0), null, 0, 0, ViewUtils5.packIntBits(20), null, null, 16645977);
        typography.bodyAccent = new TextStyleSpec(0L, ViewUtils5.packIntBits(16), fontWeights, null, accentFont, null, ViewUtils5.packIntBits(0), null, 0, 0, ViewUtils5.packIntBits(20), null, null, 12451673);
        typography.small = new TextStyleSpec(0L, ViewUtils5.packIntBits(14), fontWeights2, null, iconPrimary, null, ViewUtils5.packIntBits(0), null, 0, 0, ViewUtils5.packIntBits(18), null, null, 16645977);
        typography.titleAccent = new TextStyleSpec(0L, ViewUtils5.packIntBits(20), fontWeights, null, accentFont, null, ViewUtils5.packIntBits(0), null, 3, 0, ViewUtils5.packIntBits(24), null, null, 16613209);
        typography.bodyCentered = new TextStyleSpec(0L, ViewUtils5.packIntBits(16), fontWeights2, null, iconPrimary, null, ViewUtils5.packIntBits(0), null, 3, 0, ViewUtils5.packIntBits(20), null, null, 16613209);
        typography.bodySecondary = new TextStyleSpec(0L, ViewUtils5.packIntBits(16), fontWeights2, null, iconPrimary, null, ViewUtils5.packIntBits(0), null, 0, 0, ViewUtils5.packIntBits(20), null, null, 16645977);
        typography.subtitleCentered = new TextStyleSpec(0L, ViewUtils5.packIntBits(18), fontWeights2, null, iconPrimary, null, ViewUtils5.packIntBits(0), null, 3, 0, ViewUtils5.packIntBits(22), null, null, 16613209);

        Logger6.checkpoint();

        return typography;
    }
}
