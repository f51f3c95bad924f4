package ru.yandex.searchplugin.viewport;

/**
 * A value of a viewport card that carries the "@role" of its JSON object.
 */
public abstract class RoleBlock {
    public final String role;

    public RoleBlock(String role) {
        this.role = role;
    }
}
