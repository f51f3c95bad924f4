/*
 * Role-tagged wind block with a name, an integer speed and a direction.
 */
package ru.yandex.searchplugin.viewport;

import unnamed.WindDirection;

public final class Wind extends RoleBlock {

    public String name;
    public int speed;
    public WindDirection direction;

    public Wind(String paramRole) {
        super(paramRole);
    }
}
