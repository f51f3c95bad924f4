/*
 * Domain form of a weather card filled by WeatherCard$Adapter. Each section may be null, and
 * count() returns the id.
 */
package ru.yandex.searchplugin.viewport;

import java.util.ArrayList;
import java.util.List;

import unnamed.WidgetCard;

public final class WeatherCardModel extends WidgetCard {

    public int id;
    public ArrayList images;
    public List forecasts;
    public Temperature temperature;
    public WeatherCondition condition;

    @Override
    public int count() {
        return this.id;
    }

    public List getImages() {
        return this.images;
    }
}
