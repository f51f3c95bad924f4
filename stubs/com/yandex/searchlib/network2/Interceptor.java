// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): sees each request on its way.
package com.yandex.searchlib.network2;

public interface Interceptor {
}
