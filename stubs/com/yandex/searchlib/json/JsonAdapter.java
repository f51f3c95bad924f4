// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): reads a JSON value.
package com.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;

public interface JsonAdapter<T> {
    /** Reads one value from the stream. */
    T fromJson(InputStream stream) throws IOException;
}
