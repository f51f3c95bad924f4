package unnamed;

import androidx.media3.common.Format;

/** The formats that a video offers, by index. */
public interface FormatList {
    int length();

    Format get(int index);
}
