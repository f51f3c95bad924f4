// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): a source of values that observers subscribe to.
package com.yandex.searchlib.reactive;

public interface Observable<T> {
}
