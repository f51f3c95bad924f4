// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): the network logger.
package com.yandex.searchlib.network2;

public interface Logger {
}
