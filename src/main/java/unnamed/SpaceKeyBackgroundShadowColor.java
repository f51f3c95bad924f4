/*
 * Serializable wrapper around a single long value, which alone decides equality, hashing and
 * printing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SpaceKeyBackgroundShadowColor {
  public static final ShadowColorCompanion Companion = new ShadowColorCompanion();
  public static final KSerializer[] childSerializers;
  public long value;

  public SpaceKeyBackgroundShadowColor() {}

  /**
   * Factory that sets value; the no-argument constructor leaves value at 0.
   */
  public static final SpaceKeyBackgroundShadowColor create(long value) {
    SpaceKeyBackgroundShadowColor result = new SpaceKeyBackgroundShadowColor();
    result.value = value;
    Logger6.trace();
    return result;
  }

  @Override
  public boolean equals(Object other) {
    long value = this.value;
    if (!(other instanceof SpaceKeyBackgroundShadowColor)) {
      return false;
    }
    SpaceKeyBackgroundShadowColor that = (SpaceKeyBackgroundShadowColor) other;
    return value == that.value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.value);
  }

  /**
   * A value of 42 prints as SpaceKeyBackgroundShadowColor(value=42).
   */
  @Override
  public String toString() {
    return Strings.join("SpaceKeyBackgroundShadowColor(value=", String.valueOf(this.value), ")");
  }

  static {
    // childSerializers holds one contextual serializer for long, which falls back to
    // LongSerializer when no contextual serializer is registered.
    KSerializer descriptor = new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]);
    KSerializer[] serializers = new KSerializer[]{descriptor};
    childSerializers = serializers;
  }
}
