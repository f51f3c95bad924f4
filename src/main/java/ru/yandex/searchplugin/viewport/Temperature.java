/*
 * Role-tagged block with an integer temperature and a unit that WeatherCard$Adapter fills from
 * JSON.
 */
package ru.yandex.searchplugin.viewport;

import unnamed.TemperatureUnit;

public final class Temperature extends RoleBlock {

    public int temperature;
    public TemperatureUnit unit;

    public Temperature(String paramRole) {
       super(paramRole);
    }
}
