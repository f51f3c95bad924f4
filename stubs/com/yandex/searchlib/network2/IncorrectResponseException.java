// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): the response can't be read.
package com.yandex.searchlib.network2;

public class IncorrectResponseException extends Exception {
    public IncorrectResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
