/*
 * Widget card holding one Wind block, and an id that count() returns.
 */
package ru.yandex.searchplugin.viewport;

import unnamed.WidgetCard;

public final class WindCard extends WidgetCard {

    public int id;
    public Wind wind;

    @Override
    public int count() {
        return this.id;
    }

    public Wind getWind() {
        return this.wind;
    }
}
