// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): gives an executor of requests.
package com.yandex.searchlib.network2;

public interface RequestExecutorFactory {
    Object get();
}
