/*
 * Builds the RemoteViews for a resizable home-screen widget whose look follows a theme name saved
 * in shared preferences. Static maps turn the theme name into background, text colour, image and
 * icon resources, and the "system" entry exists only when the platform supports a system theme.
 * buildWidget picks the theme, sets the container background, then, by the widget's minimum width,
 * appends a row with its label and optionally an image and an icon view through addRow and
 * buildIconView. createModel builds the matching WidgetModel from the same layout and view ids.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.Pair;

public abstract class ResizableWidgetViews {
    /**
     * Chosen once at class load from the platform check, like the map variants below.
     */
    public static final int DEFAULT_LAYOUT = PlatformInfo.supportsSystemTheme() ? 2131626330 : 2131626323;
    public static final int CONTAINER_ID = 2131434431;
    public static final int TEXT_ID = 2131434433;
    public static final int IMAGE_ID = 2131434429;
    public static final int ICON_ID = 2131434440;
    /**
     * Each map is keyed by theme name and holds resource ids; a missing theme gives null, and
     * callers then use a fallback id or, for text colour, leave the colour unchanged.
     */
    public static final Map BACKGROUND_BY_THEME;
    public static final Map TEXT_COLOR_BY_THEME;
    public static final Map ICON_BY_THEME;
    public static final Map TINT_BY_THEME;

    static {
        Map bgMap;
        if (PlatformInfo.supportsSystemTheme()) {
            Pair[] pairs = new Pair[3];
            Integer bgSystem = 2131238271;
            pairs[0] = new Pair<>("system", bgSystem);
            Integer bgLight = 2131238270;
            pairs[1] = new Pair<>("light", bgLight);
            Integer bgDark = 2131238268;
            pairs[2] = new Pair<>("dark", bgDark);
            bgMap = MapUtils.mapOf(pairs);
        } else {
            Pair[] pairs = new Pair[2];
            Integer bgLight = 2131238269;
            pairs[0] = new Pair<>("light", bgLight);
            Integer bgDark = 2131238264;
            pairs[1] = new Pair<>("dark", bgDark);
            bgMap = MapUtils.mapOf(pairs);
        }
        BACKGROUND_BY_THEME = bgMap;
        // This map never has a "system" key, so with the system theme addRow leaves the label
        // colour as its layout defines it.
        Pair[] pairs = new Pair[2];
        Integer textLight = 2131105097;
        pairs[0] = new Pair<>("light", textLight);
        Integer textDark = 2131105096;
        pairs[1] = new Pair<>("dark", textDark);
        TEXT_COLOR_BY_THEME = MapUtils.mapOf(pairs);
        Map iconMap;
        if (PlatformInfo.supportsSystemTheme()) {
            Pair[] pairs1 = new Pair[3];
            Integer iconSystem = 2131234702;
            pairs1[0] = new Pair<>("system", iconSystem);
            Integer iconLight = 2131234701;
            pairs1[1] = new Pair<>("light", iconLight);
            Integer iconDark = 2131234699;
            pairs1[2] = new Pair<>("dark", iconDark);
            iconMap = MapUtils.mapOf(pairs1);
        } else {
            Pair[] pairs1 = new Pair[2];
            Integer iconLight = 2131234700;
            pairs1[0] = new Pair<>("light", iconLight);
            Integer iconDark = 2131234698;
            pairs1[1] = new Pair<>("dark", iconDark);
            iconMap = MapUtils.mapOf(pairs1);
        }
        ICON_BY_THEME = iconMap;
        Map tintMap;
        if (PlatformInfo.supportsSystemTheme()) {
            Pair[] pairs1 = new Pair[3];
            Integer tintSystem = 2131234708;
            pairs1[0] = new Pair<>("system", tintSystem);
            Integer tintLight = 2131234707;
            pairs1[1] = new Pair<>("light", tintLight);
            Integer tintDark = 2131234705;
            pairs1[2] = new Pair<>("dark", tintDark);
            tintMap = MapUtils.mapOf(pairs1);
        } else {
            Pair[] pairs1 = new Pair[2];
            Integer tintLight = 2131234706;
            pairs1[0] = new Pair<>("light", tintLight);
            Integer tintDark = 2131234704;
            pairs1[1] = new Pair<>("dark", tintDark);
            tintMap = MapUtils.mapOf(pairs1);
        }
        TINT_BY_THEME = tintMap;
    }

    /**
     * Appends two views to the container in order: the row inflated from layoutId, then a separate
     * label view. The label text is set and made visible (0 is View.VISIBLE) only when showText is
     * true, using the model's label resource or a fallback string when that is null; otherwise the
     * label is still added as its layout inflates it.
     */
    public static void addRow(RemoteViews views, Context context, WidgetModel model, String theme, int layoutId, boolean showText) {
        RemoteViews row = new RemoteViews(context.getPackageName(), layoutId);
        int containerId = ResizableWidgetViews.CONTAINER_ID;
        views.addView(containerId, row);
        RemoteViews labelView = new RemoteViews(context.getPackageName(), 2131626329);
        int textId = ResizableWidgetViews.TEXT_ID;
        if (showText) {
            Integer labelRes = (Integer) model.labelRes;
            labelView.setTextViewText(textId, context.getString(labelRes != null ? labelRes.intValue() : 2132096578));
            labelView.setViewVisibility(textId, 0);
        }
        // Applied whether or not the text was set, and skipped when the theme has no colour entry.
        Number textColor = (Integer) ResizableWidgetViews.TEXT_COLOR_BY_THEME.get(theme);
        if (textColor != null) {
            labelView.setTextColor(textId, ContextCompat.getColor(context, textColor.intValue()));
        }
        views.addView(containerId, labelView);
    }

    /**
     * The minimum width from the widget options bundle is converted to dp and compared with two
     * dimensions: below the first gives the compact row with no label, and at or above the second
     * the wide row also shows its label. For example, with dimensions of 100 and 200, a width of
     * 150 gives the wide row without a label.
     */
    public static final RemoteViews buildWidget(Context context, CookieStorage2 cookies, Bundle bundle, ImageState imageState, String size, WidgetModel model) {
        boolean labelFlag = false;
        int widthDp = DensityUtils.toDp(bundle.getInt("appWidgetMinWidth", 0));
        RemoteViews views = new RemoteViews(context.getPackageName(), DEFAULT_LAYOUT);
        int containerId = ResizableWidgetViews.CONTAINER_ID;
        // Removes any children the layout already places in the container, so only the views added
        // below appear.
        views.removeAllViews(containerId);
        // The preference key is one string resource for size "2x1" and another for every other
        // size.
        String theme = context.getSharedPreferences("resizable_app_widgets", 0)
                .getString(context.getString(size.equals("2x1") ? 2132093130 : 2132093131), null);
        // With no saved theme "system" is used; where the platform lacks a system theme the maps
        // have no such key, so the fallback resources apply.
        if (theme == null) {
            if (!size.equals("4x1")) {
                size.equals("4x1+");
            }
            theme = "system";
        }
        Integer bgRes = (Integer) BACKGROUND_BY_THEME.get(theme);
        views.setInt(containerId, "setBackgroundResource", bgRes != null ? bgRes.intValue() : 2131238263);
        if (widthDp < DensityUtils.dimen(context, 2131169593)) {
            addRow(views, context, model, theme, 2131626328, false);
            // In the compact layout the icon view is the last child; this return and the final one
            // hand back the same views.
            if (FeatureGate.isIconEnabled()) {
                views.addView(containerId, buildIconView(context, 2131626325, cookies.isEnabled(), theme));
                return views;
            }
        } else {
            addRow(views, context, model, theme, 2131626327, widthDp >= DensityUtils.dimen(context, 2131169594) ? true : labelFlag);
            // The image is added only when its feature is on and imageState does not report it
            // hidden, and its content description is set only while TalkBack is off.
            if (FeatureGate.isImageEnabled() && !imageState.isHidden()) {
                RemoteViews imageView = new RemoteViews(context.getPackageName(), 2131626326);
                Integer iconMapped = (Integer) ICON_BY_THEME.get(theme);
                int iconRes = iconMapped != null ? iconMapped.intValue() : 2131234697;
                int imageId = ResizableWidgetViews.IMAGE_ID;
                imageView.setImageViewResource(imageId, iconRes);
                if (!AccessibilityHelper.manager.isTalkBackOn()) {
                    imageView.setContentDescription(imageId, context.getString(2132085253));
                }
                views.addView(containerId, imageView);
            }
            if (FeatureGate.isIconEnabled()) {
                views.addView(containerId, buildIconView(context, 2131626324, cookies.isEnabled(), theme));
            }
        }
        return views;
    }

    /**
     * skipIcon comes from the cookie storage's enabled state; when true the layout is returned as
     * inflated, with no icon or description set. Otherwise the icon comes from the tint map,
     * falling back to a default id when the theme has no entry.
     */
    public static RemoteViews buildIconView(Context context, int layoutId, boolean skipIcon, String theme) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        if (!skipIcon) {
            Integer tintRes = (Integer) TINT_BY_THEME.get(theme);
            int iconRes = tintRes != null ? tintRes.intValue() : 2131234703;
            int iconId = ResizableWidgetViews.ICON_ID;
            views.setImageViewResource(iconId, iconRes);
            views.setContentDescription(iconId, context.getString(2132087632));
        }
        return views;
    }

    /**
     * Ties the model to DEFAULT_LAYOUT and to the same image, text and icon ids the builders use,
     * so changing those constants affects both; the label resource depends on a platform feature
     * flag, and title and subtitle pass through unchanged.
     */
    public static final WidgetModel createModel(String title, String subtitle) {
        PlaybackTypeHandler handler = new PlaybackTypeHandler((byte) 22);
        Integer rootId = 2131434432;
        Integer imageId = IMAGE_ID;
        Integer textId = TEXT_ID;
        Integer labelRes = PlatformInfo.features.isEnabled() ? 2132095819 : 2132096578;
        int layout = ResizableWidgetViews.DEFAULT_LAYOUT;
        int iconId = ResizableWidgetViews.ICON_ID;
        return new WidgetModel(layout, title, handler, rootId, iconId, imageId, 2131434430, textId, labelRes, subtitle);
    }
}
