// Replaces the maker's search library (com.yandex.searchlib).
package com.yandex.searchlib.network2;

public interface RequestExecutorFactory {
}
