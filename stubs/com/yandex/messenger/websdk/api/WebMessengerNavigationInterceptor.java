// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk, no registry serves it): an extension point the app implements.
package com.yandex.messenger.websdk.api;

public interface WebMessengerNavigationInterceptor {
}
