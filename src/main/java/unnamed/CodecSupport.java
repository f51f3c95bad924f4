/*
 * Abstracts queries over media codecs: counting them, fetching MediaCodecInfo by index, and
 * checking type or format support against codec capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecSupport {
   boolean isHardwareAccelerated();

   boolean isFormatSupported(String mime, String codecName, MediaCodecInfo.CodecCapabilities capabilities);

   int getCodecCount();

   MediaCodecInfo getCodecInfoAt(int index);

   boolean supportsType(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
