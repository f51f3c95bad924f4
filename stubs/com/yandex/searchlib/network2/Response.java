// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): a response of a request.
package com.yandex.searchlib.network2;

public interface Response {
}
