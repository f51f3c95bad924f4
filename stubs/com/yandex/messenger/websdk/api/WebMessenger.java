// Replaces the maker's web messenger SDK (com.yandex.messenger.websdk).
package com.yandex.messenger.websdk.api;

public class WebMessenger {
}
