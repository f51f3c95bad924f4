package ru.yandex.searchplugin.viewport;

/**
 * One period of the weather card's forecast.
 */
public final class Forecast {
    public String periodDescription;
    public int temperature;
    public ImageBlock image;
}
