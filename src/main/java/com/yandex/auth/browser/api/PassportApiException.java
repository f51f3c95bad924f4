package com.yandex.auth.browser.api;

/** Thrown by the passport facade when a passport call fails; callers catch it and report the failure. */
public class PassportApiException extends Exception {
    public PassportApiException(String message) {
        super(message);
    }
}
