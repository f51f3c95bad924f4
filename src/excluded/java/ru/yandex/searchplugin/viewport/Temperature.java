package ru.yandex.searchplugin.viewport;

import unnamed.AbstractDateFilter;
import unnamed.TemperatureUnit;

public final class Temperature extends AbstractDateFilter {

    public int temperature;
    public TemperatureUnit unit;

    public Temperature(String paramRole) {
       super(paramRole);
    }
}
