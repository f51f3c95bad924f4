/*
 * Builds fixed text styles when the class loads. Three weights of one font family, each created
 * with the same 12, are combined into a font set, and five styles pair a font size with a line
 * height and a weight. Only defaultStyles keeps its set. The second group differs from the
 * defaults only by using medium weight for body and caption.
 */
package unnamed;

public abstract class TextStyles4 {
    public static final TextStyleSet defaultStyles;

    static {
        SizeSpec regular = SizeSpec.REGULAR;
        FontResource regularFont = CoroutineLauncher2.createFont(R.font.ya_soso_regular, regular, 12);
        SizeSpec medium = SizeSpec.MEDIUM;
        FontResource mediumFont = CoroutineLauncher2.createFont(R.font.ya_soso_medium, medium, 12);
        SizeSpec bold = SizeSpec.BOLD;
        FontSet fonts = DesignUtils.createFontFamily(regularFont, mediumFont, CoroutineLauncher2.createFont(R.font.ya_soso_bold, bold, 12));
        // Every style here passes the same arguments apart from font size, weight and line height,
        // so changing a shared argument means editing each call. Body is 16sp on a 20sp line.
        MinSizeState body = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), regular, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, null, 16613209);
        // Larger body: 18sp on a 22sp line, regular weight.
        MinSizeState bodyLarge = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(18), regular, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(22), null, null, 16613209);
        MinSizeState bodySecondary = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), regular, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, null, 16613209);
        // Title is bold at 20sp on a 24sp line; in every style here the line height is the font
        // size plus 4sp.
        MinSizeState title = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), bold, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), null, null, 16613209);
        // Caption: 12sp on a 16sp line.
        MinSizeState caption = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), regular, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, 16613209);
        // The filled positional slots take title, bodyLarge, bodySecondary, caption and body in
        // that order, and the rest are null. The set built below uses the same order.
        defaultStyles = new TextStyleSet(null, null, null, null, null, null, title, bodyLarge, bodySecondary, caption, body, null, 25023);
        // Differs from body only by weight: medium instead of regular.
        MinSizeState altBody = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), medium, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, null, 16613209);
        MinSizeState altBodyLarge = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(18), regular, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(22), null, null, 16613209);
        MinSizeState altBodySecondary = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), regular, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, null, 16613209);
        MinSizeState altTitle = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), bold, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), null, null, 16613209);
        MinSizeState altCaption = new MinSizeState(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), medium, null, fonts, null, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 3, 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, 16613209);
        // The alternative set is built but not kept.
        new TextStyleSet(null, null, null, null, null, null, altTitle, altBodyLarge, altBodySecondary, altCaption, altBody, null, 25023);
    }
}
