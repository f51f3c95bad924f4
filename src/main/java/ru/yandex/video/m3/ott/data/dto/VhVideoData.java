package ru.yandex.video.m3.ott.data.dto;

import ru.yandex.video.m3.data.dto.VideoData;

/** The video data of a video-hosting (OTT) video, as a player strategy loads it. */
public class VhVideoData implements VideoData {
}
