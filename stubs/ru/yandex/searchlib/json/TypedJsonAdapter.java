// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): reads a JSON value of a known type.
package ru.yandex.searchlib.json;

public interface TypedJsonAdapter<T> extends JsonAdapter<T> {
}
