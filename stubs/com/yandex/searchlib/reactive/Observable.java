// Replaces the maker's search library (com.yandex.searchlib).
package com.yandex.searchlib.reactive;

public class Observable {
}
