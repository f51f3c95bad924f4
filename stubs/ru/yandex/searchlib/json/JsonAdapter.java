// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): reads a JSON value.
package ru.yandex.searchlib.json;

public interface JsonAdapter<T> {
}
