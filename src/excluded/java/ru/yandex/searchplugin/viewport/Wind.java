package ru.yandex.searchplugin.viewport;

import unnamed.AbstractDateFilter;
import unnamed.WindDirection;

public final class Wind extends AbstractDateFilter {

    public String name;
    public int speed;
    public WindDirection direction;

    /**
     * The role is passed to AbstractDateFilter like the other role-based values.
     */
    public Wind(String paramRole) {
        super(paramRole);
    }
}
