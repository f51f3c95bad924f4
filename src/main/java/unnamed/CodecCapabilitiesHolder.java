package unnamed;

import android.media.MediaCodecInfo;

import java.util.Objects;

/**
 * ResultHolder2's codec shape (its kind 9): it holds a codec's capabilities for one MIME type.
 */
public class CodecCapabilitiesHolder {
    public Object state;

    public CodecCapabilitiesHolder(MediaCodecInfo info, String mimeType) throws CodecException {
        // Any runtime failure, including the null check, is rethrown as CodecException with
        // the mime type in the message; an unsupported type on the codec ends up here too.
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = info.getCapabilitiesForType(mimeType);
            Objects.requireNonNull(capabilitiesForType);
            state = capabilitiesForType;
        } catch (RuntimeException e) {
            throw new CodecException("Unable to get CodecCapabilities for mime: " + mimeType, e);
        }
    }
}
