/*
 * Static holder for a list of HTTPS video-page URL prefixes on several public hosts, and for a
 * value built lazily by HttpsUrlRegexFactory kind 2.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public abstract class VideoUrlPatterns {
    /**
     * LazyThreadSafetyMode.NONE means the initializer runs without any locking on first access.
     */
    public static final Lazy lazyPrefixes = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new HttpsUrlRegexFactory((byte)2));
    public static final List<String> videoUrlPrefixes = kotlin.collections.CollectionsKt.listOf("https://www.youtube.com", "https://m.youtube.com", "https://youtube.com", "https://youtu.be", "https://yandex.ru/video", "https://yandex.com/video", "https://yandex.kz/video", "https://yandex.com.tr/video", "https://vk.com/video", "https://m.vk.com/video", "https://vk.com/clip", "https://m.vk.com/clip", "https://vkvideo.ru/video-", "https://vkvideo.ru/lives/?z=video", "https://m.vkvideo.ru/video-", "https://m.vkvideo.ru/lives/?z=video", "https://rutube.ru/video");
}
