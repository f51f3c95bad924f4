// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): something that can be cancelled.
package com.yandex.messenger.websdk.api;

public interface Cancelable {
    void cancel();
}
