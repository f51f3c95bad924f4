/*
 * Weather widget base that derives its theme from widget data and wires click handling.
 * isLightTheme is true only when widget data exist, contain a light parameter, and
 * ThemeUtils.isLight accepts the theme id. updateViews runs the base update first. In that same
 * light case it then sets a content description, and finally attaches one weather PendingIntent to
 * two view ids.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.HashSet;

public abstract class WeatherWidgetProvider extends AppWidgetBase {
    public final ElementKey weatherProvider;
    public final PendingIntentFactory pendingIntentFactory;

    public WeatherWidgetProvider(Context context, ElementKey weatherProvider, WidgetData widgetData, PendingIntentFactory pendingIntentFactory) {
        super(context, widgetData);
        this.weatherProvider = weatherProvider;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    @Override
    public final boolean isLightTheme() {
        String light;
        weatherProvider.getClass();
        WidgetData widgetData = this.widgetData;
        // Missing widget data or a missing light parameter gives the dark theme; the parameter's
        // value is not inspected, only its presence.
        if (widgetData == null || (light = (String) widgetData.params.get("light")) == null) return false;
        HashSet set = ThemeUtils.LIGHT_TAGS;
        return ThemeUtils.isLight(widgetData.themeId);
    }

    @Override
    public final void updateViews(Context context, RemoteViews remoteViews, boolean z) {

        // The base update runs first, so the description and click intents below are set on top of
        // its views.
        super.updateViews(context, remoteViews, z);
        WidgetData widgetData = this.widgetData;

        if (widgetData != null) {
            String light = (String) widgetData.params.get("light");
            HashSet set = ThemeUtils.LIGHT_TAGS;
            if (light != null && ThemeUtils.isLight(widgetData.themeId)) {
                remoteViews.setContentDescription(R.id.widget_weather_theme_view, widgetData.description);
            }
        }

        pendingIntentFactory.getClass();

        PendingIntentFactory intentFactory = PendingIntentFactory.create("weather");
        // Weather parameters are added from the current widget data, which may be null at this
        // point.
        SettingsSearchUi.addWeatherParams(intentFactory, widgetData);
        PendingIntent pendingIntent = intentFactory.build(context, 0);
        // The same PendingIntent is set on the click wrapper and on a second view, so a tap on
        // either opens the same target.
        remoteViews.setOnClickPendingIntent(R.id.widget_click_wrapper, pendingIntent);
        remoteViews.setOnClickPendingIntent(2131434498, pendingIntent);
    }
}
