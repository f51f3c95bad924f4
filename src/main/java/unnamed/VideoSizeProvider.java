/*
 * Reports the size of the tallest format in the list, or null when the list is empty.
 */
package unnamed;

import androidx.media3.common.Format;

import ru.yandex.video.m3.data.Size;

public final class VideoSizeProvider implements VideoSizeSource {
    public FormatList formats;

    @Override
    public Size getVideoSize() {
        Format maxSizeFormat = null;
        for (int i = 0, count = formats.length(); i < count; i++) {
            Format format = formats.get(i);
            // The strict comparison keeps the first of equal heights. For example, heights 720,
            // 1080, 1080 pick the first 1080 format.
            if (maxSizeFormat == null || format.height > maxSizeFormat.height) {
                maxSizeFormat = format;
            }
        }

        if (maxSizeFormat != null) {
            return new Size(maxSizeFormat.width, maxSizeFormat.height);
        } else {
            return null;
        }
    }
}
