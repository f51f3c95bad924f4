/*
 * Widget card holding an untyped item list and an int id, which count() returns unchanged instead
 * of a size.
 */
package ru.yandex.searchplugin.viewport;

import java.util.ArrayList;
import java.util.List;

import unnamed.WidgetCard;

public final class Carousel extends WidgetCard {

    public int id;
    public ArrayList items;

    @Override
    public int count() {
        return this.id;
    }

    public List getItems() {
        return this.items;
    }
}
