// Replaces the maker's search library (ru.yandex.searchlib).
package ru.yandex.searchlib.json;

public interface JsonAdapter {
}
