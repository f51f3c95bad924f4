package ru.yandex.video.m3.data

/** The media format of a video stream, as video analytics report it. */
class Format
