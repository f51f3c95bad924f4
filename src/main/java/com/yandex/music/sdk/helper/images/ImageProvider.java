package com.yandex.music.sdk.helper.images;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ImageProviderState;

/**
 * Provides images; a counts the threads made for it, c is the shared state.
 */
public class ImageProvider {
    public static ImageProviderState c;
    public final AtomicInteger a = new AtomicInteger();
}
