/*
 * Holds five integer audio attributes, converts them to and from a Bundle keyed by short strings,
 * and builds a platform AudioAttributes wrapped in a DelegatingHandler. fromBundle uses the same
 * defaults as DEFAULT for any missing key. toAudioAttributes builds once and stores the result in
 * cachedAttributes, which nothing here clears, so later calls return the attributes built from the
 * field values of the first call. equals and hashCode compare only the five integers and ignore
 * the cache.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Bundle;

/**
 * Attributes for audio playback that can be stored in a {@link Bundle} and converted to
 * platform {@link AudioAttributes}.
 */
public final class AudioParams {

  /**
   * Shared default with usage 1, allowedCapturePolicy 1 and the other three fields 0, the same
   * values fromBundle uses for absent keys.
   */
  public static final AudioParams DEFAULT;

  public static final String keyContentType;
  public static final String keyFlags;
  public static final String keyUsage;
  public static final String keyAllowedCapturePolicy;
  public static final String keySpatializationBehavior;

  /** See {@link AudioAttributes#getContentType()}. */
  public int contentType;
  /** See {@link AudioAttributes#getFlags()}. */
  public int flags;
  /** See {@link AudioAttributes#getUsage()}. */
  public int usage;
  /** See {@link android.media.AudioAttributes#getAllowedCapturePolicy()}. */
  public int allowedCapturePolicy;
  /** See {@link android.media.AudioAttributes#getSpatializationBehavior()}. */
  public int spatializationBehavior;

  public DelegatingHandler cachedAttributes;

  static {
    AudioParams params = new AudioParams();
    params.contentType = 0;
    params.flags = 0;
    params.usage = 1;
    params.allowedCapturePolicy = 1;
    params.spatializationBehavior = 0;
    Logger6.flush();
    DEFAULT = params;
    int sdkInt = TimeUtils.SDK_INT;
    // Keys are the indices 0 to 4 written in radix 36, giving "0" through "4"; changing them would
    // stop bundles written earlier from being read back.
    keyContentType = Integer.toString(0, Character.MAX_RADIX);
    keyFlags = Integer.toString(1, Character.MAX_RADIX);
    keyUsage = Integer.toString(2, Character.MAX_RADIX);
    keyAllowedCapturePolicy = Integer.toString(3, Character.MAX_RADIX);
    keySpatializationBehavior = Integer.toString(4, Character.MAX_RADIX);
  }

  /** Creates an instance from a {@link #toBundle() Bundled} representation. */
  public static AudioParams fromBundle(Bundle bundle) {
    // An empty bundle therefore yields an instance equal to DEFAULT.
    int contentType =
            bundle.containsKey(keyContentType)
                    ? bundle.getInt(keyContentType)
                    : 0;
    int flags = bundle.containsKey(keyFlags) ? bundle.getInt(keyFlags) : 0;
    int usage = bundle.containsKey(keyUsage) ? bundle.getInt(keyUsage) : 1;
    int allowedCapturePolicy =
            bundle.containsKey(keyAllowedCapturePolicy)
                    ? bundle.getInt(keyAllowedCapturePolicy)
                    : 1;
    int spatializationBehavior =
            bundle.containsKey(keySpatializationBehavior)
                    ? bundle.getInt(keySpatializationBehavior)
                    : 0;
    AudioParams params = new AudioParams();
    params.contentType = contentType;
    params.flags = flags;
    params.usage = usage;
    params.allowedCapturePolicy = allowedCapturePolicy;
    params.spatializationBehavior = spatializationBehavior;
    Logger6.flush();
    return params;
  }

  public final DelegatingHandler toAudioAttributes() {
    // Null until the first call; afterwards the same wrapper object is returned each time.
    DelegatingHandler audioAttributes = cachedAttributes;
    if (audioAttributes == null) {
      audioAttributes = new DelegatingHandler();
      AudioAttributes.Builder builder =
          new AudioAttributes.Builder()
              .setContentType(contentType)
              .setFlags(flags)
              .setUsage(usage);
      int sdkInt = TimeUtils.SDK_INT;
      // The capture policy is applied only on API 29 and up, and spatialization only on 32 and up;
      // on older levels those fields are kept but not passed to the builder.
      if (sdkInt >= 29) {
        AudioBuilderHelper.setAllowedCapturePolicy(builder, allowedCapturePolicy);
      }
      if (sdkInt >= 32) {
        SpatializationHelper.setSpatializationBehavior(builder, spatializationBehavior);
      }
      audioAttributes.target = builder.build();
      Logger6.flush();
      cachedAttributes = audioAttributes;
    }
    return audioAttributes;
  }

  /**
   * All five keys are written, so fromBundle(toBundle()) gives an instance equal to this one.
   */
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(keyContentType, contentType);
    bundle.putInt(keyFlags, flags);
    bundle.putInt(keyUsage, usage);
    bundle.putInt(keyAllowedCapturePolicy, allowedCapturePolicy);
    bundle.putInt(keySpatializationBehavior, spatializationBehavior);
    return bundle;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AudioParams other = (AudioParams) o;
    return contentType == other.contentType
            && flags == other.flags
            && usage == other.usage
            && allowedCapturePolicy == other.allowedCapturePolicy
            && spatializationBehavior == other.spatializationBehavior;
  }

  @Override
  public final int hashCode() {
    // For DEFAULT (0, 0, 1, 1, 0) the steps give 527, 16337, 506448, 15699889 and 486696559.
    int result = 17;
    result = 31 * result + contentType;
    result = 31 * result + flags;
    result = 31 * result + usage;
    result = 31 * result + allowedCapturePolicy;
    result = 31 * result + spatializationBehavior;
    return result;
  }
}
