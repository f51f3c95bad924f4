// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): the adapter of one named block of a response.
package ru.yandex.searchlib.json;

public class a {
    private final String name;

    public a(String name) {
        this.name = name;
    }

    /** The block's name. */
    public String a() {
        return name;
    }
}
