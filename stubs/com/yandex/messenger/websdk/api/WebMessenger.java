// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): the messenger.
package com.yandex.messenger.websdk.api;

public class WebMessenger {
    /** The messenger's authentication, made when first used. */
    public kotlin.Lazy<?> c;
    public Object d;
}
