// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): the search settings, parcelled by the app.
package ru.yandex.searchlib.search;

public class SearchSettings {
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
