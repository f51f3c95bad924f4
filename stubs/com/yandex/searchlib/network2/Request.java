// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): an HTTP request and how to read its response.
package com.yandex.searchlib.network2;

import android.net.Uri;

public interface Request<R extends Response> {
    Uri getUrl();

    String getMethod();

    String getContentType();

    byte[] getBody();

    Parser<R> createParser();
}
