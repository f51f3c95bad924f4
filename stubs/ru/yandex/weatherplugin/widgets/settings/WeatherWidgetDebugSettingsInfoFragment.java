// Replaces the maker's weather widget plugin (ru.yandex.weatherplugin).
package ru.yandex.weatherplugin.widgets.settings;

public class WeatherWidgetDebugSettingsInfoFragment {
}
