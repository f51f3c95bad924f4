package ru.yandex.music.data.playlist

/** The header of a playlist (PlaylistUpdateInfo holds one beside the liked flag and the tracks). */
class PlaylistHeader
