package ru.yandex.video.m3.player.impl.tracking.event

/** The data of a video player tracking event: its name and flags. */
open class DefaultEventData(@JvmField val name: String, @JvmField val flags: Int)
