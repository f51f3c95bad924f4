package com.yandex.auth.browser.api;

/** The client credentials (id and secret) that a passport token or code is asked for. */
public final class PassportCredentialsInfo {
    public final String clientId;
    public final String clientSecret;

    public PassportCredentialsInfo(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
