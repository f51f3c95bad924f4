/*
 * Value type pairing an AES-GCM-SIV key size in bytes with a variant, with equality, hashing and
 * text built from both. createDefault returns a ViewTransition builder whose second slot is preset
 * to the default variant and whose first slot is left null.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends BaseComponent {
  public int keySizeBytes;
  public AesGcmSivVariant variant;


  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof AesGcmSivParameters)) {
      return false;
    } else {
      AesGcmSivParameters that = (AesGcmSivParameters) other;
      // Variants are compared with ==, by identity, while key sizes compare as plain ints.
      return that.keySizeBytes == this.keySizeBytes && that.variant == this.variant;
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.keySizeBytes, this.variant);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AesGcmSiv Parameters (variant: ");
    sb.append(this.variant);
    sb.append(", ");
    return CommonUtils5.appendIntAndString(keySizeBytes, "-byte key)", sb);
  }

  public static ViewTransition createDefault() {
    ViewTransition builder = new ViewTransition((byte) 5);
    builder.first = null;
    builder.second = AesGcmSivVariant.DEFAULT;
    return builder;
  }
}
