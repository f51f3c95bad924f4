// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): the server answered with an error code.
package com.yandex.searchlib.network2;

public class BadResponseCodeException extends Exception {
    public final int code;

    public BadResponseCodeException(int code) {
        super("Bad response code " + code);
        this.code = code;
    }
}
