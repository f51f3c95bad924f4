/*
 * Passes a MediaCodecInfo and a MIME type straight to CodecCapabilitiesHolder, whose constructor
 * may throw CodecException.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class MediaCodecInfoWrapper extends CodecCapabilitiesHolder {
   public MediaCodecInfoWrapper(MediaCodecInfo info, String mimeType) throws CodecException {
      super(info, mimeType);
   }
}
