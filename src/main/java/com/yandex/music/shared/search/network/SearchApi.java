package com.yandex.music.shared.search.network;

/**
 * The music search service that the network factory builds for the search module.
 */
public interface SearchApi {
}
