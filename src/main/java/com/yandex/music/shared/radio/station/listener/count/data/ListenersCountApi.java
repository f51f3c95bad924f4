package com.yandex.music.shared.radio.station.listener.count.data;

/** The network api of a radio station's listener count, held by ListenersCountHolder. */
public interface ListenersCountApi {
}
