// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): reads a response from the body.
package com.yandex.searchlib.network2;

import java.io.IOException;
import java.io.InputStream;

public interface Parser<R extends Response> {
    R parse(InputStream in) throws IOException, IncorrectResponseException;
}
