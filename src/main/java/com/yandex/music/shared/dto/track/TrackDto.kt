package com.yandex.music.shared.dto.track

/** A track as the music API sends it; Gson fills it. */
class TrackDto
