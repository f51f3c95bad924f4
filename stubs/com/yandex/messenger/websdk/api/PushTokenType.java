// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): the push services a token can be for.
package com.yandex.messenger.websdk.api;

public enum PushTokenType {
    FCM,
    RUSTORE
}
