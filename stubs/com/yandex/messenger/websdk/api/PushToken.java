// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): a push token and the service it is for.
package com.yandex.messenger.websdk.api;

public final class PushToken {
    public final String value;
    public final PushTokenType type;

    public PushToken(String value, PushTokenType type) {
        this.value = value;
        this.type = type;
    }
}
