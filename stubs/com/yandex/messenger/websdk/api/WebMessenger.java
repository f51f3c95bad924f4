// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): the messenger.
package com.yandex.messenger.websdk.api;

public class WebMessenger {
    public Object d;
}
