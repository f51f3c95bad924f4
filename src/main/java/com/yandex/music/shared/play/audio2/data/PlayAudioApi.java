package com.yandex.music.shared.play.audio2.data;

/** The service that play-audio reports go to. */
public interface PlayAudioApi {
}
