package ru.yandex.video.m3.data

/** A video's size in pixels. */
data class Size(val width: Int, val height: Int)
