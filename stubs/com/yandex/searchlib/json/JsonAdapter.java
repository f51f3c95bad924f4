// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): reads a JSON value.
package com.yandex.searchlib.json;

public interface JsonAdapter<T> {
}
