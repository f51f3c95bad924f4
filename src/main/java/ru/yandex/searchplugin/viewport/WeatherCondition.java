package ru.yandex.searchplugin.viewport;

/**
 * The weather card's condition, such as "cloudy".
 */
public final class WeatherCondition {
    public String description;
}
