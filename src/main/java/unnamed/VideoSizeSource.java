package unnamed;

import ru.yandex.video.m3.data.Size;

/** Tells the size of the video it serves, or null while none is known. */
public interface VideoSizeSource {
    Size getVideoSize();
}
